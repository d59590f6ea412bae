/*
 * Asks the server to send a verification code for a phone. The repository call is built from the
 * param, and the subscriber reports only whether it succeeded or failed.
 */
package com.obmevia.securityCode.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.VerificactionCodeParam
import com.obmevia.securityCode.net.response.VerificationCodeResponse

import io.reactivex.Observable

class GetVerificationCodeUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<SecurityCodeRepository, VerificactionCodeParam, GetVerificationCodeUserCase.Callback, VerificationCodeResponse>(controlOwner) {

    /**
     * These method names differ from those in the other use cases' Callback interfaces, so one
     * class can implement several of them without clashes.
     */
    interface Callback : BaseCallback {
        fun getVerificationCodeSuccess()
        fun getVerificationCodeFail()
    }

    override fun buildObservable(param: VerificactionCodeParam, callback: Callback?): Observable<VerificationCodeResponse> {
        return dataRepository.getVerificationCode(param)
    }

    override fun buildSubscriber(param: VerificactionCodeParam, callback: Callback?): SimpleSubscriber<VerificationCodeResponse> {
        return object : CommonSubscriber<VerificationCodeResponse>() {
            /**
             * The VerificationCodeResponse is not passed on, so the caller never sees any field it
             * holds.
             */
            override fun onSafeNext(t: VerificationCodeResponse?, code: Int) {
                callback?.getVerificationCodeSuccess()
            }

            /**
             * With a null callback, both outcomes pass silently.
             */
            override fun onSafeError(t: VerificationCodeResponse?, code: Int) {
                callback?.getVerificationCodeFail()
            }
        }
    }
}
