/*
 * Process-wide DirectUnit, created on first access under a lock.
 */
package com.galrevan.link.wifidirect

import kotlin.LazyThreadSafetyMode

val directUnit: DirectUnit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DirectUnit()
}
