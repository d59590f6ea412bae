/*
 * Fetches the travel-and-charge list through ReportRepository and turns the result into calls on
 * its own Callback. buildObservable supplies the request stream for a given param. buildSubscriber
 * builds the matching subscriber, which unwraps BaseResponse3.data on success and calls the fail
 * method on error.
 */
package com.obmevia.report.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.request.TravelAndChargeParam
import com.obmevia.report.net.response.BaseResponse3
import com.obmevia.report.net.response.TravelAndCharge
import io.reactivex.Observable

class TravelAndChargeUserCase(controlOwner: ResControlOwner<Any>) :
    BaseUseCase<ReportRepository, TravelAndChargeParam, TravelAndChargeUserCase.Callback, BaseResponse3<List<TravelAndCharge>>>(
        controlOwner
    ) {

    override fun buildObservable(param: TravelAndChargeParam, callback: Callback?): Observable<BaseResponse3<List<TravelAndCharge>>> {
        return dataRepository.getTravelAndCharge(param)
    }

    override fun buildSubscriber(param: TravelAndChargeParam, callback: Callback?): SimpleSubscriber<BaseResponse3<List<TravelAndCharge>>> {
        return object : CommonSubscriber<BaseResponse3<List<TravelAndCharge>>>() {
            override fun onSafeNext(t: BaseResponse3<List<TravelAndCharge>>?, code: Int) {
                // A null body, null data or null callback produces no call at all, neither success
                // nor fail, so the caller hears nothing in that case.
                t?.data?.let { callback?.getTravelAndChargeSuccess(it) }
            }

            override fun onSafeError(t: BaseResponse3<List<TravelAndCharge>>?, code: Int) {
                // The error body and code are dropped; the callback learns only that the request
                // failed.
                callback?.getTravelAndChargeFail()
            }
        }
    }

    interface Callback : BaseCallback {
        fun getTravelAndChargeSuccess(response: List<TravelAndCharge>)
        fun getTravelAndChargeFail()
    }
}
