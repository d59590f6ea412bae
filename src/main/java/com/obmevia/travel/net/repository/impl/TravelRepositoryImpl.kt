/*
 * Implements TravelRepository by forwarding each vehicle status, command, appointment,
 * configuration, image and subscription call to an APIService obtained through the inherited
 * createService. Every method returns that service's Observable of BaseResponse as it is, with no
 * caching, retry or mapping added here. Some methods hand over their whole parameter object, while
 * others unpack selected fields, so which fields reach the service depends on the method.
 */
package com.obmevia.travel.net.repository.impl

import com.obmevia.framework.clean.base.DataRepositoryImpl
import com.obmevia.framework.controller.NetworkController
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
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
import com.obmevia.travel.net.services.APIService

import io.reactivex.Observable

class TravelRepositoryImpl : DataRepositoryImpl(), TravelRepository {
    /**
     * Unpacks deviceId, timeToDiscard and msgSource in that order, so StatusParam's defaults of
     * "120" and "app" are sent whenever the caller leaves them out.
     */
    override fun vhlStatus(param: StatusParam): Observable<BaseResponse<Any>> =
        createService(APIService::class.java).vhlStatus(
            param.deviceId,
            param.timeToDiscard,
            param.msgSource
        )

    /**
     * Returns whatever NetworkController reports at the time of the call; nothing is stored in
     * this class.
     */
    override fun baseUrl(): String {
        return NetworkController.getBaseUrl()
    }

    /**
     * Sends the whole SendCommandParam, including its defaulted msgSource and timeToDiscard and a
     * cmdParamValue that may be null.
     */
    override fun sendCommand(param: SendCommandParam): Observable<BaseResponse<String>> = createService(APIService::class.java).sendCommand(param)

    override fun appointmentList(param: AppointmentListParam): Observable<BaseResponse<List<AppointmentListEntity>>> = createService(APIService::class.java).appointmentList(param)

    /**
     * A null isEnable is sent as "0", but an omitted isEnable keeps its default of "2", so only an
     * explicit null reaches this fallback.
     */
    override fun disableAppointment(param: OnOffAppointmentParam): Observable<BaseResponse<Any>> = createService(APIService::class.java).disableAppointment(param.sid, param.isEnable?:"0")

    /**
     * Reuses OnOffAppointmentParam but sends only its sid.
     */
    override fun deleteAppointment(param: OnOffAppointmentParam): Observable<BaseResponse<Any>> = createService(APIService::class.java).deleteAppointment(param.sid)

    /**
     * Add and edit both send the full AppointmentListEntity, and only add returns a typed
     * AddAppointmentResponse.
     */
    override fun addAppointment(param: AppointmentListEntity): Observable<BaseResponse<AddAppointmentResponse>> = createService(APIService::class.java).addAppointment(param)

    override fun editAppointment(param: AppointmentListEntity): Observable<BaseResponse<Any>> = createService(APIService::class.java).editAppointment(param)
    override fun getRemoteConfig(param: RemoteConfigParam): Observable<BaseResponse<FunctionItemEntity>> = createService(APIService::class.java).getRemoteConfig(param)

    /**
     * Only deviceId and command are passed on from the SettingConfigParam.
     */
    override fun getSettingConfig(param: SettingConfigParam): Observable<BaseResponse<SettingConfigResponse>> = createService(APIService::class.java).getSettingConfig(param.deviceId, param.command)

    override fun getCarImage(param: CarImageParam): Observable<BaseResponse<CarImageResponse>> = createService(APIService::class.java).getCarImage(param.vin)

    /**
     * Subscribe and unsubscribe pass the same SubscribeParam fields in the same order (vin, topic,
     * fileds, projectId), so one param instance can undo the subscription it created.
     */
    override fun subscribe(param: SubscribeParam): Observable<BaseResponse<Any>> = createService(APIService::class.java).subscribe(param.vin, param.topic, param.fileds, param.projectId)

    override fun unsubscribe(param: SubscribeParam): Observable<BaseResponse<Any>> = createService(APIService::class.java).unsubscribe(param.vin, param.topic, param.fileds, param.projectId)
}
