/*
 * Fetches driving records for a RecordParam through ReportRepository.getDriverRecord and routes
 * the outcome to a Callback. Its subscriber treats a response without data as a failure. With a
 * non-null callback, each onSafeNext or onSafeError therefore ends in exactly one call to success
 * or fail.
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
import com.obmevia.report.net.response.DriverRecord

import io.reactivex.Observable

class DriverRecordUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<ReportRepository, RecordParam, DriverRecordUserCase.Callback, BaseResponse3<DriverRecord>>(controlOwner) {

    override fun buildObservable(param: RecordParam, callback: Callback?): Observable<BaseResponse3<DriverRecord>> {
        return dataRepository.getDriverRecord(param)
    }

    override fun buildSubscriber(param: RecordParam, callback: Callback?): SimpleSubscriber<BaseResponse3<DriverRecord>> {
        return object : CommonSubscriber<BaseResponse3<DriverRecord>>() {
            override fun onSafeNext(t: BaseResponse3<DriverRecord>?, code: Int) {
                // Unlike the report use cases, null data here is sent to fail() rather than
                // dropped. For example, a body with data = null produces fail().
                if(t?.data != null)
                    callback?.success(t.data!!)
                else
                    callback?.fail()
            }

            /**
             * Neither the response nor the code is used; any error becomes fail().
             */
            override fun onSafeError(t: BaseResponse3<DriverRecord>?, code: Int) {
                callback?.fail()
            }
        }
    }

    /**
     * 回调
     */
    interface Callback : BaseCallback {

        fun success(response: DriverRecord)

        fun fail()
    }
}
