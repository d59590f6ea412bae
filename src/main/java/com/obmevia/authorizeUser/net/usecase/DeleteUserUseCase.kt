/*
 * Deletes an authorized user through dataRepository and reports the outcome to the Callback,
 * passing along the list position taken from the request param.
 */
package com.obmevia.authorizeUser.net.usecase

import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository
import com.obmevia.authorizeUser.net.request.DeleteUserParam
import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

class DeleteUserUseCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase< AuthorizeUserRepository, DeleteUserParam, DeleteUserUseCase.Callback, BaseResponse<Any>>(controlOwner) {

    override fun buildObservable(param: DeleteUserParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.deleteUser(param)
    }

    override fun buildSubscriber(param: DeleteUserParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>(){
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                // The position comes from the param, not the response, so it is whatever the
                // caller put into DeleteUserParam when the request started.
                callback?.deleteUserSuccess(param.position)
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                // No error code or param is passed, unlike the authorize failure callback.
                callback?.deleteUserFail()
            }
        }


    }

    /**
     * deleteUserSuccess receives that position; with a null callback nothing is reported.
     */
    interface Callback : BaseCallback {
        fun deleteUserFail()
        fun  deleteUserSuccess(position:Int)
    }
}
