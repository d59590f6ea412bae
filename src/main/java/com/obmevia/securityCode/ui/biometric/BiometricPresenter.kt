/*
 * Runs the security-code check for the biometric screen and relays its outcome. The presenter
 * registers itself as the use case's callback, and both results are forwarded unchanged to the
 * view's matching methods.
 */
package com.obmevia.securityCode.ui.biometric

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.securityCode.net.request.CheckSecurityCodeParam
import com.obmevia.securityCode.net.usecase.CheckSecurityCodeUserCase

class BiometricPresenter(
    registry: Lifecycle,
    mvpView: BiometricView
) : BasePresenter<BiometricView>(registry, mvpView), CheckSecurityCodeUserCase.Callback {


    private val checkSecurityCodeUserCase = CheckSecurityCodeUserCase(this)

    /**
     * 校验安全码
     */
    fun checkSecurityCodeUserCase(uid: String, pin: String?, vin: String) {
        // The PIN may be null; this presenter adds nothing to the use case's result.
        checkSecurityCodeUserCase.execute(
            CheckSecurityCodeParam(uid, pin, vin),
            this
        )
    }

    override fun checkSecurityCodeSuccess() {
        mView.checkSecurityCodeSuccess()
    }

    override fun checkSecurityCodeFail() {
        mView.checkSecurityCodeFail()
    }
}
