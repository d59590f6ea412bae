/*
 * Login result wrapping a non-null dfTokenInfo that callers must always supply.
 */
package com.obmevia.module_lovely_car.net.response

data class LoginResponse(
    val dfTokenInfo: TokenInfo
)
