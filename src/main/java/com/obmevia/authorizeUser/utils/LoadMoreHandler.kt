/*
 * Feeds pages into a BaseQuickAdapter list and drives its load-more footer; each page goes through
 * onSuccess, and failures go through onFail.
 */
package com.obmevia.authorizeUser.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obmevia.pack.R

class LoadMoreHandler<T> {

    var index = 0
    var pageSize = 15
    var adapter: BaseQuickAdapter<T, *>? = null
    var onSuccessListener: (() -> Unit)? = null
    var emptyViewId = R.layout.sdk_authorize_user_empty

    fun onSuccess(data: List<T>?) {
        // A full page means there may be another page to load
        val pageTotal = if (data != null && data.size >= pageSize) index + 2 else index
        adapter?.loadMoreComplete()
        adapter?.setEmptyView(emptyViewId)
        if (index == 0) {
            adapter?.setNewData(data)
        } else {
            data?.let { adapter?.addData(it) }
        }
        index = (adapter?.data?.size?.div(pageSize)) ?: 0
        // Example with pageSize 15: a short page of 5 at index 2 gives pageTotal 2, and 35 items
        // give index 2, so loading ends; when index is 0, the page replaces the list instead of
        // being appended.
        if (index >= pageTotal) {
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
