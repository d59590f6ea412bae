/*
 * Describes one remote config item whose children hold nested RemoteConfig entries.
 */
package com.obmevia.travel.net.response

data class RemoteConfigResponse(
    val itemName: String? = null,
    val itemNumber: String? = null,
    val level: Long? = null,
    val sid: Long? = null,
    val children: List<RemoteConfig>? = null
)
