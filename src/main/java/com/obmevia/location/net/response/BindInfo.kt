/*
 * Binding result. Both flags are nullable, so callers must also handle null.
 */
package com.obmevia.location.net.response

data class BindInfo (
        val bind: Boolean?, //是否绑定车辆
        val owner: Boolean? //是否是车主
)
