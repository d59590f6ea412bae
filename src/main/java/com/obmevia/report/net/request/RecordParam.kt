/*
 * Vehicle and time-range request shared by driving and charging records.
 */
package com.obmevia.report.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class RecordParam(val vin: String, val startTime: String, val endTime: String) : BaseReqParameter()
