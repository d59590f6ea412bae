/*
 * Report that combines lists of consumption, charge, mileage and driving-behavior records with
 * totals and averages kept as strings; every property is nullable and defaults to null, so readers
 * must handle absent values and parse the numbers themselves.
 */
package com.obmevia.module_lovely_car.net.response

/**
 * A plain class rather than a data class, so equality is by reference and there is no copy.
 */
class ReportInfo(
    val powerConsumeInfo: List<PowerConsumeInfo>? = null,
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
    val mileage: String? = null
)
