/*
 * Loads the invited users page by page for the current vehicle and user. The paging state is kept
 * in a LoadMoreHandler that the screen supplies. getList reads the handler's index and pageSize to
 * build each request. The callbacks then hand the rows back to the handler, or report an error. No
 * request is sent until setLoadMoreHandler has been called.
 */
package com.obmevia.authorizeUser.ui.invitedList

import androidx.lifecycle.Lifecycle

import com.obmevia.authorizeUser.net.request.InviteListParam
import com.obmevia.authorizeUser.net.response.InviteListResponse
import com.obmevia.authorizeUser.net.usecase.InvitedListUseCase
import com.obmevia.authorizeUser.utils.LoadMoreHandler
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter

class InvitedListPresenter(
    registry: Lifecycle,
    mvpView: InvitedListView
) : BasePresenter<InvitedListView>(registry, mvpView), InvitedListUseCase.Callback {

    private val invitedListUseCase by lazy { InvitedListUseCase(this) }
    private var mLoadMoreHandler: LoadMoreHandler<InviteListResponse.InvitedUser>? = null

    /**
     * A refresh sets the index to 0 first. Every request asks for page index + 1, so a refresh
     * always asks for page 1.
     */
    fun getList(isRefresh: Boolean) {
        if (isRefresh) {
            mLoadMoreHandler?.index = 0
        }
        // While no handler is set, this block is skipped and nothing is requested.
        mLoadMoreHandler?.apply {
            invitedListUseCase.execute(
                InviteListParam(
                    VehicleInfoController.getVin(),
                    UserInfoController.getUserId(),
                    index + 1,
                    pageSize
                ),
                this@InvitedListPresenter
            )
        }
    }

    fun setLoadMoreHandler(loadMoreHandler: LoadMoreHandler<InviteListResponse.InvitedUser>) {
        mLoadMoreHandler = loadMoreHandler
    }

    override fun getListSuccess(response: InviteListResponse) {
        // If the response has no rows, null is passed on rather than an empty list.
        mLoadMoreHandler?.onSuccess(response.rows?.toMutableList())
    }

    override fun getListFail() {
        // An index of 0, as after a refresh, means the first page failed, so the whole error
        // layout is shown. Any other index means a load-more failed, and the handler deals with
        // it. If no handler is set, the comparison is false and the safe call does nothing.
        if (mLoadMoreHandler?.index == 0) {
            mView.showError()
        } else {
            mLoadMoreHandler?.onFail()
        }
    }

}
