/*
 * Wraps the vehicle location query as a use case. buildObservable calls
 * LocationRepository.queryLocation with the LocationParam, and buildSubscriber unwraps
 * BaseResponse.data into Callback.success. Failures reach Callback.fail with no details. Success
 * therefore requires both a non-error response and a non-null LocationResponse.
 */
package com.obmevia.location.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.location.net.repository.LocationRepository
import com.obmevia.location.net.request.LocationParam
import com.obmevia.location.net.response.LocationResponse

import io.reactivex.Observable

/**
 * 描述: 查询车辆位置
 *
 */
class LocationUseCase(controlOwner: ResControlOwner<Any>) :
    BaseUseCase<LocationRepository, LocationParam, LocationUseCase.Callback, BaseResponse<LocationResponse>>(controlOwner) {

    override fun buildObservable(param: LocationParam, callback: Callback?): Observable<BaseResponse<LocationResponse>> {
        // The param is passed on as is; it carries the VIN the presenter read at call time.
        return dataRepository.queryLocation(param)
    }

    override fun buildSubscriber(param: LocationParam, callback: Callback?): SimpleSubscriber<BaseResponse<LocationResponse>> {
        return object : CommonSubscriber<BaseResponse<LocationResponse>>() {
            override fun onSafeNext(t: BaseResponse<LocationResponse>?, code: Int) {
                // A null body or null data is reported through fail, so the view is not left
                // waiting.
                val response = t?.data
                if(response != null){
                    callback?.success(response)
                } else {
                    callback?.fail()
                }
            }
            override fun onSafeError(t: BaseResponse<LocationResponse>?, code: Int) {
              // The error code and response are dropped here.
              callback?.fail()
            }
        }
    }

    interface Callback : BaseCallback {
        /**
         * Receives the non-null data extracted above.
         */
        fun success(response: LocationResponse)
        fun fail()
    }
}
