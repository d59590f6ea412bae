/*
 * Implements LocationRepository by forwarding each call to an APIService from createService, with
 * baseUrl supplied by NetworkController. No mapping happens here: the service's Observable is
 * returned as is, so subscribers see its responses and errors directly.
 */
package com.obmevia.location.net.repository.impl

import com.obmevia.framework.clean.base.DataRepositoryImpl
import com.obmevia.framework.controller.NetworkController
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.location.net.repository.LocationRepository
import com.obmevia.location.net.request.BindInfoParam
import com.obmevia.location.net.request.FindCarParam
import com.obmevia.location.net.request.LocationParam
import com.obmevia.location.net.response.BindInfo
import com.obmevia.location.net.response.LocationResponse
import com.obmevia.location.net.services.APIService
import io.reactivex.Observable

class LocationRepositoryImpl : DataRepositoryImpl(), LocationRepository {

    override fun baseUrl(): String = NetworkController.getBaseUrl()

    /**
     * Only the vin goes to the service, not the LocationParam object itself.
     */
    override fun queryLocation(param: LocationParam): Observable<BaseResponse<LocationResponse>> {
        return createService(APIService::class.java).vehicleStatus(param.vin)
    }

    /**
     * Unlike queryLocation, the whole param object goes to the service, both here and in bindInfo.
     */
    override fun findCar(param: FindCarParam): Observable<BaseResponse<Any>> {
        return createService(APIService::class.java).findCar(param)
    }

    override fun bindInfo(param: BindInfoParam): Observable<BaseResponse<BindInfo>> {
        return createService(APIService::class.java).bindInfo(param)
    }
}
