/*
 * Checks a verification code sent to a phone. The repository call yields a
 * CheckVerificationCodeResponse, and the subscriber maps its success or error to one of the two
 * Callback methods.
 */
package com.obmevia.securityCode.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.VerificactionCodeParam
import com.obmevia.securityCode.net.response.CheckVerificationCodeResponse

import io.reactivex.Observable

/**
 * Unlike the PIN use cases, the result type is the plain response class, not wrapped in
 * BaseResponse, matching the return type of APIService.checkVerificationCode.
 */
class CheckVerificationCodeUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<SecurityCodeRepository, VerificactionCodeParam, CheckVerificationCodeUserCase.Callback, CheckVerificationCodeResponse>(controlOwner) {

    interface Callback : BaseCallback {
        fun checkVerificationCodeSuccess()
        fun checkVerificationCodeFail()
    }

    /**
     * GetVerificationCodeUserCase takes the same VerificactionCodeParam type, so a change to it
     * affects both requests.
     */
    override fun buildObservable(param: VerificactionCodeParam, callback: Callback?): Observable<CheckVerificationCodeResponse> {
        return dataRepository.checkVerificationCode(param)
    }

    override fun buildSubscriber(param: VerificactionCodeParam, callback: Callback?): SimpleSubscriber<CheckVerificationCodeResponse> {
        return object : CommonSubscriber<CheckVerificationCodeResponse>() {
            /**
             * The response t is ignored; only which handler runs reaches the caller.
             */
            override fun onSafeNext(t: CheckVerificationCodeResponse?, code: Int) {
                callback?.checkVerificationCodeSuccess()
            }

            override fun onSafeError(t: CheckVerificationCodeResponse?, code: Int) {
                callback?.checkVerificationCodeFail()
            }
        }
    }
}
