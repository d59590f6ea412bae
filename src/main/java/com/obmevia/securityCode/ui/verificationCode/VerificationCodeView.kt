/*
 * Success hooks that the presenter calls on the activity.
 */
package com.obmevia.securityCode.ui.verificationCode

import com.obmevia.framework.mvp.base.MvpView

interface VerificationCodeView : MvpView {

    fun getVerificationCodeSuccess()

    fun checkVerificationCodeSuccess()

}
