package com.obmevia.report.net.services

import com.obmevia.report.net.request.BindInfoParam
import com.obmevia.report.net.response.BaseResponse3
import com.obmevia.report.net.response.BindInfo
import com.obmevia.report.net.response.ChargeRecord
import com.obmevia.report.net.response.DriverRecord
import com.obmevia.report.net.response.ReportInfo
import com.obmevia.report.net.response.TravelAndCharge
import com.obmevia.report.net.response.VehicleInfo
import com.obmevia.report.net.response.YearReportResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 报告接口
 */
interface APIService {

    /**
     * 判断绑定结果
     */
    @POST("account/accountBind/bindInfo")
    fun bindInfo(@Body params: BindInfoParam): Observable<BaseResponse3<BindInfo>>

    /**
     * 获取车辆基础信息
     */
    @GET("device/vehicle/getVehicleInfo/{vin}")
    fun vehicleInfo(@Path("vin")vin : String): Observable<VehicleInfo>

    /**
     * 今日内报告
     */
    @GET("msvehiclestatus/vehiclereport/carDriverTodayInfo")
    fun todayInfo(@Query("vin")vin : String): Observable<BaseResponse3<ReportInfo>>

    /**
     * 7天内报告
     */
    @GET("msvehiclestatus/vehiclereport/carDriver7DaysInfo")
    fun weekInfo(@Query("vin")vin : String): Observable<BaseResponse3<ReportInfo>>

    /**
     * 30天内报告
     */
    @GET("msvehiclestatus/vehiclereport/carDriver30DaysInfo")
    fun monthInfo(@Query("vin")vin : String): Observable<BaseResponse3<ReportInfo>>

    /**
     * 1年内报告
     */
    @GET("msvehiclestatus/vehiclereport/carDriverLastYearInfo")
    fun yearInfo(@Query("vin")vin : String): Observable<BaseResponse3<ReportInfo>>

    /**
     * 车年度报告
     */
    @GET("msvehiclestatus/vehiclereport/yearReport")
    fun yearReport(@Query("vin")vin : String): Observable<BaseResponse3<YearReportResponse>>

    /**
     * 行程和充电
     */
    @GET("msvehiclestatus/vehiclereport/travelAndCharge")
    fun travelAndCharge(@Query("vin")vin : String, @Query("date")date : String,@Query("order")order : String): Observable<BaseResponse3<List<TravelAndCharge>>>

    /**
     * 行驶记录
     */
    @GET("msvehiclestatus/vehiclereport/driverRecord")
    fun driverRecord(@Query("vin")vin : String,@Query("startTime")startTime : String,@Query("endTime")endTime : String): Observable<BaseResponse3<DriverRecord>>

    /**
     * 充电记录
     */
    @GET("msvehiclestatus/vehiclereport/chargeRecord")
    fun chargeRecord(@Query("vin")vin : String,@Query("startTime")startTime: String,@Query("endTime")endTime: String): Observable<BaseResponse3<ChargeRecord>>
}
