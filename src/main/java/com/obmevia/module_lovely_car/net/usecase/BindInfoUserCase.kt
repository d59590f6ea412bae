/*
 * Fetches account binding details for a BindInfoParam through LovelyCarRepository and reports them
 * through Callback. buildObservable supplies the request, and buildSubscriber unwraps the
 * BaseResponse envelope so the caller receives only the BindInfo payload.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.BindInfoParam
import com.obmevia.module_lovely_car.net.response.BindInfo
import io.reactivex.Observable

class BindInfoUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, BindInfoParam, BindInfoUserCase.Callback, BaseResponse<BindInfo>>(controlOwner) {

    interface Callback : BaseCallback {
        fun bindInfoSuccess(response: BindInfo)
        fun bindInfoFail()
    }

    override fun buildObservable(param: BindInfoParam, callback: Callback?): Observable<BaseResponse<BindInfo>> {
        return dataRepository.bindInfo(param)
    }

    override fun buildSubscriber(
        param: BindInfoParam,
        callback: Callback?
    ): SimpleSubscriber<BaseResponse<BindInfo>> {
        return object : CommonSubscriber<BaseResponse<BindInfo>>() {
            override fun onSafeNext(t: BaseResponse<BindInfo>?, code: Int) {
                // Success is reported only when the envelope holds data. A response with null data
                // calls neither bindInfoSuccess nor bindInfoFail, so the caller hears nothing.
                t?.data?.let {
                    callback?.bindInfoSuccess(it)
                }
            }

            /**
             * The error path passes no response or code along, so callers cannot tell one failure
             * from another.
             */
            override fun onSafeError(t: BaseResponse<BindInfo>?, code: Int) {
                callback?.bindInfoFail()
            }

        }
    }
}
