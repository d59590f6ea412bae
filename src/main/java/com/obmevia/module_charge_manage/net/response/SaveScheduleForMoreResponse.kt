/*
 * Its three nullable fields have no defaults, so every constructor call must supply each one.
 */
package com.obmevia.module_charge_manage.net.response

data class SaveScheduleForMoreResponse(
    val sid: String?,
    val downlinkStatus: String?, // 下发结果
    val saveStatus: String?, // 保存结果
)
