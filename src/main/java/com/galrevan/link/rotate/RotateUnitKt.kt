/*
 * Holds the process-wide RotateUnit, created once on first access under a lock.
 */
@file:JvmName("RotateUnitKt")

package com.galrevan.link.rotate

import kotlin.LazyThreadSafetyMode

val rotateUnit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RotateUnit()
}
