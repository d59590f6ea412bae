/*
 * Links VerificationCodeView to two use cases. Each request wraps the phone, plus the typed code
 * when checking, in a VerificactionCodeParam and passes this presenter as the callback. Successes
 * are forwarded to the view, while failures are dropped, so the screen stays as it was.
 */
package com.obmevia.securityCode.ui.verificationCode

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.securityCode.net.request.VerificactionCodeParam
import com.obmevia.securityCode.net.usecase.CheckVerificationCodeUserCase
import com.obmevia.securityCode.net.usecase.GetVerificationCodeUserCase

class VerificationCodePresenter(registry: Lifecycle, mvpView: VerificationCodeView) :
    BasePresenter<VerificationCodeView>(registry, mvpView),
    GetVerificationCodeUserCase.Callback,
    CheckVerificationCodeUserCase.Callback {

    private val getVerificationCodeUserCase = GetVerificationCodeUserCase(this)
    private val checkVerificationCodeUserCase = CheckVerificationCodeUserCase(this)

    fun getVerificationCode(phone: String) {
        getVerificationCodeUserCase.execute(VerificactionCodeParam(phone), this)
    }

    fun checkVerificationCodeUserCase(phone: String, verificationCode: String) {
        checkVerificationCodeUserCase.execute(
            VerificactionCodeParam(
                phone,
                verificationCode
            ), this
        )
    }

    override fun getVerificationCodeSuccess() {
        mView.getVerificationCodeSuccess()
    }

    /**
     * Empty, so after a failed request the resend button stays enabled and no countdown starts.
     */
    override fun getVerificationCodeFail() {
    }

    override fun checkVerificationCodeSuccess() {
        mView.checkVerificationCodeSuccess()
    }

    override fun checkVerificationCodeFail() {
    }

}
