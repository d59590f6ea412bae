/*
 * Implements the track repository by mapping each parameter object onto an APIService call. The
 * service is built through createService from DataRepositoryImpl on every request. The Observable
 * is returned without subscribing, so callers choose the threads and when to subscribe.
 */
package com.obmevia.track.net.repository.impl

import com.obmevia.framework.clean.base.DataRepositoryImpl
import com.obmevia.framework.controller.NetworkController
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.track.net.repository.TrackRepository
import com.obmevia.track.net.request.DeleteTrackParam
import com.obmevia.track.net.request.TrackDetailParam
import com.obmevia.track.net.request.TrackListParam
import com.obmevia.track.net.response.BaseResponse200
import com.obmevia.track.net.response.DeleteResponse
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.net.response.TrackPoint
import com.obmevia.track.net.services.APIService

import io.reactivex.Observable

class TrackRepositoryImpl : DataRepositoryImpl(), TrackRepository {


    /**
     * The base URL is read from NetworkController on each call and is not cached here.
     */
    override fun baseUrl(): String {
        return NetworkController.getBaseUrl()
    }

    override fun getList(param: TrackListParam): Observable<BaseResponse<List<TrackEntity>>> {
        // Arguments are passed by position with order ahead of the paging values, unlike the field
        // order of TrackListParam, so they must match the parameter order of APIService.
        return createService(APIService::class.java)
                   .getList(
                       param.device,
                       param.startDate,
                       param.endDate,
                       param.order,
                       param.pageNo,
                       param.pageSize
                   )
    }

    override fun getDetail(param: TrackDetailParam): Observable<BaseResponse200<List<TrackPoint>>> {
        return createService(APIService::class.java)
                   .getDetail(
                       param.vin,
                       param.starttime,
                       param.endtime
                   )
    }

    override fun delete(param: DeleteTrackParam): Observable<DeleteResponse<Any>> {
        // Only the delVo list from the parameter is passed to the service.
        return createService(APIService::class.java).delete(param.delVo)
    }
}
