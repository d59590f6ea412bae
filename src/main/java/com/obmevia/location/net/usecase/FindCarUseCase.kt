/*
 * Wraps the remote find-car command as a use case. The repository call is paired with a subscriber
 * that treats any non-null data as success and forwards the error code on failure. This lets the
 * caller react to specific codes.
 */
package com.obmevia.location.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.location.net.repository.LocationRepository
import com.obmevia.location.net.request.FindCarParam

import io.reactivex.Observable

/**
 * 描述: 查找车辆
 *
 */
class FindCarUseCase(controlOwner: ResControlOwner<Any>) :
    BaseUseCase<LocationRepository, FindCarParam, FindCarUseCase.Callback, BaseResponse<Any>>(controlOwner) {

    override fun buildObservable(param: FindCarParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.findCar(param)
    }

    override fun buildSubscriber(param: FindCarParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                // The payload is typed Any and never inspected; only its presence matters. A null
                // data field produces no callback at all.
                val isSuccess = t?.data != null
                if(isSuccess){
                    callback?.findCarSuccess()
                }
            }
            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
              // Unlike the other use cases, the code is passed on so the presenter can branch on
              // it.
              callback?.findCarFail(code)
            }
        }
    }

    interface Callback : BaseCallback {
        fun findCarSuccess()
        /**
         * code is the same value CommonSubscriber hands to onSafeError.
         */
        fun findCarFail(code: Int)
    }
}
