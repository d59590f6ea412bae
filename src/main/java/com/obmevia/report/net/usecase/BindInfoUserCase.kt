/*
 * Asks the report repository for the account binding status described by a BindInfoParam and hands
 * the answer to a Callback. buildObservable supplies the request stream and buildSubscriber the
 * consumer. Both receive the same param and the same nullable callback, and every callback call is
 * null-safe, so a null callback simply drops the outcome.
 */
package com.obmevia.report.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.request.BindInfoParam
import com.obmevia.report.net.response.BaseResponse3
import com.obmevia.report.net.response.BindInfo

import io.reactivex.Observable

class BindInfoUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<ReportRepository, BindInfoParam, BindInfoUserCase.Callback, BaseResponse3<BindInfo>>(controlOwner) {

    override fun buildObservable(param: BindInfoParam, callback: Callback?): Observable<BaseResponse3<BindInfo>> {
        return dataRepository.bindInfo(param)
    }

    override fun buildSubscriber(param: BindInfoParam, callback: Callback?): SimpleSubscriber<BaseResponse3<BindInfo>> {
        return object : CommonSubscriber<BaseResponse3<BindInfo>>() {
            /**
             * A response whose data is null reaches neither bindInfoSuccess nor bindInfoFail.
             */
            override fun onSafeNext(t: BaseResponse3<BindInfo>?, code: Int) {
                t?.data?.let {
                    callback?.bindInfoSuccess(it)
                }
            }

            /**
             * The response body and code are not read, so every error ends in bindInfoFail().
             */
            override fun onSafeError(t: BaseResponse3<BindInfo>?, code: Int) {
                callback?.bindInfoFail()
            }
        }
    }

    interface Callback : BaseCallback {
        fun bindInfoSuccess(response: BindInfo)

        fun bindInfoFail()
    }
}
