/*
 * Loads VehicleInfo through ReportRepository and forwards the outcome to the Callback given at
 * execution. buildObservable supplies the stream, and buildSubscriber maps its result to success
 * or fail.
 */
package com.obmevia.report.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.request.VehicleInfoParam
import com.obmevia.report.net.response.VehicleInfo
import io.reactivex.Observable

class VehicleInfoUserCase(controlOwner: ResControlOwner<Any>) :
    BaseUseCase<ReportRepository, VehicleInfoParam, VehicleInfoUserCase.Callback, VehicleInfo>(
        controlOwner
    ) {

    override fun buildObservable(param: VehicleInfoParam, callback: Callback?): Observable<VehicleInfo> {
        return dataRepository.getVehicleInfo(param)
    }

    override fun buildSubscriber(param: VehicleInfoParam, callback: Callback?): SimpleSubscriber<VehicleInfo> {
        return object : CommonSubscriber<VehicleInfo>() {
            override fun onSafeNext(t: VehicleInfo?, code: Int) {
                // The repository emits VehicleInfo itself, not a BaseResponse3 wrapper, so there
                // is no data field to unwrap. A null value skips the callback.
                t?.let { callback?.success(it) }
            }

            override fun onSafeError(t: VehicleInfo?, code: Int) {
                // Error details and the code are not passed on.
                callback?.fail()
            }
        }
    }

    interface Callback : BaseCallback {
        fun success(response: VehicleInfo)
        fun fail()
    }
}
