/*
 * Retrofit endpoints: login posts a LoginParam body and emits a BaseResponse wrapping
 * LoginResponse as an Observable, while logout sends a DELETE with userId as a query parameter and
 * returns a Call.
 */
package com.obmevia.framework.net.userCenter

import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.response.LoginResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {
    @POST("/msaudience/unicom/user/registerAndLogin")
    fun login(@Body param: LoginParam): Observable<BaseResponse<LoginResponse>>

    @DELETE("/auth/logout")
    fun logout(@Query("userId") userId: String?): Call<String>
}
