/*
 * Holds three token strings, and any of them may be null.
 */
package com.obmevia.module_lovely_car.net.response

data class TokenInfo(
    val accessToken: String?,
    val aid: String?,
    val refreshToken: String?
)
