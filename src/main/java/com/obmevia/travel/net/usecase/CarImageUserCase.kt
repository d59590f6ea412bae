/*
 * Requests the car image data for a CarImageParam and forwards the unwrapped CarImageResponse to
 * an optional Callback. The failure path carries no reason.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.request.CarImageParam
import com.obmevia.travel.net.response.CarImageResponse

import io.reactivex.Observable

class CarImageUserCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<TravelRepository, CarImageParam, CarImageUserCase.Callback, BaseResponse<CarImageResponse>>(controlOwner) {
    interface Callback : BaseCallback {
        fun getCarImageSuccess(response: CarImageResponse)
        fun getCarImageFail()
    }

    override fun buildObservable(param: CarImageParam, callback: Callback?): Observable<BaseResponse<CarImageResponse>> {
        return dataRepository.getCarImage(param)
    }

    override fun buildSubscriber(param: CarImageParam, callback: Callback?): SimpleSubscriber<BaseResponse<CarImageResponse>> {
        return object : CommonSubscriber<BaseResponse<CarImageResponse>>() {
            /**
             * Only a non-null response with non-null data reaches getCarImageSuccess. Otherwise
             * the method returns quietly, and getCarImageFail is not called either.
             */
            override fun onSafeNext(t: BaseResponse<CarImageResponse>?, code: Int) {
                t ?: return
                val response = t.data ?: return
                callback?.getCarImageSuccess(response)
            }

            /**
             * Any error ends here as getCarImageFail, whatever the code or body.
             */
            override fun onSafeError(t: BaseResponse<CarImageResponse>?, code: Int) {
                callback?.getCarImageFail()
            }
        }
    }


}
