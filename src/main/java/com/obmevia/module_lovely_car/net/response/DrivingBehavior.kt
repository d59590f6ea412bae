/*
 * Nullable strings; self and industry default to null, but type must be passed.
 */
package com.obmevia.module_lovely_car.net.response

data class DrivingBehavior(
    val self: String? = null,
    val industry: String? = null,
    val type: String?
)
