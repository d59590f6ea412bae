/*
 * Declares the data calls behind the report screens. Each takes a request parameter object and
 * returns an RxJava Observable of the parsed server reply. Every call except vehicle info wraps
 * its payload in BaseResponse3. Today, 7-day, 30-day and yearly trip calls share VehicleInfoParam
 * and the ReportInfo result, so callers choose the period by which method they call.
 */
package com.obmevia.report.net.repository

import com.obmevia.framework.clean.base.DataRepository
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
import io.reactivex.Observable

/**
 * Extends the framework's DataRepository, so the implementation must also meet that base contract.
 * The only implementation shown is ReportRepositoryImpl.
 */
interface ReportRepository : DataRepository {
    //汽车信息
    fun getVehicleInfo(param: VehicleInfoParam): Observable<VehicleInfo>
    //今日行程信息
    fun getTodayInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>>
    //最近7天行程信息
    fun get7DaysInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>>
    //最近30天行程信息
    fun get30DaysInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>>
    //最近一年行程信息
    fun getYearInfo(param: VehicleInfoParam): Observable<BaseResponse3<ReportInfo>>
    //行程与充电接口
    fun getTravelAndCharge(param: TravelAndChargeParam): Observable<BaseResponse3<List<TravelAndCharge>>>
    //驾驶行为
    fun getDriverRecord(param: RecordParam): Observable<BaseResponse3<DriverRecord>>
    //充电记录
    fun getChargeRecord(param: RecordParam): Observable<BaseResponse3<ChargeRecord>>
    //绑定信息
    fun bindInfo(param: BindInfoParam): Observable<BaseResponse3<BindInfo>>
    //年度报告
    fun yearReport(param: YearReportParam): Observable<BaseResponse3<YearReportResponse>>
}
