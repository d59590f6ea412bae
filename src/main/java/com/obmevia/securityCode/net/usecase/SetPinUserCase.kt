/*
 * Saves a new PIN for the user. The repository call is built from PinParam, and the subscriber
 * turns the outcome into setPinSuccess or setPinFail, with no data.
 */
package com.obmevia.securityCode.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.securityCode.net.repository.SecurityCodeRepository
import com.obmevia.securityCode.net.request.PinParam

import io.reactivex.Observable

class SetPinUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<SecurityCodeRepository, PinParam, SetPinUserCase.Callback, BaseResponse<Any>>(controlOwner) {

    interface Callback : BaseCallback {
        fun setPinSuccess()
        fun setPinFail()
    }

    /**
     * PinSetCheckUserCase sends the same PinParam type, so a change to it alters both the check
     * and the update request.
     */
    override fun buildObservable(param: PinParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.setPin(param)
    }

    override fun buildSubscriber(param: PinParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * The response body is ignored, and with a null callback the result is discarded.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.setPinSuccess()
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.setPinFail()
            }
        }
    }
}
