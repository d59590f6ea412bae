/*
 * Login request body: a user id and a showToast flag, defaulting to false.
 */
package com.obmevia.framework.net.userCenter

import com.obmevia.framework.clean.base.BaseReqParameter

data class LoginParam(val userId: String, val showToast: Boolean? = false) : BaseReqParameter()
