/*
 * Adds an authorized user: buildObservable takes the request from dataRepository, and
 * buildSubscriber turns the result into calls on the Callback.
 */
package com.obmevia.authorizeUser.net.usecase

import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository
import com.obmevia.authorizeUser.net.request.AuthorizeUserParam
import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

class AuthorizeUserUseCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<AuthorizeUserRepository, AuthorizeUserParam, AuthorizeUserUseCase.Callback, BaseResponse<Any>>(controlOwner) {

    override fun buildObservable(param: AuthorizeUserParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.authorizeUser(param)
    }

    /**
     * The callback is nullable, and with no callback both outcomes are dropped without notice.
     */
    override fun buildSubscriber(param: AuthorizeUserParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>(){
            /**
             * The response body is ignored, so success carries no data.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.authorizeUserSuccess()
            }

            /**
             * Hands back the error code and the exact param that was sent, so the listener can see
             * which request failed.
             */
            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.authorizeUserFail(code,param)
            }

        }
    }



    /**
     * Listener for the two outcomes; each method runs only when a callback was passed in.
     */
    interface Callback : BaseCallback {
        fun authorizeUserFail(code:Int,param: AuthorizeUserParam)
        fun  authorizeUserSuccess()
    }
}
