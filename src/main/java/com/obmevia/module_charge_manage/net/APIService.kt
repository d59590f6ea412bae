package com.obmevia.module_charge_manage.net

import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_charge_manage.net.request.EditScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.GetScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.RemoteControlParam
import com.obmevia.module_charge_manage.net.request.SaveScheduleForMoreParam
import com.obmevia.module_charge_manage.net.response.GetScheduleForMoreEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeCapacityEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatisticsEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatusEntity
import com.obmevia.module_charge_manage.net.response.SaveScheduleForMoreResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 数据请求接口
 */
interface APIService {

    /**
     * 车辆订阅字段
     */
    @POST("dm/app/filed/subscribe")
    fun subscribe(
        @Query("vin") vin: String,
        @Query("topic") topic: String,
        @Query("fileds") fileds: MutableList<String>,
        @Query("projectId") projectId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 车辆取消订阅字段
     */
    @POST("dm/app/filed/unsubscribe")
    fun unsubscribe(
        @Query("vin") vin: String,
        @Query("topic") topic: String,
        @Query("fileds") fileds: MutableList<String>,
        @Query("projectId") projectId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 远程控制
     * @param param 远程控制参数
     */
    @POST("rcs/remote/V4/safety/sendVhlCtl")
    fun sendRemoteControl(@Body param: RemoteControlParam): Observable<BaseResponse<Any>>

    /**
     * 获取车辆最新信息
     */
    @POST("rcs/remote/sendVhlCtlStatusRequest/{deviceId}/{timeToDiscard}/{msgSource}")
    fun vhlStatus(
        @Path("deviceId") deviceId: String,
        @Path("timeToDiscard") timeToDiscard: String,
        @Path("msgSource") msgSource: String
    ): Observable<BaseResponse<Any>>

    /**
     * 获取充电状态
     */
    @GET("mscharge/chargingManage/queryChargeStatus")
    fun queryChargeStatus(
        @Query("vin") vin: String
    ): Observable<BaseResponse<QueryChargeStatusEntity>>

    /**
     * 保存车辆预约充电计划
     */
    @POST("remote/vhlCtl/saveScheduleForMore")
    fun saveScheduleForMore(@Body param: SaveScheduleForMoreParam): Observable<BaseResponse<SaveScheduleForMoreResponse>>

    /**
     * 开启/关闭车辆预约充电计划
     */
    @POST("remote/vhlCtl/enableScheduleForMore/{sid}/{isEnable}")
    fun enableScheduleForMore(
        @Path("sid") sid: Long,//远程控制方案ID
        @Path("isEnable") isEnable: String,//是否开启
    ): Observable<BaseResponse<Any>>

    /**
     * 获取预约充电计划列表
     */
    @POST("remote/vhlCtl/getScheduleForMore")
    fun getScheduleForMore(@Body param: GetScheduleForMoreParam): Observable<BaseResponse<MutableList<GetScheduleForMoreEntity>>>

    /**
     * 编辑预约充电计划
     */
    @POST("remote/vhlCtl/editScheduleForMore")
    fun editScheduleForMore(@Body param: EditScheduleForMoreParam): Observable<BaseResponse<Any>>

    /**
     * 查询充电统计信息
     */
    @GET("mscharge/chargingManage/queryChargeStatistics")
    fun queryChargeStatistics(
        @Query("vin") vin: String
    ): Observable<BaseResponse<QueryChargeStatisticsEntity>>

    /**
     * 查询充电容量电耗统计信息
     */
    @GET("mscharge/chargingManage/queryChargeCapacityByDateType")
    fun queryChargeCapacity(
        @Query("vin") vin: String,
        @Query("dateType") dateType: String
    ): Observable<BaseResponse<MutableList<QueryChargeCapacityEntity>>>
}
