/*
 * Declares the Retrofit endpoints for listing, adding, editing and deleting authorized users, and
 * for the invite list and invite registration. Every call returns an RxJava Observable of
 * BaseResponse, so no request is sent until something subscribes.
 */
package com.obmevia.authorizeUser.net.services

import com.obmevia.authorizeUser.net.request.AuthorizeUserParam
import com.obmevia.authorizeUser.net.request.EditeUserParam
import com.obmevia.authorizeUser.net.request.InviteListParam
import com.obmevia.authorizeUser.net.response.InviteListResponse
import com.obmevia.authorizeUser.net.response.UserListResponse
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {


    /**
     * 获取车主列表
     */
    @POST("/function/owner/auth/record/list")
    fun userList(@Query("vin") vin:String,@Query("accountId")accountId:String):Observable<BaseResponse<UserListResponse>>

    /**
     * 授权用户接口
     */
    @POST("/function/owner/auth/add/v1")
    fun authorizeUser(@Body param: AuthorizeUserParam):Observable<BaseResponse<Any>>

    /**
     * 编辑授权用户接口
     */
    @PUT("/function/owner/auth/edit/v1")
    fun editUser(@Body param: EditeUserParam):Observable<BaseResponse<Any>>

    /**
     * 删除用户
     */
    @GET("/function/owner/auth/delete/{vin}/{sid}")
    fun deleteUser(@Path("vin")vin:String,@Path("sid")sid:String):Observable<BaseResponse<Any>>

    /**
     * 邀请用户
     */
    @POST("/function/invite/findPage")
    fun inviteList(@Body param:InviteListParam):Observable<BaseResponse<InviteListResponse>>

    /**
     * 邀请注册接口
     */
    @POST("/function/invite/register/smsreg")
    fun inviteRegister(@Body param:AuthorizeUserParam):Observable<BaseResponse<String>>

}
