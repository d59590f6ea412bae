/*
 * Declares the Retrofit endpoints for stop records: fetching one stop's points by vehicle and time
 * window, paging stop lists for a device and date range, and deleting a batch of stops. Each
 * returns an RxJava Observable wrapped in its own response type.
 */
package com.obmevia.track.net.services

import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.track.net.request.DeleteItem
import com.obmevia.track.net.response.BaseResponse200
import com.obmevia.track.net.response.DeleteResponse
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.net.response.TrackPoint
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIService {

    @GET("msvehiclestatus/userstop/getuserstopdetail")
    fun getDetail(@Query("vin") vin: String,
                  @Query("starttime") starttime: String,
                  @Query("endtime") endtime: String)
            : Observable<BaseResponse200<List<TrackPoint>>>

    /**
     * Though this is a POST, every argument travels as a URL query parameter and no body is sent;
     * pageNo and pageSize choose which slice of the list comes back.
     */
    @POST("msvehiclestatus/userstop/v2/getuserstoplistByVinRange")
    fun getList(@Query("deviceId") device: String,
                @Query("startDate") startDate: String,
                @Query("endDate") endDate: String,
                @Query("order") order: String,
                @Query("pageNo") pageNo: Int,
                @Query("pageSize") pageSize: Int )
            : Observable<BaseResponse<List<TrackEntity>>>

    @POST("msvehiclestatus/userstop/delUserStop")
    fun delete(@Body param: List<DeleteItem>) : Observable<DeleteResponse<Any>>
}
