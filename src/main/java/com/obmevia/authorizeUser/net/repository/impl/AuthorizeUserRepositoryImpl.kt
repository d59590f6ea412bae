/*
 * Implements the authorization repository by delegating each call to an APIService built with
 * createService, which is inherited from DataRepositoryImpl. Requests go to the base URL supplied
 * by NetworkController. The returned Observables are handed back unchanged, so the caller chooses
 * threading and handles errors.
 */
package com.obmevia.authorizeUser.net.repository.impl

import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository
import com.obmevia.authorizeUser.net.request.AuthorizeUserParam
import com.obmevia.authorizeUser.net.request.DeleteUserParam
import com.obmevia.authorizeUser.net.request.EditeUserParam
import com.obmevia.authorizeUser.net.request.InviteListParam
import com.obmevia.authorizeUser.net.request.UserListParam
import com.obmevia.authorizeUser.net.response.InviteListResponse
import com.obmevia.authorizeUser.net.response.UserListResponse
import com.obmevia.authorizeUser.net.services.APIService
import com.obmevia.framework.clean.base.DataRepositoryImpl
import com.obmevia.framework.controller.NetworkController
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

class AuthorizeUserRepositoryImpl : DataRepositoryImpl(), AuthorizeUserRepository {

  /**
   * Read from NetworkController, so whatever base URL it currently reports is the one services are
   * built against.
   */
  override fun baseUrl(): String {
    return NetworkController.getBaseUrl()
  }

  /**
   * Only vin and accountId are sent, as separate arguments, while authorizeUser, editUser and
   * inviteList pass their whole param object.
   */
  override fun getUserList(param: UserListParam): Observable<BaseResponse<UserListResponse>> {
    return createService(APIService::class.java).userList(param.vin, param.accountId)
  }

  override fun authorizeUser(param: AuthorizeUserParam): Observable<BaseResponse<Any>> {
    return createService(APIService::class.java).authorizeUser(param)
  }

  override fun inviteRegister(param: AuthorizeUserParam): Observable<BaseResponse<String>> {
    return createService(APIService::class.java).inviteRegister(param)
  }


  /**
   * Only vin and sid from the param reach the service call.
   */
  override fun deleteUser(param: DeleteUserParam): Observable<BaseResponse<Any>> {
    return createService(APIService::class.java).deleteUser(param.vin, param.sid)
  }

  override fun editUser(param: EditeUserParam): Observable<BaseResponse<Any>> {
    return createService(APIService::class.java).editUser(param)
  }

  override fun inviteList(param: InviteListParam): Observable<BaseResponse<InviteListResponse>> {
    return createService(APIService::class.java).inviteList(param)
  }

}
