/*
 * Wraps the activate request in the framework's use-case pattern. buildObservable supplies the
 * repository call for the given ActivateParam, and buildSubscriber turns its outcome into one of
 * the two Callback methods. The constructor's ResControlOwner is passed straight to BaseUseCase.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.ActivateParam
import io.reactivex.Observable

class ActivateUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, ActivateParam, ActivateUserCase.Callback, BaseResponse<Any>>(controlOwner) {

    /**
     * The callback reports only pass or fail, and neither method receives the response or its
     * code.
     */
    interface Callback : BaseCallback {
        fun activateSuccess()
        fun activateFail()
    }

    override fun buildObservable(param: ActivateParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.activate(param)
    }

    override fun buildSubscriber(param: ActivateParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * Any result that reaches onSafeNext counts as success, whatever its data holds. With
             * a null callback, both success and failure are dropped.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.activateSuccess()
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.activateFail()
            }

        }
    }
}
