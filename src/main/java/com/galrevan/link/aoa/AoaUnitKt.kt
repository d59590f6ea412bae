/*
 * Holds the one shared AoaUnit, created on first use under synchronisation.
 */
@file:JvmName("AoaUnitKt")

package com.galrevan.link.aoa

import kotlin.LazyThreadSafetyMode

val aoaUnit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    AoaUnit()
}
