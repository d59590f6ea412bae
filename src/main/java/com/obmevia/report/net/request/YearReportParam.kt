package com.obmevia.report.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 * @Description:  年度报告
 */
data class YearReportParam(val vin: String) : BaseReqParameter()
