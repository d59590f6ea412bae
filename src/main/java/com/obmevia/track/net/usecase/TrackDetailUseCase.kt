/*
 * Loads the points of one stop through TrackRepository.getDetail and hands them to a Callback.
 * buildObservable gives the request, and buildSubscriber turns its outcome into getDetailSuccess
 * or getDetailFail.
 */
package com.obmevia.track.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.track.net.repository.TrackRepository
import com.obmevia.track.net.request.TrackDetailParam
import com.obmevia.track.net.response.BaseResponse200
import com.obmevia.track.net.response.TrackPoint
import io.reactivex.Observable

class TrackDetailUseCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<TrackRepository, TrackDetailParam, TrackDetailUseCase.Callback, BaseResponse200<List<TrackPoint>>>(controlOwner) {

    override fun buildObservable(param: TrackDetailParam, callback: Callback?): Observable<BaseResponse200<List<TrackPoint>>> {
        return dataRepository.getDetail(param)
    }

    override fun buildSubscriber(param: TrackDetailParam, callback: Callback?): SimpleSubscriber<BaseResponse200<List<TrackPoint>>> {
        return object : CommonSubscriber<BaseResponse200<List<TrackPoint>>>() {
            override fun onSafeNext(t: BaseResponse200<List<TrackPoint>>?, code: Int) {
                // If the response or its data is null, neither callback method runs, so for that
                // result the caller gets no success and no failure.
                t?.data?.let {
                    callback?.getDetailSuccess(it)
                }
            }

            /**
             * The error body and code are dropped here, so getDetailFail tells the caller nothing
             * about the cause.
             */
            override fun onSafeError(t: BaseResponse200<List<TrackPoint>>?, code: Int) {
                callback?.getDetailFail()
            }
        }
    }

    interface Callback : BaseCallback {
        fun getDetailSuccess(list: List<TrackPoint>)

        fun getDetailFail()
    }
}
