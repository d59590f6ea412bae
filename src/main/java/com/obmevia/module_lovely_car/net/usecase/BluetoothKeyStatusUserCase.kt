/*
 * Looks up the Bluetooth key status for the vehicle described by a BluetoothKeyStatusParam and
 * delivers the parsed BluetoothKeyStatusResponse to Callback. The request comes from
 * LovelyCarRepository.getBluetoothKeyStatus, and buildSubscriber unwraps the BaseResponse envelope
 * before calling back.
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
import com.obmevia.module_lovely_car.net.response.BluetoothKeyStatusResponse
import io.reactivex.Observable

class BluetoothKeyStatusUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, BluetoothKeyStatusParam, BluetoothKeyStatusUserCase.Callback, BaseResponse<BluetoothKeyStatusResponse>>(controlOwner) {

    /**
     * Implementers receive either the unwrapped payload or a bare failure signal, and the payload
     * on the success path is never null.
     */
    interface Callback : BaseCallback {
        fun getBluetoothKeyStatusSuccess(response: BluetoothKeyStatusResponse)
        fun getBluetoothKeyStatusFail()
    }

    override fun buildObservable(param: BluetoothKeyStatusParam, callback: Callback?): Observable<BaseResponse<BluetoothKeyStatusResponse>> {
        return dataRepository.getBluetoothKeyStatus(param)
    }

    override fun buildSubscriber(
        param: BluetoothKeyStatusParam,
        callback: Callback?
    ): SimpleSubscriber<BaseResponse<BluetoothKeyStatusResponse>> {
        return object : CommonSubscriber<BaseResponse<BluetoothKeyStatusResponse>>() {
            override fun onSafeNext(t: BaseResponse<BluetoothKeyStatusResponse>?, code: Int) {
                // A successful envelope whose data is null triggers neither callback method, so a
                // caller waiting for one of them gets no answer.
                t?.data?.let {
                    callback?.getBluetoothKeyStatusSuccess(it)
                }
            }

            /**
             * Error responses and codes are discarded here, so getBluetoothKeyStatusFail carries
             * no detail about what went wrong.
             */
            override fun onSafeError(t: BaseResponse<BluetoothKeyStatusResponse>?, code: Int) {
                callback?.getBluetoothKeyStatusFail()
            }
        }
    }
}
