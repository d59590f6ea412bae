/*
 * Request body that sends a string-keyed sort map with the VIN and account name.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class EditSortRemoteParam(
    val remoteSort: Map<String, String>,
    val vin: String,
    val userAccountName: String
) : BaseReqParameter()
