/*
 * Sends a vehicle command through dataRepository.sendCommand and reports the result to a Callback.
 * buildObservable issues the request. buildSubscriber returns the string carried in the response
 * data on success, or the failure code together with the original SendCommandParam on error.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.SendCommandParam
import io.reactivex.Observable

class SendCommandUseCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, SendCommandParam,SendCommandUseCase.Callback, BaseResponse<String>>(controlOwner) {

    override fun buildObservable(param: SendCommandParam, callback: Callback?): Observable<BaseResponse<String>> {
        return this.dataRepository.sendCommand(param)
    }

    override fun buildSubscriber(param: SendCommandParam, callback: Callback?): SimpleSubscriber<BaseResponse<String>> {
        return object : CommonSubscriber<BaseResponse<String>>(){
            override fun onSafeNext(t: BaseResponse<String>?, code: Int) {
                // The response data string is passed on as messageId. A null response or null data
                // calls neither method.
                t?.data?.let {
                    callback?.sendCommandSuccess(it)
                }
            }

            override fun onSafeError(t: BaseResponse<String>?, code: Int) {
                // Handing back the same param object lets the callback identify which command
                // failed.
                callback?.sendCommandFail(code, param)
            }
        }
    }

    interface Callback : BaseCallback {
        fun sendCommandSuccess(messageId: String)
        fun sendCommandFail(code: Int, param: SendCommandParam)
    }
}
