package com.obmevia.travel.net.repository

import com.obmevia.framework.clean.base.DataRepository
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.request.AppointmentListParam
import com.obmevia.travel.net.request.CarImageParam
import com.obmevia.travel.net.request.OnOffAppointmentParam
import com.obmevia.travel.net.request.RemoteConfigParam
import com.obmevia.travel.net.request.SendCommandParam
import com.obmevia.travel.net.request.SettingConfigParam
import com.obmevia.travel.net.request.StatusParam
import com.obmevia.travel.net.request.SubscribeParam
import com.obmevia.travel.net.response.AddAppointmentResponse
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.net.response.CarImageResponse
import com.obmevia.travel.net.response.SettingConfigResponse

import io.reactivex.Observable

/**
 *  Description: 数据服务提供者接口
 */

interface TravelRepository : DataRepository {


    /**
     * 车辆订阅状态
     */
    fun vhlStatus(param: StatusParam): Observable<BaseResponse<Any>>

    /**
     * 一键启动
     */
    fun sendCommand(param: SendCommandParam): Observable<BaseResponse<String>>

    /**
     * 预约设置
     */
    fun appointmentList(param: AppointmentListParam): Observable<BaseResponse<List<AppointmentListEntity>>>

    /**
     * 添加预约
     */
    fun addAppointment(param: AppointmentListEntity): Observable<BaseResponse<AddAppointmentResponse>>

    /**
     * 删除预约
     */
    fun deleteAppointment(param: OnOffAppointmentParam): Observable<BaseResponse<Any>>

    /**
     * 关闭/取消预约
     */
    fun disableAppointment(param: OnOffAppointmentParam): Observable<BaseResponse<Any>>

    /**
     * 编辑预约
     */
    fun editAppointment(param: AppointmentListEntity): Observable<BaseResponse<Any>>

    /**
     * 订阅
     */
    fun subscribe(param: SubscribeParam): Observable<BaseResponse<Any>>

    /**
     * 取消订阅
     */
    fun unsubscribe(param: SubscribeParam): Observable<BaseResponse<Any>>

    /**
     * 获取车辆图片
     */
    fun getCarImage(param: CarImageParam): Observable<BaseResponse<CarImageResponse>>

    /**
     * 获取车辆远程控制配置
     */
    fun getRemoteConfig(param: RemoteConfigParam): Observable<BaseResponse<FunctionItemEntity>>

    /**
     * 获取车辆控制设置信息
     */
    fun getSettingConfig(param: SettingConfigParam): Observable<BaseResponse<SettingConfigResponse>>
}
