/*
 * Remote parking status whose fields are nullable but have no defaults, so every construction must
 * pass all four.
 */
package com.obmevia.module_lovely_car.net.response

data class RemoteParkingStatusResponse(
    val isNeedPurchase: Boolean?,     // 是否需要付费开通
    val hasPurchase: Boolean?,        // 是否已经付费
    val accountType: Int?,       // 账号类型
    val remain: Long?          // 剩余次数
)
