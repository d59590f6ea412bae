/*
 * Bridges the detail screen and the network use cases: getDetail and delete build request params
 * and run the matching use case with this presenter as callback, and success callbacks forward
 * results to the view held by BasePresenter. Failure callbacks do nothing, so the screen stays
 * unchanged on an error.
 */
package com.obmevia.track.ui.detail

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.track.net.request.DeleteItem
import com.obmevia.track.net.request.DeleteTrackParam
import com.obmevia.track.net.request.TrackDetailParam
import com.obmevia.track.net.response.TrackPoint
import com.obmevia.track.net.usecase.DeleteTrackUseCase
import com.obmevia.track.net.usecase.TrackDetailUseCase

class TrackDetailPresenter(
    registry: Lifecycle,
    mvpView: TrackDetailView
) :
    BasePresenter<TrackDetailView>(registry, mvpView),
    TrackDetailUseCase.Callback,
    DeleteTrackUseCase.Callback {

    private val trackDetailUseCase = TrackDetailUseCase(this)
    private val deleteTrackUseCase = DeleteTrackUseCase(this)

    fun getDetail(vin: String, start: String, end: String) {
        trackDetailUseCase.execute(TrackDetailParam(vin, start, end), this)
    }

    /**
     * Sends a one-item delete request for the track identified by date, vin and start timestamp.
     */
    fun delete(vin: String, date: String, startTimestamp: String) {
        deleteTrackUseCase.execute(
            DeleteTrackParam(
                mutableListOf(
                    DeleteItem(
                        date,
                        vin,
                        startTimestamp
                    )
                )
            ),
            this
        )
    }

    override fun getDetailSuccess(list: List<TrackPoint>) {
        mView.setPoint(list)
    }

    override fun getDetailFail() {

    }

    override fun deleteSuccess() {
        mView.deleteSuccess()
    }

    override fun deleteFail() {

    }
}
