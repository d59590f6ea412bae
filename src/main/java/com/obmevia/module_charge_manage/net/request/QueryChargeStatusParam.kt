/*
 * The vehicle whose charging state is asked for.
 */
package com.obmevia.module_charge_manage.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class QueryChargeStatusParam(val vin: String) : BaseReqParameter()
