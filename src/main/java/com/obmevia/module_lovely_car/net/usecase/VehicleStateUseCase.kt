/*
 * Fetches vehicle state through the repository and reports it to a callback the caller supplies.
 * The base use case takes the stream from buildObservable and the subscriber from buildSubscriber,
 * and both get the same parameter and callback. The subscriber turns each response into either a
 * success call that carries the payload or a failure call.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.VehicleStateParam
import com.obmevia.module_lovely_car.net.response.VehicleStatusResponse
import io.reactivex.Observable

class VehicleStateUseCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository,
        VehicleStateParam, VehicleStateUseCase.Callback, BaseResponse<VehicleStatusResponse>>(controlOwner) {

    override fun buildObservable(param: VehicleStateParam, callback: Callback?): Observable<BaseResponse<VehicleStatusResponse>> {
        return dataRepository.queryVehicleState(param)
    }

    override fun buildSubscriber(param: VehicleStateParam,
                                 callback: Callback?): SimpleSubscriber<BaseResponse<VehicleStatusResponse>> {
        return object : CommonSubscriber<BaseResponse<VehicleStatusResponse>>() {
            override fun onSafeNext(t: BaseResponse<VehicleStatusResponse>?, code: Int) {
                // A response whose data is null triggers neither callback method, so the caller
                // hears nothing in that case.
                t?.data?.let {
                    callback?.getVehicleStateSuccess(it)
                }
            }

            override fun onSafeError(t: BaseResponse<VehicleStatusResponse>?, code: Int) {
                // Failure carries no details, because the response and code passed in are dropped.
                callback?.getVehicleStateFail()
            }

        }
    }

    interface Callback : BaseCallback {
        fun getVehicleStateSuccess(response: VehicleStatusResponse)

        fun getVehicleStateFail()
    }

}
