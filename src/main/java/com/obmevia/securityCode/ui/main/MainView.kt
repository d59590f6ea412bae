package com.obmevia.securityCode.ui.main

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.securityCode.net.request.BiometricParam
import com.obmevia.securityCode.net.response.PinSetResponse

/**
 * 安全码View层
 */
interface MainView : MvpView {

    /**
     * 查询安全码的状态
     *
     * @param response
     */
    fun getPinSetSuccess(response: PinSetResponse)

    /**
     * 设置指纹开关回调
     *
     * @param param
     */
    fun setBiometricSuccess(param: BiometricParam)
}
