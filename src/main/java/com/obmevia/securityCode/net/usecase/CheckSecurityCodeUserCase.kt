/*
 * Checks a security code with the server. buildObservable takes the request from the repository,
 * and buildSubscriber turns its outcome into one of two Callback calls; both are built from the
 * same param and callback.
 */
package com.obmevia.securityCode.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.CheckSecurityCodeParam

import io.reactivex.Observable

class CheckSecurityCodeUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<SecurityCodeRepository, CheckSecurityCodeParam, CheckSecurityCodeUserCase.Callback, BaseResponse<Any>>(controlOwner) {

    /**
     * Neither method carries data, so the response body is never passed on.
     */
    interface Callback : BaseCallback {
        fun checkSecurityCodeSuccess()
        fun checkSecurityCodeFail()
    }

    override fun buildObservable(param: CheckSecurityCodeParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.checkSecurityCode(param)
    }

    override fun buildSubscriber(param: CheckSecurityCodeParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * callback is nullable; when it is null, the outcome is dropped with no other effect.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.checkSecurityCodeSuccess()
            }

            /**
             * Any response routed here is reported as a failure; the code and body are not
             * inspected.
             */
            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.checkSecurityCodeFail()
            }
        }
    }
}
