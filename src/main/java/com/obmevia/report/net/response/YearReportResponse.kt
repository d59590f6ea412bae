/*
 * Holds yearReportUrl and accompanyDays as nullable strings, with no defaults.
 */
package com.obmevia.report.net.response

data class YearReportResponse(val yearReportUrl:String?,val accompanyDays:String?) {
}
