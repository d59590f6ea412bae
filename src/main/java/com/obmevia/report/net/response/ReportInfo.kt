/*
 * Gathers a report's totals and per-period lists in one holder; every field is a nullable String
 * or List defaulting to null, so omitted values stay null.
 */
package com.obmevia.report.net.response

/**
 * A plain class rather than a data class, so equals, hashCode and toString use identity and
 * default forms rather than field values.
 */
class ReportInfo(val powerConsumeInfo: List<PowerConsumeInfo>? = null,
                 val chargeInfo: List<ChargeInfo>? = null,
                 val fuelconsumedPer100km: String? = null,
                 val powerConsumePer100kmInfo: List<PowerConsumePer100KMInfo>? = null,
                 val totalMileage: String? = null,
                 val avgpowerConsumePer100km: String? = null,
                 val totalFuelconsumed: String? = null,
                 val totalpowerConsume: String? = null,
                 val totalOilroutmileage: String? = null,
                 val totalMotorroutmileage: String? = null,
                 val totalSingletripairconditioningtime: String? = null,
                 val mileageInfo: List<MileageInfo>? = null,
                 val drivingBehavior: List<DrivingBehavior>? = null,
                 val singletripairconditioningtime: String? = null,
                 val powerconsumed: String? = null,
                 val powerconsumedPer100km: String? = null,
                 val mileage: String? = null)
{

}
