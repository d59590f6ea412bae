/*
 * Fetches a vehicle's charging records for a RecordParam through ReportRepository.getChargeRecord
 * and reports them to a Callback. buildObservable yields the request and buildSubscriber the
 * consumer that reads it. Both share one param and one nullable callback, so a null callback
 * silently discards the result.
 */
package com.obmevia.report.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.request.RecordParam
import com.obmevia.report.net.response.BaseResponse3
import com.obmevia.report.net.response.ChargeRecord

import io.reactivex.Observable

class ChargeRecordUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<ReportRepository, RecordParam, ChargeRecordUserCase.Callback , BaseResponse3<ChargeRecord>>(controlOwner) {

    override fun buildObservable(param: RecordParam, callback: Callback?): Observable<BaseResponse3<ChargeRecord>> {
        return dataRepository.getChargeRecord(param)
    }

    override fun buildSubscriber(param: RecordParam, callback: Callback?): SimpleSubscriber<BaseResponse3<ChargeRecord>> {
        return object : CommonSubscriber<BaseResponse3<ChargeRecord>>() {
            /**
             * Only non-null data is passed on. A response with empty data calls neither success
             * nor fail.
             */
            override fun onSafeNext(t: BaseResponse3<ChargeRecord>?, code: Int) {
                t?.data?.let {
                    callback?.success(it)
                }
            }

            /**
             * The code argument is not inspected, so every error ends in fail().
             */
            override fun onSafeError(t: BaseResponse3<ChargeRecord>?, code: Int) {
                callback?.fail()
            }
        }
    }

    /**
     * 回调
     */
    interface Callback : BaseCallback {

        fun success(response: ChargeRecord)

        fun fail()
    }

}
