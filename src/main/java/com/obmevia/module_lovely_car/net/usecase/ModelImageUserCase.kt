/*
 * Sends a model image request through dataRepository.modelImage and reports the outcome to a
 * Callback that receives no payload. buildObservable builds the request from the ModelImageParam,
 * and buildSubscriber maps the response to getModelImageSuccess or getModelImageFail.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.ModelImageParam
import io.reactivex.Observable

class ModelImageUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, ModelImageParam, ModelImageUserCase.Callback, BaseResponse<Any>>(controlOwner){

    override fun buildObservable(param: ModelImageParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return this.dataRepository.modelImage(param)
    }

    override fun buildSubscriber(param: ModelImageParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                // The data is checked for null but then dropped. Success is signalled only when
                // data is present, and a response with null data calls neither method.
                t?.data?.let {
                    callback?.getModelImageSuccess()
                }
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.getModelImageFail()
            }
        }
    }

    interface Callback : BaseCallback{
        fun getModelImageSuccess()
        fun getModelImageFail()
    }
}
