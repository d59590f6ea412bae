/*
 * Loads pages of track entries for the current vehicle between two dates and passes them to a
 * LoadMoreHandler. TrackListUseCase runs each request and calls this presenter back. The handler
 * must be set with setLoadMoreHandler first. Each entry is flagged when it starts a new date. A
 * failed first page shows an error on the view, while a failed later page is reported to the
 * handler.
 */
package com.obmevia.track.ui.main

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.track.net.request.TrackListParam
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.net.usecase.TrackListUseCase
import com.obmevia.track.utils.LoadMoreHandler

class TrackMainPresenter(registry: Lifecycle, mvpView: TrackMainView) : BasePresenter<TrackMainView>(registry, mvpView), TrackListUseCase.Callback {
    private val trackListUseCase = TrackListUseCase(this)
    private var mLoadMoreHandler: LoadMoreHandler<TrackEntity>? = null
    private var mLastEntity: TrackEntity? = null

    /**
     * Nothing is requested until a handler has been set, because the request is built inside apply
     * on the nullable handler. After a refresh the index is 0, so page index + 1 = 1 is requested.
     */
    fun getTrackData(startDate: String, endDate: String, isRefresh: Boolean) {
        if (isRefresh) {
            mLoadMoreHandler?.index = 0
        }
        mLoadMoreHandler?.apply {
            trackListUseCase.execute(TrackListParam(VehicleInfoController.getVin(), startDate, endDate, this.index + 1, this.pageSize), this@TrackMainPresenter)
        }
    }

    fun setLoadMoreHandler(loadMoreHandler: LoadMoreHandler<TrackEntity>) {
        this.mLoadMoreHandler = loadMoreHandler
    }

    override fun getListSuccess(list: List<TrackEntity>) {
        // For dates [A, A, B] this gives firstInDay true, false, true; the first entry of a later
        // page is compared with the last entry of the previous page.
        val previous = if (mLoadMoreHandler?.index == 0) null else mLastEntity
        list.forEachIndexed { index, entity ->
            val prev = if (index == 0) previous else list[index - 1]
            entity.isFirstInDay = (prev == null) || (entity.date != prev.date)
        }
        mLastEntity = list.lastOrNull() ?: previous
        mLoadMoreHandler?.onSuccess(list.toMutableList())
    }

    override fun getListFail(code: String) {
        // These codes are handled as an empty result instead of an error
        if (code == "12016005" || code == "12016050")
            getListSuccess(emptyList())
        else {
            // Index 0 means the first page failed, so there is nothing on screen to keep.
            if (mLoadMoreHandler?.index == 0) {
                mView.showError()
            } else {
                mLoadMoreHandler?.onFail()
            }
        }
    }
}
