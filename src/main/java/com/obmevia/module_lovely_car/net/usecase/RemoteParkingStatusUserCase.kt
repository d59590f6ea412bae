/*
 * Fetches remote parking status from dataRepository, using a BluetoothKeyStatusParam as the
 * request parameter, and hands the parsed RemoteParkingStatusResponse to a Callback.
 * buildObservable produces the request stream, and buildSubscriber produces a CommonSubscriber
 * whose two overrides translate the outcome into getRemoteParkingStatusSuccess or
 * getRemoteParkingStatusFail.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.BluetoothKeyStatusParam
import com.obmevia.module_lovely_car.net.response.RemoteParkingStatusResponse
import io.reactivex.Observable

class RemoteParkingStatusUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, BluetoothKeyStatusParam, RemoteParkingStatusUserCase.Callback, BaseResponse<RemoteParkingStatusResponse>>(controlOwner){

    override fun buildObservable(param: BluetoothKeyStatusParam, callback: Callback?): Observable<BaseResponse<RemoteParkingStatusResponse>> {
        return this.dataRepository.getRemoteParkingStatus(param)
    }

    override fun buildSubscriber(param: BluetoothKeyStatusParam, callback: Callback?): SimpleSubscriber<BaseResponse<RemoteParkingStatusResponse>> {
        return object : CommonSubscriber<BaseResponse<RemoteParkingStatusResponse>>(){
            override fun onSafeNext(t: BaseResponse<RemoteParkingStatusResponse>?, code: Int) {
                // Success requires a non-null response and non-null data. The unwrapped data, not
                // the enclosing BaseResponse, is passed on, and a response with null data produces
                // no callback at all.
                t?.data?.let {
                    callback?.getRemoteParkingStatusSuccess(it)
                }
            }

            override fun onSafeError(t: BaseResponse<RemoteParkingStatusResponse>?, code: Int) {
                // The error code is not forwarded, so the callback cannot tell kinds of failure
                // apart.
                callback?.getRemoteParkingStatusFail()
            }
        }
    }

    interface Callback : BaseCallback{
        fun getRemoteParkingStatusSuccess(response: RemoteParkingStatusResponse)
        fun getRemoteParkingStatusFail()
    }
}
