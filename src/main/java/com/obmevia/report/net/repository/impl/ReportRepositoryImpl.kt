/*
 * Implements the report repository by creating an APIService through the inherited createService
 * on every call. Each method then forwards fields from its parameter object to the matching
 * service method. The Observable comes back unchanged, with no mapping, caching or error handling
 * here. Two things set this class apart. bindInfo passes its whole parameter object instead of
 * single fields, and baseUrl is read from NetworkController.
 */
package com.obmevia.report.net.repository.impl

import com.obmevia.framework.clean.base.DataRepositoryImpl
import com.obmevia.framework.controller.NetworkController
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.request.BindInfoParam
import com.obmevia.report.net.request.RecordParam
import com.obmevia.report.net.request.TravelAndChargeParam
import com.obmevia.report.net.request.VehicleInfoParam
import com.obmevia.report.net.request.YearReportParam
import com.obmevia.report.net.response.BaseResponse3
import com.obmevia.report.net.response.BindInfo
import com.obmevia.report.net.response.ChargeRecord
import com.obmevia.report.net.response.DriverRecord
import com.obmevia.report.net.response.ReportInfo
import com.obmevia.report.net.response.TravelAndCharge
import com.obmevia.report.net.response.VehicleInfo
import com.obmevia.report.net.response.YearReportResponse
import com.obmevia.report.net.services.APIService
import io.reactivex.Observable

class ReportRepositoryImpl : DataRepositoryImpl(), ReportRepository {
    /**
     * Only vin is forwarded, so userId in VehicleInfoParam has no effect on this request.
     */
    override fun getVehicleInfo(param: VehicleInfoParam): Observable<VehicleInfo> {
        return createService(APIService::class.java).vehicleInfo(param.vin)
    }

    /**
     * Today maps to todayInfo. Only vin is sent.
     */
    override fun getTodayInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>> {
        return createService(APIService::class.java).todayInfo(param.vin)
    }

    /**
     * The 7-day period maps to weekInfo. Only vin is sent.
     */
    override fun get7DaysInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>> {
        return createService(APIService::class.java).weekInfo(param.vin)
    }

    /**
     * The 30-day period maps to monthInfo. Only vin is sent.
     */
    override fun get30DaysInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>> {
        return createService(APIService::class.java).monthInfo(param.vin)
    }

    /**
     * The yearly period maps to yearInfo. Only vin is sent.
     */
    override fun getYearInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>> {
        return createService(APIService::class.java).yearInfo(param.vin)
    }

    /**
     * Arguments are positional: device, date, order. Unless the caller overrides it, order arrives
     * as "asc" from the TravelAndChargeParam default.
     */
    override fun getTravelAndCharge(param: TravelAndChargeParam): Observable<BaseResponse3<List<TravelAndCharge>>> {
        return createService(APIService::class.java).travelAndCharge(
            param.device,
            param.date,
            param.order
        )

    }

    /**
     * startTime and endTime are passed as strings without checking, so their format and order are
     * up to the caller.
     */
    override fun getDriverRecord(param: RecordParam): Observable<BaseResponse3<DriverRecord>> {
        return createService(APIService::class.java).driverRecord(
            param.vin,
            param.startTime,
            param.endTime
        )
    }

    /**
     * Uses the same RecordParam fields in the same order as getDriverRecord, but calls
     * chargeRecord.
     */
    override fun getChargeRecord(param: RecordParam): Observable<BaseResponse3<ChargeRecord>> {
        return createService(APIService::class.java).chargeRecord(
            param.vin,
            param.startTime,
            param.endTime
        )
    }

    /**
     * The whole object goes to the service, so its phone and vin travel together.
     */
    override fun bindInfo(param: BindInfoParam): Observable<BaseResponse3<BindInfo>> {
        return createService(APIService::class.java).bindInfo(param)
    }

    override fun yearReport(param: YearReportParam): Observable<BaseResponse3<YearReportResponse>> {
        return createService(APIService::class.java).yearReport(param.vin)
    }

    /**
     * Evaluated on every call, so it returns NetworkController's base URL at that moment.
     */
    override fun baseUrl(): String = NetworkController.getBaseUrl()
}
