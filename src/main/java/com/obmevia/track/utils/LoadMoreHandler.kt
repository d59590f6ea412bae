/*
 * Keeps a paged list adapter in step with loaded pages. A caller sets index to 0 before a refresh,
 * then reports each page through onSuccess or onFail, and onSuccess decides from the page size
 * when loading ends.
 */
package com.obmevia.track.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obmevia.pack.R

/**
 * Des: 下拉加载更多数据处理器
 */
class LoadMoreHandler<T> {

    var index = 1

    var pageSize = 10

    var emptyViewId = R.layout.sdk_track_view_empty

    var adapter: BaseQuickAdapter<T, *>? = null
    var onSuccessListener: (() -> Unit)? = null

    /**
     * index is recomputed as loaded items divided by pageSize. For example, index 0 with 10 items
     * gives a limit of 2 and index 1. A later page of 4 gives a limit of 1 and index 14/10=1, so
     * loading ends.
     */
    fun onSuccess(data: MutableList<T>?) {
        val hasNext = data != null && data.size >= pageSize
        val totalPageCount = index + if (hasNext) 2 else 0

        adapter?.loadMoreComplete()
        adapter?.setEmptyView(emptyViewId)

        if (index == 0) {
            adapter?.setNewData(data)
        } else if (data != null) {
            adapter?.addData(data)
        }

        index = adapter?.data?.size?.div(pageSize) ?: 0

        // 最后一页
        if (index >= totalPageCount) {
            // 数据全部加载完毕
            adapter?.loadMoreEnd(false)
        }

        onSuccessListener?.invoke()
    }

    fun onFail() {
        if (adapter?.data?.size ?: return > 0) {
            adapter?.loadMoreFail()
        }
    }
}
