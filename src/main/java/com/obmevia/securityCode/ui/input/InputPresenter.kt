/*
 * Presenter for the security-code input screen. Each public method wraps its arguments in a
 * request param and runs the matching use case, which reports back through the Callback interfaces
 * this class implements. Successful results go straight to the InputView held in mView, and so
 * does a failed security-code check. The three use cases are created once per presenter, given
 * this presenter both at construction and as the callback on execute.
 */
package com.obmevia.securityCode.ui.input

import androidx.lifecycle.Lifecycle

import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.securityCode.net.request.BiometricParam
import com.obmevia.securityCode.net.request.CheckSecurityCodeParam
import com.obmevia.securityCode.net.request.PinParam
import com.obmevia.securityCode.net.usecase.CheckSecurityCodeUserCase
import com.obmevia.securityCode.net.usecase.SetBiometricUserCase
import com.obmevia.securityCode.net.usecase.SetPinUserCase

class InputPresenter(registry: Lifecycle, mvpView: InputView) : BasePresenter<InputView>(registry, mvpView), SetPinUserCase.Callback, SetBiometricUserCase.Callback,
    CheckSecurityCodeUserCase.Callback {
    private val setPinUserCase = SetPinUserCase(this)
    private val setBiometricUserCase = SetBiometricUserCase(this)
    private val checkSecurityCodeUserCase = CheckSecurityCodeUserCase(this)

    fun setPin(uid: String, pin: String, vin: String) {
        setPinUserCase.execute(PinParam(uid, pin, vin), this)
    }

    fun setBiometric(uid: String, open: Boolean) {
        // open.toString() sends the flag as the string "true" or "false", and setBiometricSuccess
        // receives a BiometricParam carrying that flag.
        setBiometricUserCase.execute(BiometricParam(uid, open.toString()), this)
    }

    /**
     * pin may be null and is passed into CheckSecurityCodeParam unchanged.
     */
    fun checkSecurityCode(uid: String, pin: String?, vin: String) {
        checkSecurityCodeUserCase.execute(CheckSecurityCodeParam(uid, pin, vin), this)
    }

    /**
     * 设置pin码成功
     *
     */
    override fun setPinSuccess() {
        mView.setPinSuccess()
    }

    override fun setPinFail() {}

    /**
     * 设置指纹开关成功
     *
     * @param param
     */
    override fun setBiometricSuccess(param: BiometricParam) {
        mView.setBiometricSuccess(param)
    }

    override fun setBiometricFail() {}

    /**
     * 校验安全码成功
     *
     */
    override fun checkSecurityCodeSuccess() {
        mView.checkSecurityCodeSuccess()
    }

    override fun checkSecurityCodeFail() {
        mView.checkSecurityCodeFail()
    }
}
