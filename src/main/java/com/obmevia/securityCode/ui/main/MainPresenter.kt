/*
 * Presenter for the security settings screen. checkPinSet and setBiometric each run a use case
 * that calls back into this class, and successful results are passed unchanged to the MainView in
 * mView. Both use cases are built once and reused for every request.
 */
package com.obmevia.securityCode.ui.main

import androidx.lifecycle.Lifecycle

import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.securityCode.net.request.BiometricParam
import com.obmevia.securityCode.net.request.PinParam
import com.obmevia.securityCode.net.response.PinSetResponse
import com.obmevia.securityCode.net.usecase.PinSetCheckUserCase
import com.obmevia.securityCode.net.usecase.SetBiometricUserCase

class MainPresenter(registry: Lifecycle, mvpView: MainView) : BasePresenter<MainView>(registry, mvpView), PinSetCheckUserCase.Callback, SetBiometricUserCase.Callback {
    private val pinSetCheckUserCase = PinSetCheckUserCase(this)
    private val setBiometricUserCase = SetBiometricUserCase(this)

    fun checkPinSet(uid: String) {
        // PinParam is built from the uid alone.
        pinSetCheckUserCase.execute(PinParam(uid), this)
    }

    fun setBiometric(uid: String, open: Boolean) {
        // The flag travels as "true" or "false", and MainActivity compares that string to set the
        // switch.
        setBiometricUserCase.execute(BiometricParam(uid, open.toString()), this)
    }

    /**
     * 查询安全码的状态
     *
     * @param response
     */
    override fun getPinSetSuccess(response: PinSetResponse) {
        mView.getPinSetSuccess(response)
    }

    override fun getPinSetFail() {}

    /**
     * 设置指纹开关回调
     *
     * @param param
     */
    override fun setBiometricSuccess(param: BiometricParam) {
        mView.setBiometricSuccess(param)
    }

    override fun setBiometricFail() {}
}
