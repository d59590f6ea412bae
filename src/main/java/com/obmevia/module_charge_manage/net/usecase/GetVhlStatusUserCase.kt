/*
 * Requests the vehicle status through ChargeManageRepository and reports only success or failure
 * to a Callback, never passing the response body on. buildObservable supplies the request stream
 * and buildSubscriber turns its outcome into one of two callback calls. Both receive the same
 * param and callback.
 */
package com.obmevia.module_charge_manage.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository
import com.obmevia.module_charge_manage.net.request.StatusParam
import io.reactivex.Observable

class GetVhlStatusUserCase(controlOwner: ResControlOwner<Any>) :
    BaseUseCase<ChargeManageRepository, StatusParam, GetVhlStatusUserCase.Callback,
            BaseResponse<Any>>(controlOwner) {
    /**
     * The param goes to the repository unchanged; the callback is not used when building the
     * request.
     */
    override fun buildObservable(param: StatusParam, callback: Callback?): Observable<BaseResponse<Any>?> {
        return dataRepository.vhlStatus(param)
    }

    override fun buildSubscriber(
        param: StatusParam,
        callback: Callback?
    ): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * The response and code are ignored, and a null callback means nobody is notified.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.getVhlStatusSuccess()
            }

            /**
             * Failure is likewise reported without any detail from the response.
             */
            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.getVhlStatusFail()
            }

        }
    }

    interface Callback : BaseCallback {
        fun getVhlStatusSuccess()
        fun getVhlStatusFail()
    }

}
