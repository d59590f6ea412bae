/*
 * Requests invite registration for an AuthorizeUserParam and passes the returned string to the
 * Callback as a url when one arrives.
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

class InviteRegisterUseCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<AuthorizeUserRepository, AuthorizeUserParam, InviteRegisterUseCase.Callback, BaseResponse<String>>(controlOwner) {


    override fun buildObservable(param: AuthorizeUserParam, callback: Callback?): Observable<BaseResponse<String>> {
        return dataRepository.inviteRegister(param)
    }

    override fun buildSubscriber(param: AuthorizeUserParam, callback: Callback?): SimpleSubscriber<BaseResponse<String>> {
        return object : CommonSubscriber<BaseResponse<String>>(){
            /**
             * Success fires only when both the response and its data are non-null. If data is
             * null, neither inviteRegisterSuccess nor inviteRegisterFail is called, so the
             * listener hears nothing.
             */
            override fun onSafeNext(t: BaseResponse<String>?, code: Int) {
                t?.let {
                    // The inner it shadows the outer one and is the non-null String from data.
                    it.data?.let {
                        callback?.inviteRegisterSuccess(it)
                    }
                }
            }

            override fun onSafeError(t: BaseResponse<String>?, code: Int) {
                callback?.inviteRegisterFail()
            }

        }
    }


    /**
     * The url is always non-null when it is delivered.
     */
    interface Callback : BaseCallback {
        fun inviteRegisterFail()
        fun  inviteRegisterSuccess(url:String)
    }
}
