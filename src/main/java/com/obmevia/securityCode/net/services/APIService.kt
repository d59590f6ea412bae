/*
 * Declares the Retrofit endpoints for the security-code flow: phone verification codes, the user
 * PIN and the biometric flag. Each is a GET request that returns an RxJava Observable for callers
 * to subscribe to.
 */
package com.obmevia.securityCode.net.services

import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.securityCode.net.response.CheckVerificationCodeResponse
import com.obmevia.securityCode.net.response.PinSetResponse
import com.obmevia.securityCode.net.response.ValidResponse
import com.obmevia.securityCode.net.response.VerificationCodeResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {
    @GET("vcm/getIdentifyCodeV2/{phone}")
    fun getVerificationCode(@Path("phone") phone: String): Observable<VerificationCodeResponse>

    @GET("vcm/queryIdentifyCode/{phone}/{verificactionCode}")
    fun checkVerificationCode(@Path("phone") phone: String, @Path("verificactionCode") verificactionCode: String): Observable<CheckVerificationCodeResponse>

    @GET("vehicle/check/user/pin")
    fun isPinSet(@Query("uid") uid: String): Observable<BaseResponse<PinSetResponse>>

    @GET("vehicle/amend/user")
    fun setPin(@Query("uid") uid: String, @Query("pin") pin: String): Observable<BaseResponse<Any>>

    /**
     * pin is nullable, and Retrofit leaves a null query parameter out of the URL, so the request
     * then carries only uid and vin.
     */
    @GET("vehicle/verificationPin/user")
    fun checkSecurityCode(@Query("uid") uid: String, @Query("pin") pin: String?, @Query("vin") vin: String): Observable<BaseResponse<Any>>

    @GET("vehicle/withinValid")
    fun withinValid(@Query("uid") uid: String, @Query("vin") vin: String): Observable<BaseResponse<ValidResponse>>

    @GET("vehicle/amendBiometric")
    fun setBiometric(@Query("uid") uid: String, @Query("biometricFlag") biometricFlag: String): Observable<BaseResponse<Any>>
}
