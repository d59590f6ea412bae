/*
 * Declares the Retrofit endpoints for remote vehicle control, appointment schedules, function
 * configuration and field subscriptions. Every call returns an RxJava Observable of a BaseResponse
 * envelope, whose data type is the type argument given here. Arguments reach the server in three
 * ways: as query parameters, as path segments or as a serialized request body, depending on the
 * annotation on each parameter.
 */
package com.obmevia.travel.net.services

import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.request.AppointmentListParam
import com.obmevia.travel.net.request.RemoteConfigParam
import com.obmevia.travel.net.request.SendCommandParam
import com.obmevia.travel.net.response.AddAppointmentResponse
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.net.response.CarImageResponse
import com.obmevia.travel.net.response.SettingConfigResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {
    /**
     * The vin is sent as a query string parameter, so the request takes the form
     * findImageUrls?vin=<value>.
     */
    @GET("rcs/remote/V4/app/findImageUrls")
    fun getCarImage(@Query("vin") vin: String): Observable<BaseResponse<CarImageResponse>>

    @GET("rcs/remote/getRemoteControlParam")
    fun getSettingConfig(@Query("deviceId") deviceId: String, @Query("command") command: String): Observable<BaseResponse<SettingConfigResponse>>

    @POST("rcs/remote/V4/safety/sendVhlCtl")
    fun sendCommand(@Body param: SendCommandParam): Observable<BaseResponse<String>>

    /**
     * All three values are path segments. Retrofit URL-encodes each one, so a deviceId containing
     * a slash cannot split the path.
     */
    @POST("rcs/remote/sendVhlCtlStatusRequest/{deviceId}/{timeToDiscard}/{msgSource}")
    fun vhlStatus(@Path("deviceId") deviceId: String,
                  @Path("timeToDiscard") timeToDiscard: String,
                  @Path("msgSource") msgSource: String): Observable<BaseResponse<Any>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. The rcs/ and dm/ paths have no leading slash, so they are appended to the
     * base URL instead.
     */
    @POST("/remote/vhlCtl/getScheduleForMore")
    fun appointmentList(@Body param: AppointmentListParam): Observable<BaseResponse<List<AppointmentListEntity>>>

    @POST("/remote/vhlCtl/saveScheduleForMore")
    fun addAppointment(@Body param: AppointmentListEntity): Observable<BaseResponse<AddAppointmentResponse>>

    /**
     * isEnable travels as a string path segment. The on/off use case treats the value "3" in its
     * own param as turning the schedule on.
     */
    @POST("/remote/vhlCtl/enableScheduleForMore/{sid}/{isEnable}")
    fun disableAppointment(@Path("sid") sid: String,
                           @Path("isEnable") isEnable: String): Observable<BaseResponse<Any>>

    @POST("/remote/vhlCtl/delScheduleForMore/{sid}")
    fun deleteAppointment(@Path("sid") sid: String): Observable<BaseResponse<Any>>

    @POST("/remote/vhlCtl/editScheduleForMore")
    fun editAppointment(@Body param: AppointmentListEntity): Observable<BaseResponse<Any>>


    @POST("rcs/vehicle/app/findFunctionConfigItemsWithSort")
    fun getRemoteConfig(@Body param: RemoteConfigParam): Observable<BaseResponse<FunctionItemEntity>>

    /**
     * Retrofit repeats a List query parameter once per element, so fileds = [a, b] becomes
     * fileds=a&fileds=b. An empty list adds no fileds parameter at all.
     */
    @POST("dm/app/filed/subscribe")
    fun subscribe(@Query("vin") vin: String,
                  @Query("topic") topic: String,
                  @Query("fileds") fileds: List<String>,
                  @Query("projectId") projectId: String): Observable<BaseResponse<Any>>

    /**
     * Takes the same four parameters as subscribe, so one set of values can build both the
     * subscribe and the unsubscribe request.
     */
    @POST("dm/app/filed/unsubscribe")
    fun unsubscribe(@Query("vin") vin: String,
                    @Query("topic") topic: String,
                    @Query("fileds") fileds: List<String>,
                    @Query("projectId") projectId: String): Observable<BaseResponse<Any>>
}
