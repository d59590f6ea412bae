/*
 * Loads a vehicle's track list page by page and deletes chosen tracks, reporting back to a
 * TrackEditView. Paging state lives in a LoadMoreHandler that must be supplied through
 * setLoadMoreHandler before getTrackData does anything. Each loaded page has its day boundaries
 * marked and is handed to that handler, then the view is asked to recheck its selection.
 */
package com.obmevia.track.ui.edit

import androidx.lifecycle.Lifecycle

import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.track.net.request.DeleteItem
import com.obmevia.track.net.request.DeleteTrackParam
import com.obmevia.track.net.request.TrackListParam
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.net.usecase.DeleteTrackUseCase
import com.obmevia.track.net.usecase.TrackListUseCase
import com.obmevia.track.utils.LoadMoreHandler

class TrackEditPresenter constructor(
    registry: Lifecycle,
    mvpView: TrackEditView
) : BasePresenter<TrackEditView>(registry, mvpView), DeleteTrackUseCase.Callback,
    TrackListUseCase.Callback {

    private val deleteTrackUseCase = DeleteTrackUseCase(this)

    private val trackListUseCase = TrackListUseCase(this)

    private var mLoadMoreHandler: LoadMoreHandler<TrackEntity>? = null

    private var mLastDate: Any? = null

    /**
     * Requests page index + 1, so the handler's zero-based index maps to a one-based page; a
     * refresh resets index to 0 and so asks for page 1.
     */
    fun getTrackData(startDate: String, endDate: String, isRefresh: Boolean) {
        if (isRefresh) {
            mLoadMoreHandler?.index = 0
        }
        if ((mLoadMoreHandler?.index ?: 0) == 0) {
            mLastDate = null
        }
        mLoadMoreHandler?.let {
            trackListUseCase.execute(
                TrackListParam(
                    device = VehicleInfoController.getVin(),
                    startDate = startDate,
                    endDate = endDate,
                    pageNo = it.index + 1,
                    pageSize = it.pageSize
                ), this
            )
        }

    }

    fun setLoadMoreHandler(loadMoreHandler: LoadMoreHandler<TrackEntity>) {
        mLoadMoreHandler = loadMoreHandler
    }

    override fun getListSuccess(list: List<TrackEntity>) {
        // Marks the first entry of each day by comparing its date with the entry before it, the
        // first entry of a page being compared with the last entry of the previous page; dates A,
        // A, B give true, false, true.
        list.forEachIndexed { index, it ->
            it.isFirstInDay = if (index == 0) it.date != mLastDate else it.date != list[index - 1].date
        }
        if (list.isNotEmpty()) {
            mLastDate = list.last().date
        }
        mLoadMoreHandler?.onSuccess(list.toMutableList())
        // Called only after the handler has received the page.
        mView.checkSelected()
    }

    override fun getListFail(code: String) {
        when (code) {
            // These codes are handled as an empty result
            "12016005", "12016050" -> {
                getListSuccess(emptyList())
            }
            else -> {
                // If index is still 0, no page has loaded yet, so the view shows its error state;
                // later pages report to the handler's onFail instead. With no handler set, neither
                // path does anything.
                if (mLoadMoreHandler != null && (mLoadMoreHandler?.index ?: 0) == 0) {
                    mView.showError()
                } else {
                    mLoadMoreHandler?.onFail()
                }
            }
        }
    }

    /**
     * All items go out in one request; the view hears back only through deleteSuccess.
     */
    fun delete(list: List<DeleteItem>) {
        deleteTrackUseCase.execute(DeleteTrackParam(delVo = list), this)
    }

    override fun deleteSuccess() {
        mView.deleteSuccess()
    }

    override fun deleteFail() {
    }
}
