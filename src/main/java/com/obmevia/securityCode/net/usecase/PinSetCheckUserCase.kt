/*
 * Asks the server whether the user has a PIN. The repository returns a BaseResponse wrapping
 * PinSetResponse, and the subscriber unwraps it and hands the inner data to the callback.
 */
package com.obmevia.securityCode.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.PinParam
import com.obmevia.securityCode.net.response.PinSetResponse

import io.reactivex.Observable

class PinSetCheckUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<SecurityCodeRepository, PinParam, PinSetCheckUserCase.Callback, BaseResponse<PinSetResponse>>(controlOwner) {

    interface Callback : BaseCallback {
        /**
         * Among these use cases, only this Callback receives server data on success.
         */
        fun getPinSetSuccess(response: PinSetResponse)
        fun getPinSetFail()
    }

    override fun buildObservable(param: PinParam, callback: Callback?): Observable<BaseResponse<PinSetResponse>> {
        return dataRepository.isPinSet(param)
    }

    override fun buildSubscriber(param: PinParam, callback: Callback?): SimpleSubscriber<BaseResponse<PinSetResponse>> {
        return object : CommonSubscriber<BaseResponse<PinSetResponse>>() {
            /**
             * Both lets must pass. If t or t.data is null, neither getPinSetSuccess nor
             * getPinSetFail runs, and the caller hears nothing.
             */
            override fun onSafeNext(t: BaseResponse<PinSetResponse>?, code: Int) {
                t?.let {
                    // The inner it is the PinSetResponse and shadows the outer it, which is
                    // unused; t is read directly instead.
                    t.data?.let {
                        callback?.getPinSetSuccess(it)
                    }

                }
            }

            override fun onSafeError(t: BaseResponse<PinSetResponse>?, code: Int) {
                callback?.getPinSetFail()
            }
        }
    }
}
