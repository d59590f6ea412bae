/*
 * Declares the HTTP endpoints behind vehicle location: a bind-info lookup, a vehicle status query
 * by VIN, and a remote vehicle control command. Each returns an RxJava Observable wrapping the
 * framework BaseResponse, which the use cases subscribe to.
 */
package com.obmevia.location.net.services

import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.location.net.request.BindInfoParam
import com.obmevia.location.net.request.FindCarParam
import com.obmevia.location.net.response.BindInfo
import com.obmevia.location.net.response.LocationResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 描述: 车辆位置接口
 *
 */
interface APIService {

    /**
     * 绑定关系查询
     */
    @POST("account/accountBind/bindInfo")
    fun bindInfo(@Body params: BindInfoParam): Observable<BaseResponse<BindInfo>>

    /**
     * 查询位置
     */
    @GET("msvehiclestatus/vehiclestatus/v3/vehicleStatus")
    fun vehicleStatus(@Query("vin") vin: String): Observable<BaseResponse<LocationResponse>>

    /**
     * Posts a remote control command described by FindCarParam; the payload type is Any, so
     * callers only check whether data is present.
     */
    @POST("rcs/remote/V4/safety/sendVhlCtl")
    fun findCar(@Body param: FindCarParam): Observable<BaseResponse<Any>>
}
