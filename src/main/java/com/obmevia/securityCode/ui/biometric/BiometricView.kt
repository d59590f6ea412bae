/*
 * Results the biometric presenter reports back to its screen.
 */
package com.obmevia.securityCode.ui.biometric

import com.obmevia.framework.mvp.base.MvpView

interface BiometricView : MvpView{

    fun checkSecurityCodeSuccess()

    fun checkSecurityCodeFail()
}
