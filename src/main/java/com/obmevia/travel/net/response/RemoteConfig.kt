/*
 * Plain data holder for one remote configuration item, linked to its command, its child ConfigItem
 * list and its parent through parentId.
 */
package com.obmevia.travel.net.response

data class RemoteConfig(
        val itemId: Long? = null,
        val itemName: String? = null,
        val itemNumber: String? = null,
        val level: Long? = null,
        val sid: Any? = null,
        val point: String? = null,
        val sort: String? = null,
        val imgCondition: String? = null,
        val imgConditionJSON: String? = null,
        val command: Command? = null,
        val children: List<ConfigItem>? = null,
        val parentId: Long? = null
)
