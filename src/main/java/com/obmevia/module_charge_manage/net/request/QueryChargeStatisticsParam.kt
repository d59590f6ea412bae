/*
 * The vehicle whose charge totals are asked for.
 */
package com.obmevia.module_charge_manage.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class QueryChargeStatisticsParam(val vin: String) : BaseReqParameter()
