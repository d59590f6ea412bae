package com.obmevia.securityCode.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 *  生物数据设置
 */
data class BiometricParam(val uid: String, val biometricFlag: String) : BaseReqParameter()
