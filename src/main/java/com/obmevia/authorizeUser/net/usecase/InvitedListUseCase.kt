/*
 * Fetches a page of invited users for an InviteListParam and hands the parsed InviteListResponse
 * to the Callback.
 */
package com.obmevia.authorizeUser.net.usecase

import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository
import com.obmevia.authorizeUser.net.request.InviteListParam
import com.obmevia.authorizeUser.net.response.InviteListResponse
import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse

import io.reactivex.Observable

class InvitedListUseCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<AuthorizeUserRepository, InviteListParam, InvitedListUseCase.Callback, BaseResponse<InviteListResponse>>(controlOwner)  {

    override fun buildObservable(param: InviteListParam, callback: Callback?): Observable<BaseResponse<InviteListResponse>> {
        return dataRepository.inviteList(param)
    }

    override fun buildSubscriber(param: InviteListParam, callback: Callback?): SimpleSubscriber<BaseResponse<InviteListResponse>> {
        return object : CommonSubscriber<BaseResponse<InviteListResponse>>(){

            /**
             * Only a non-null response with non-null data reaches getListSuccess. For example, a
             * response whose data is null triggers no callback at all, neither success nor
             * failure.
             */
            override fun onSafeNext(t: BaseResponse<InviteListResponse>?, code: Int) {
                t?.let {
                    it.data?.let { callback?.getListSuccess(it) }
                }
            }

            /**
             * Failure carries no code, so the listener cannot tell kinds of error apart here.
             */
            override fun onSafeError(t: BaseResponse<InviteListResponse>?, code: Int) {
                callback?.getListFail()
            }

        }
    }


    /**
     * getListSuccess always gets a non-null response, though its pagination and rows may still be
     * null.
     */
    interface Callback : BaseCallback {
        fun getListFail()
        fun  getListSuccess(response: InviteListResponse)
    }
}
