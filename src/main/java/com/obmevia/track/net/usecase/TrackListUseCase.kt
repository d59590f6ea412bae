/*
 * Loads a page of stop records through TrackRepository.getList and passes the entities to a
 * Callback. buildObservable gives the request, and buildSubscriber maps the outcome to
 * getListSuccess or getListFail.
 */
package com.obmevia.track.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.track.net.repository.TrackRepository
import com.obmevia.track.net.request.TrackListParam
import com.obmevia.track.net.response.TrackEntity
import io.reactivex.Observable

class TrackListUseCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<TrackRepository, TrackListParam, TrackListUseCase.Callback, BaseResponse<List<TrackEntity>>>(controlOwner) {

    override fun buildObservable(param: TrackListParam, callback: Callback?): Observable<BaseResponse<List<TrackEntity>>> {
        return dataRepository.getList(param)
    }

    override fun buildSubscriber(param: TrackListParam, callback: Callback?): SimpleSubscriber<BaseResponse<List<TrackEntity>>> {
        return object : CommonSubscriber<BaseResponse<List<TrackEntity>>>() {
            override fun onSafeNext(t: BaseResponse<List<TrackEntity>>?, code: Int) {
                // A null response or null data triggers no callback at all, so the caller sees
                // neither success nor failure.
                t?.data?.let {
                    callback?.getListSuccess(it)
                }
            }

            override fun onSafeError(t: BaseResponse<List<TrackEntity>>?, code: Int) {
                // statusCode is turned into text for the caller, so a status of 500 arrives as
                // "500". When the response itself is null, Kotlin's toString on null yields the
                // string "null".
                callback?.getListFail(t?.statusCode.toString())
            }
        }
    }

    interface Callback : BaseCallback {
        fun getListSuccess(list: List<TrackEntity>)

        fun getListFail(code: String)
    }
}
