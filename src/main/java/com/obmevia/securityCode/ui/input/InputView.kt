/*
 * Results InputPresenter forwards: the two successes, plus both outcomes of the security-code
 * check.
 */
package com.obmevia.securityCode.ui.input

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.securityCode.net.request.BiometricParam

interface InputView : MvpView {

    fun setPinSuccess()
    fun setBiometricSuccess(param: BiometricParam)

    fun checkSecurityCodeSuccess()
    fun checkSecurityCodeFail()

}
