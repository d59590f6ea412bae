/*
 * Sends a command through TravelRepository and reports the result to a Callback, using the same
 * BaseUseCase pattern as the other use cases: buildObservable issues the request, and
 * buildSubscriber maps the CommonSubscriber events onto the callback. On success the response data
 * string is passed on as a message id.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.request.SendCommandParam
import io.reactivex.Observable

/**
 * @describe 统一发送指令
 */
class SendCommandUseCase constructor(
    controlOwner: ResControlOwner<Any>
) : BaseUseCase<TravelRepository, SendCommandParam, SendCommandUseCase.Callback, BaseResponse<String>>(
    controlOwner
) {
    override fun buildObservable(
        param: SendCommandParam,
        callback: Callback?
    ): Observable<BaseResponse<String>> {
        return dataRepository.sendCommand(param)
    }

    override fun buildSubscriber(
        param: SendCommandParam,
        callback: Callback?
    ): SimpleSubscriber<BaseResponse<String>> {
        return object : CommonSubscriber<BaseResponse<String>>() {
            override fun onSafeError(t: BaseResponse<String>?, code: Int) {
                // The command comes from the request parameter, so the caller learns which command
                // failed along with the error code.
                callback?.sendCommandFail(code, param.command)
            }

            override fun onSafeNext(t: BaseResponse<String>?, code: Int) {
                // Null data yields no callback at all.
                t?.data?.let {
                    callback?.sendCommandSuccess(it)
                }
            }
        }
    }

    interface Callback : BaseCallback {
        fun sendCommandSuccess(messageId: String)

        fun sendCommandFail(code: Int, command: String)
    }
}
