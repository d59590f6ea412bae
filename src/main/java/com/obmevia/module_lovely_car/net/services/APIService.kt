/*
 * Declares the module's HTTP endpoints for Retrofit, which builds the implementation at runtime
 * from these annotations. Every call returns an RxJava Observable of the shared BaseResponse
 * envelope, so nothing is sent until something subscribes. The type inside BaseResponse is the
 * payload the converter is asked to parse. Relative paths resolve under the configured base URL,
 * while paths that start with a slash replace the base URL's path and resolve from the host root.
 */
package com.obmevia.module_lovely_car.net.services

import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.framework.net.userCenter.LoginParam
import com.obmevia.module_lovely_car.entity.RemoteConfigEntity
import com.obmevia.module_lovely_car.net.request.ActivateParam
import com.obmevia.module_lovely_car.net.request.BindInfoParam
import com.obmevia.module_lovely_car.net.request.EditSortRemoteParam
import com.obmevia.module_lovely_car.net.request.SendCommandParam
import com.obmevia.module_lovely_car.net.response.BindInfo
import com.obmevia.module_lovely_car.net.response.BluetoothKeyStatusResponse
import com.obmevia.module_lovely_car.net.response.LoginResponse
import com.obmevia.module_lovely_car.net.response.RemoteParkingStatusResponse
import com.obmevia.module_lovely_car.net.response.ReportInfo
import com.obmevia.module_lovely_car.net.response.ScheduleEntity
import com.obmevia.module_lovely_car.net.response.SettingConfigResponse
import com.obmevia.module_lovely_car.net.response.SummaryInfoEntity
import com.obmevia.module_lovely_car.net.response.VehicleDetailResponse
import com.obmevia.module_lovely_car.net.response.VehicleStatusResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {

    /**
     * The ActivateParam body is serialized by whatever converter the Retrofit instance was built
     * with, and the Any payload means the caller gets no typed data back.
     */
    @POST("rnauth/unicom/activate")
    fun activate(@Body param: ActivateParam): Observable<BaseResponse<Any>>

    @POST("account/accountBind/bindInfo")
    fun bindInfo(@Body params: BindInfoParam): Observable<BaseResponse<BindInfo>>

    @POST("rcs/remote/config/editSortRemote")
    fun editSortRemote(@Body param: EditSortRemoteParam): Observable<BaseResponse<Any>>

    /**
     * Both query values are required non-null Strings, and Retrofit URL-encodes them before
     * appending them to the path.
     */
    @GET("vehicle/app/findFunctionConfigItemsWithSort")
    fun findFunctionConfigItemsWithSort(@Query("vin") vin: String, @Query("userAccountId") userAccountId: String): Observable<BaseResponse<List<FunctionItemEntity>>>

    @GET("bluetoothkey/validate")
    fun getBluetoothKeyStatus(@Query("vin") vin: String): Observable<BaseResponse<BluetoothKeyStatusResponse>>

    @GET("rcs/remote/config/item/list/rejg")
    fun getRemoteConfig(@Query("vin") vin: String): Observable<BaseResponse<RemoteConfigEntity>>

    @GET("parking/validate")
    fun getRemoteParkingStatus(@Query("vin") vin: String): Observable<BaseResponse<RemoteParkingStatusResponse>>

    /**
     * getScheduleForMore and getSettingConfig send the same deviceId and command query pair to
     * different paths and parse different payloads.
     */
    @GET("remote/vhlCtl/getSchedule")
    fun getScheduleForMore(@Query("deviceId") deviceId: String, @Query("command") command: String): Observable<BaseResponse<ScheduleEntity>>

    @GET("rcs/remote/getRemoteControlParam")
    fun getSettingConfig(@Query("deviceId") deviceId: String, @Query("command") command: String): Observable<BaseResponse<SettingConfigResponse>>

    @GET("msvehiclestatus/vehiclestatus/carSummaryInfo")
    fun getSummaryInfo(@Query("vin") vin: String): Observable<BaseResponse<SummaryInfoEntity>>

    @GET("device/vehicle/queryVehicleDetail")
    fun getVehicleDetail(@Query("vin") vin: String): Observable<BaseResponse<VehicleDetailResponse>>

    /**
     * The leading slash makes this path absolute. With a base URL ending in /api/, the request
     * goes to /msaudience/unicom/user/registerAndLogin on the same host, not under /api/.
     */
    @POST("/msaudience/unicom/user/registerAndLogin")
    fun login(@Body param: LoginParam): Observable<BaseResponse<LoginResponse>>

    /**
     * This path is also host-rooted, and the DELETE sends userId only as a query parameter, with
     * no body.
     */
    @DELETE("/auth/logout")
    fun logout(@Query("userId") userId: String): Observable<BaseResponse<Any>>

    /**
     * This path is host-rooted as well, and its payload stays untyped as Any.
     */
    @GET("/remote/V4/app/findImageUrlsWithUpzip")
    fun modelImage(@Query("vin") vin: String): Observable<BaseResponse<Any>>

    /**
     * Unlike the other POST calls here, this one parses its payload as a String.
     */
    @POST("rcs/remote/V4/safety/sendVhlCtl")
    fun sendCommand(@Body param: SendCommandParam): Observable<BaseResponse<String>>

    @POST("dm/app/filed/subscribe")
    fun subscribe(@Query("vin") vin: String, @Query("topic") topic: String, @Query("fileds") fileds: MutableList<String>, @Query("projectId") projectId: String): Observable<BaseResponse<Any>>

    /**
     * This takes the same four query parameters as subscribe, encoded the same way.
     */
    @POST("dm/app/filed/unsubscribe")
    fun unsubscribe(@Query("vin") vin: String, @Query("topic") topic: String, @Query("fileds") fileds: MutableList<String>, @Query("projectId") projectId: String): Observable<BaseResponse<Any>>

    @GET("msvehiclestatus/vehiclestatus/v3/vehicleStatus")
    fun vehicleStatus(@Query("vin") vin: String): Observable<BaseResponse<VehicleStatusResponse>>

    @POST("rcs/remote/sendVhlCtlStatusRequest/{deviceId}/{timeToDiscard}/{msgSource}")
    fun vhlStatus(@Path("deviceId") deviceId: String, @Path("timeToDiscard") timeToDiscard: String,  @Path("msgSource") msgSource: String): Observable<BaseResponse<Any>>

    @GET("msvehiclestatus/vehiclereport/carDriver7DaysInfo")
    fun weekInfo(@Query("vin") vin: String): Observable<BaseResponse<ReportInfo>>
}
