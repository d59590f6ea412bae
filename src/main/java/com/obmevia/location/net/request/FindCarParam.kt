/*
 * Request for a find-car command. To keep the msgSource default, callers must pass sourceImei by
 * name.
 */
package com.obmevia.location.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class FindCarParam(
        val deviceId: String,
        val command: String,
        val msgSource: String = "APP",
        val sourceImei: String
) : BaseReqParameter()
