/*
 * Implements the repository by turning each call into a request on an APIService obtained from
 * createService, unpacking the fields of the parameter object into that service method's arguments
 * and returning the service's Observable unchanged. Each method calls createService itself, and
 * the class holds no fields of its own.
 */
package com.obmevia.securityCode.net.repository.impl

import com.obmevia.framework.clean.base.DataRepositoryImpl
import com.obmevia.framework.controller.NetworkController
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.BiometricParam
import com.obmevia.securityCode.net.request.CheckSecurityCodeParam
import com.obmevia.securityCode.net.request.PinParam
import com.obmevia.securityCode.net.request.ValidParam
import com.obmevia.securityCode.net.request.VerificactionCodeParam
import com.obmevia.securityCode.net.response.CheckVerificationCodeResponse
import com.obmevia.securityCode.net.response.PinSetResponse
import com.obmevia.securityCode.net.response.ValidResponse
import com.obmevia.securityCode.net.response.VerificationCodeResponse
import com.obmevia.securityCode.net.services.APIService
import io.reactivex.Observable

/**
 *  仓库层 - 实现类
 */
class SecurityCodeRepositoryImpl : DataRepositoryImpl(), SecurityCodeRepository {
    /**
     * Takes the server address from NetworkController's global setting rather than from a value
     * held by this repository.
     */
    override fun baseUrl(): String {
        return NetworkController.getBaseUrl()
    }

    /**
     * PinParam fields default to null, so if the caller omits uid, uid!! throws a
     * NullPointerException inside this method before any Observable exists, and the failure does
     * not reach subscribers as onError.
     */
    override fun isPinSet(param: PinParam): Observable<BaseResponse<PinSetResponse>> {
        return createService(APIService::class.java)
            .isPinSet(param.uid!!)
    }

    /**
     * Needs both uid and pin set; a PinParam built only for isPinSet, such as PinParam(uid =
     * "u1"), fails here on pin!!.
     */
    override fun setPin(param: PinParam): Observable<BaseResponse<Any>> {
        return createService(APIService::class.java)
            .setPin(param.uid!!, param.pin!!)
    }

    override fun setBiometric(param: BiometricParam): Observable<BaseResponse<Any>> {
        return createService(APIService::class.java)
            .setBiometric(param.uid, param.biometricFlag)
    }


    override fun getVerificationCode(param: VerificactionCodeParam): Observable<VerificationCodeResponse> {
        return createService(APIService::class.java)
            .getVerificationCode(param.phone)
    }

    /**
     * verificactionCode defaults to null, so a parameter built for getVerificationCode, such as
     * VerificactionCodeParam(phone = p), throws here unless the code was also supplied.
     */
    override fun checkVerificationCode(param: VerificactionCodeParam): Observable<CheckVerificationCodeResponse> {
        return createService(APIService::class.java)
            .checkVerificationCode(param.phone, param.verificactionCode!!)
    }

    /**
     * pin is nullable and is passed through as is, unlike in setPin; uid and vin are non-null by
     * type, so no check is needed.
     */
    override fun checkSecurityCode(param: CheckSecurityCodeParam): Observable<BaseResponse<Any>> {
        return createService(APIService::class.java)
            .checkSecurityCode(param.uid, param.pin, param.vin)
    }

    override fun withinValid(param: ValidParam): Observable<BaseResponse<ValidResponse>> {
        return createService(APIService::class.java)
            .withinValid(param.uid, param.vin)
    }

}
