/*
 * Subscription request for one vehicle's topic and listed fields, where projectId has a fixed
 * default when not passed.
 */
package com.obmevia.module_charge_manage.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class SubscribeParam (val vin:String,// 订阅的车辆
                           val topic:String, // 主题
                           val fileds:List<String>, // 属性
                           val projectId:String="dnaivi" // 项目id
):BaseReqParameter()
