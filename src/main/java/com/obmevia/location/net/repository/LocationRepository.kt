/*
 * Declares the location data contract: a vehicle location lookup, a find-car command and a binding
 * check, each returning an Observable of BaseResponse.
 */
package com.obmevia.location.net.repository

import com.obmevia.framework.clean.base.DataRepository
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.location.net.request.BindInfoParam
import com.obmevia.location.net.request.FindCarParam
import com.obmevia.location.net.request.LocationParam
import com.obmevia.location.net.response.BindInfo
import com.obmevia.location.net.response.LocationResponse
import io.reactivex.Observable

interface LocationRepository : DataRepository {
    fun queryLocation(param: LocationParam): Observable<BaseResponse<LocationResponse>>
    /**
     * The payload is typed Any, so callers get no typed body from this call.
     */
    fun findCar(param: FindCarParam): Observable<BaseResponse<Any>>
    fun bindInfo(param: BindInfoParam): Observable<BaseResponse<BindInfo>>
}
