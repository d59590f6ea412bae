/*
 * Holds vin and userAccountId, which getRemoteConfig sends as one object.
 */
package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class RemoteConfigParam(
    val vin: String,
    val userAccountId: String
):BaseReqParameter()
