/*
 * Pairs personal and industry-average scores for one behavior type, which has no default.
 */
package com.obmevia.report.net.response

data class DrivingBehavior(
    val self: String? = null,//个人水平数
    val industry: String? = null,//行业平均水平数
    val type: String?,//驾驶行为类型
)
