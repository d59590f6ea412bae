/*
 * Turns the bind-info request into a use case. buildObservable supplies the repository call, and
 * buildSubscriber maps its outcome onto Callback. Both receive the same param and callback, and
 * the callback may be null. A response reaches bindInfoSuccess only when its data is non-null, and
 * errors always reach bindInfoFail.
 */
package com.obmevia.location.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.location.net.repository.LocationRepository
import com.obmevia.location.net.request.BindInfoParam
import com.obmevia.location.net.response.BindInfo

import io.reactivex.Observable

/**
 * 描述: 查询绑定信息
 *
 */
class BindInfoUserCase(controlOwner: ResControlOwner<Any>) :
    BaseUseCase<LocationRepository, BindInfoParam, BindInfoUserCase.Callback, BaseResponse<BindInfo>>(controlOwner) {

    override fun buildObservable(param: BindInfoParam, callback: Callback?): Observable<BaseResponse<BindInfo>> {
        // The request is delegated unchanged to LocationRepository.bindInfo.
        return dataRepository.bindInfo(param)
    }

    override fun buildSubscriber(param: BindInfoParam, callback: Callback?): SimpleSubscriber<BaseResponse<BindInfo>> {
        return object : CommonSubscriber<BaseResponse<BindInfo>>() {
            override fun onSafeNext(t: BaseResponse<BindInfo>?, code: Int) {
                val info = t?.data
                // A response whose data is null is dropped: neither callback method runs, so the
                // caller gets no signal.
                if(info != null){
                    callback?.bindInfoSuccess(info)
                }
            }
            override fun onSafeError(t: BaseResponse<BindInfo>?, code: Int) {
              // The error code is discarded, so the callback learns only that the lookup failed.
              callback?.bindInfoFail()
            }
        }
    }

    /**
     * Implemented by the presenter, which must handle both outcomes.
     */
    interface Callback : BaseCallback {
        fun bindInfoSuccess(response: BindInfo)
        fun bindInfoFail()
    }
}
