/*
 * Declares the user-authorization data operations: list, authorize, delete, edit, invite list and
 * invite registration. Each returns an RxJava Observable of a BaseResponse that wraps the server
 * payload.
 */
package com.obmevia.authorizeUser.net.repository

import com.obmevia.authorizeUser.net.request.AuthorizeUserParam
import com.obmevia.authorizeUser.net.request.DeleteUserParam
import com.obmevia.authorizeUser.net.request.EditeUserParam
import com.obmevia.authorizeUser.net.request.InviteListParam
import com.obmevia.authorizeUser.net.request.UserListParam
import com.obmevia.authorizeUser.net.response.InviteListResponse
import com.obmevia.authorizeUser.net.response.UserListResponse
import com.obmevia.framework.clean.base.DataRepository
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

interface AuthorizeUserRepository : DataRepository {
  /**
   * 获取用户列表
   */
  fun getUserList(param: UserListParam): Observable<BaseResponse<UserListResponse>>

  /**
   * 授权用户
   */
  fun authorizeUser(param: AuthorizeUserParam): Observable<BaseResponse<Any>>

  /**
   * 删除用户
   */
  fun deleteUser(param: DeleteUserParam): Observable<BaseResponse<Any>>

  /**
   * 修改用户
   */
  fun editUser(param: EditeUserParam): Observable<BaseResponse<Any>>

  /**
   * Fetches the invite list described by the param, with an InviteListResponse payload.
   */
  fun inviteList(param: InviteListParam): Observable<BaseResponse<InviteListResponse>>

  /**
   * Takes the same param type as authorizeUser, but the response payload is a String rather than
   * Any.
   */
  fun inviteRegister(param: AuthorizeUserParam): Observable<BaseResponse<String>>

}
