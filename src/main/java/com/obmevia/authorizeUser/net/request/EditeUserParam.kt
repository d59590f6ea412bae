package com.obmevia.authorizeUser.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 * @param sid 当前用户Id
 * @param vin 车Vin码
 * @param name 编辑后名称
 */
data class EditeUserParam(var sid: String,
                          var vin: String,
                          var name: String,
                          var label: String?,
                          val startTime: String?,
                          val endTime: String?) : BaseReqParameter()
