/*
 * Fetches vehicle detail from dataRepository.getVehicleDetail, using a RemoteConfigParam as the
 * request, and delivers the VehicleDetailResponse to a Callback. buildObservable supplies the
 * request stream, and buildSubscriber returns a CommonSubscriber whose overrides map the response
 * to getVehicleDetailSuccess or getVehicleDetailFail.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.RemoteConfigParam
import com.obmevia.module_lovely_car.net.response.VehicleDetailResponse
import io.reactivex.Observable

class VehicleDetailUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, RemoteConfigParam, VehicleDetailUserCase.Callback, BaseResponse<VehicleDetailResponse>>(controlOwner){

    override fun buildObservable(param: RemoteConfigParam, callback: Callback?): Observable<BaseResponse<VehicleDetailResponse>> {
        return this.dataRepository.getVehicleDetail(param)
    }

    override fun buildSubscriber(param: RemoteConfigParam, callback: Callback?): SimpleSubscriber<BaseResponse<VehicleDetailResponse>> {
        return object : CommonSubscriber<BaseResponse<VehicleDetailResponse>>(){
            override fun onSafeNext(t: BaseResponse<VehicleDetailResponse>?, code: Int) {
                // Only non-null data is delivered. If the response or its data is null, no
                // callback method runs.
                t?.data?.let {
                    callback?.getVehicleDetailSuccess(it)
                }
            }

            override fun onSafeError(t: BaseResponse<VehicleDetailResponse>?, code: Int) {
                // Neither the error code nor the response is forwarded, so the callback learns
                // only that the request failed.
                callback?.getVehicleDetailFail()
            }
        }
    }

    interface Callback : BaseCallback{
        fun getVehicleDetailSuccess(vehicleDetailResponse: VehicleDetailResponse)
        fun getVehicleDetailFail()
    }
}
