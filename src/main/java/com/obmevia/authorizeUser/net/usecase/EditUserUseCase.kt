/*
 * Submits an edit of an authorized user through dataRepository and reports success or failure to
 * the Callback without any data.
 */
package com.obmevia.authorizeUser.net.usecase

import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository
import com.obmevia.authorizeUser.net.request.EditeUserParam
import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

class EditUserUseCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<AuthorizeUserRepository, EditeUserParam, EditUserUseCase.Callback, BaseResponse<Any>>(controlOwner) {

    /**
     * The param goes to the repository unchanged.
     */
    override fun buildObservable(param: EditeUserParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.editUser(param)
    }

    /**
     * Both branches ignore the response and the code, so the listener learns only which outcome
     * happened.
     */
    override fun buildSubscriber(param: EditeUserParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>(){
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.editUserSuccess()
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.editUserFail()
            }

        }
    }



    /**
     * Neither method takes arguments, so a listener that needs the edited values must keep its own
     * reference to the EditeUserParam.
     */
    interface Callback : BaseCallback {
        fun editUserFail()
        fun  editUserSuccess()
    }
}
