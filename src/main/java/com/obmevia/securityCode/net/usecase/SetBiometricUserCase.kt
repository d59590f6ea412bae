/*
 * Sends the biometric flag to the server. The repository call is built from BiometricParam, and
 * the subscriber reports success with that same param, or failure with nothing.
 */
package com.obmevia.securityCode.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.BiometricParam

import io.reactivex.Observable

class SetBiometricUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<SecurityCodeRepository, BiometricParam, SetBiometricUserCase.Callback, BaseResponse<Any>>(controlOwner) {

    interface Callback : BaseCallback {
        /**
         * Success hands back the request param, not the server's reply, so the caller learns which
         * flag value the request carried.
         */
        fun setBiometricSuccess(param: BiometricParam)
        fun setBiometricFail()
    }

    override fun buildObservable(param: BiometricParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.setBiometric(param)
    }

    override fun buildSubscriber(param: BiometricParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                // The response body t is ignored; param is the value captured from
                // buildSubscriber's argument.
                callback?.setBiometricSuccess(param)
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                // Failure carries no param, so a caller that needs the attempted flag must keep it
                // itself.
                callback?.setBiometricFail()
            }
        }
    }
}
