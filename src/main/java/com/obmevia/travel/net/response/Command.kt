/*
 * A command's display name and code, with optional type and status-delay numbers.
 */
package com.obmevia.travel.net.response

data class Command(
    /**指令汉字名称*/
    val commandName: String? = null,
    /**指令代码*/
    val commandCode: String? = null,
    val cmdType: Long? = null,
    val statusDelay: Long? = null
)
