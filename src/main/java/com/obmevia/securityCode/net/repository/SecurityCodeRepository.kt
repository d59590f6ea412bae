/*
 * Declares the repository contract for the security-code flow: each method takes one request
 * parameter object and returns an RxJava Observable of the server reply. Most replies come wrapped
 * in BaseResponse, while the two phone verification-code calls return their response types
 * directly.
 */
package com.obmevia.securityCode.net.repository

import com.obmevia.framework.clean.base.DataRepository
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.securityCode.net.request.BiometricParam
import com.obmevia.securityCode.net.request.CheckSecurityCodeParam
import com.obmevia.securityCode.net.request.PinParam
import com.obmevia.securityCode.net.request.ValidParam
import com.obmevia.securityCode.net.request.VerificactionCodeParam
import com.obmevia.securityCode.net.response.CheckVerificationCodeResponse
import com.obmevia.securityCode.net.response.PinSetResponse
import com.obmevia.securityCode.net.response.ValidResponse
import com.obmevia.securityCode.net.response.VerificationCodeResponse
import io.reactivex.Observable

/**
 *  仓库层
 */
interface SecurityCodeRepository : DataRepository {
    fun isPinSet(param: PinParam): Observable<BaseResponse<PinSetResponse>>  //检查是否设置过pin
    fun setPin(param: PinParam): Observable<BaseResponse<Any>>  //设置pin
    fun setBiometric(param: BiometricParam): Observable<BaseResponse<Any>> //保存生物数据
    /**
     * Both phone-code methods take the same VerificactionCodeParam; fetching reads only the phone,
     * while checking also reads its verificactionCode.
     */
    fun getVerificationCode(param: VerificactionCodeParam): Observable<VerificationCodeResponse>  // 获取手机校验码
    fun checkVerificationCode(param: VerificactionCodeParam): Observable<CheckVerificationCodeResponse> //校验手机验证码
    fun checkSecurityCode(param: CheckSecurityCodeParam): Observable<BaseResponse<Any>> //校验安全码
    fun withinValid(param: ValidParam): Observable<BaseResponse<ValidResponse>>  //校验是否在有效期内
}
