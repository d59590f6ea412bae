/*
 * Tracks paging state for a BaseQuickAdapter list, replacing or appending each page's results and
 * telling the adapter when loading ends or fails.
 */
package com.obmevia.report.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obmevia.pack.R

class LoadMoreHandler<T> {

    var adapter: BaseQuickAdapter<T, *>? = null

    var index = 1
    var pageSize = 10

    var emptyViewId = R.layout.sdk_report_view_empty

    var onSuccessListener: (() -> Unit)? = null

    fun onSuccess(data: List<T>?) {
        val hasNext = data != null && data.size >= pageSize
        var totalPageCount = index
        if (hasNext) {
            totalPageCount += 2
        }

        adapter?.loadMoreComplete()
        adapter?.setEmptyView(emptyViewId)
        if (index == 0) {
            adapter?.setNewData(data)
        } else {
            if (data != null) {
                adapter?.addData(data)
            }
        }
        // index becomes the count of pages loaded. For example, with pageSize 10 and 14 items,
        // (14+9)/10 = 2; a short page leaves totalPageCount at the old index, so loading ends.
        index = ((adapter?.data?.size ?: 0) + pageSize - 1) / (pageSize)
        if (index >= totalPageCount) {
            adapter?.loadMoreEnd(false)
        }
        onSuccessListener?.invoke()

    }


    fun onFail() {
        if (adapter?.data?.size ?: 0 > 0) {
            adapter?.loadMoreFail()
        }
    }
}
