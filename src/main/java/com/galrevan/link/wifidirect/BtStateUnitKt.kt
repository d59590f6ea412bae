/*
 * Process-wide BtStateUnit, created on first access under a lock.
 */
package com.galrevan.link.wifidirect

import kotlin.LazyThreadSafetyMode

val btStateUnit: BtStateUnit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    BtStateUnit()
}
