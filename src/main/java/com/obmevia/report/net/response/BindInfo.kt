/*
 * Holds two nullable flags, bind and owner, for a network response.
 */
package com.obmevia.report.net.response

data class BindInfo(
    val bind: Boolean?,
    val owner: Boolean?
)
