/*
 * Declares the track data contract for listing, point detail and deletion, each returning an
 * RxJava Observable of a differently wrapped server response.
 */
package com.obmevia.track.net.repository

import com.obmevia.framework.clean.base.DataRepository
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.track.net.request.DeleteTrackParam
import com.obmevia.track.net.request.TrackDetailParam
import com.obmevia.track.net.request.TrackListParam
import com.obmevia.track.net.response.BaseResponse200
import com.obmevia.track.net.response.DeleteResponse
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.net.response.TrackPoint

import io.reactivex.Observable

interface TrackRepository : DataRepository {

    fun getList(param: TrackListParam): Observable<BaseResponse<List<TrackEntity>>>

    /**
     * Detail responses use BaseResponse200 and deletion uses DeleteResponse, unlike the
     * BaseResponse of the list call.
     */
    fun getDetail(param: TrackDetailParam): Observable<BaseResponse200<List<TrackPoint>>>

    fun delete(param: DeleteTrackParam): Observable<DeleteResponse<Any>>

}
