/*
 * Immutable vehicle and owner record in which every field is nullable, so callers must null-check
 * each value before use.
 */
package com.obmevia.module_lovely_car.net.response

data class VehicleDetailResponse(
    val vin: String?,
    val userName: String?,
    val mobilePhone: String?,
    val seriesId: String?,
    val seriesName: String?,
    val styleId:String?,
    val styleName:String?,
    val enrollStatus: Int?,
    val realNameStatus:Int?,
    val licence: String?,
    val fileUrl: String?,
    val enrollDate: String?
)
