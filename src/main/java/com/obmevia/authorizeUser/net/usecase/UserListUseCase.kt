/*
 * Loads the user list for a UserListParam through dataRepository.getUserList and forwards the
 * result to the Callback.
 */
package com.obmevia.authorizeUser.net.usecase

import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository
import com.obmevia.authorizeUser.net.request.UserListParam
import com.obmevia.authorizeUser.net.response.UserListResponse
import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

class UserListUseCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<AuthorizeUserRepository, UserListParam, UserListUseCase.Callback, BaseResponse<UserListResponse>>(controlOwner){
    override fun buildObservable(param: UserListParam, callback: Callback?): Observable<BaseResponse<UserListResponse>> {
        return dataRepository.getUserList(param)
    }

    override fun buildSubscriber(param: UserListParam, callback: Callback?): SimpleSubscriber<BaseResponse<UserListResponse>> {
        return object : CommonSubscriber<BaseResponse<UserListResponse>>(){

            /**
             * Unlike the invite list use case, this passes data through even when the data or the
             * response is null, so getUserListSuccess can receive null.
             */
            override fun onSafeNext(t: BaseResponse<UserListResponse>?, code: Int) {
                callback?.getUserListSuccess(t?.data)
            }

            /**
             * The error path drops both the response and the code.
             */
            override fun onSafeError(t: BaseResponse<UserListResponse>?, code: Int) {
                callback?.getUserListFail()
            }

        }
    }

    /**
     * getUserListSuccess takes a nullable response, so an implementation must handle null, and the
     * users list inside may also be null.
     */
    interface Callback : BaseCallback {
        fun getUserListFail()
        fun  getUserListSuccess(response: UserListResponse?)
    }
}
