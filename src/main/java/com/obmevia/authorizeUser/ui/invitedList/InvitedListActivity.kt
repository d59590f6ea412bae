/*
 * Screen that shows the invited users as a paged list. initView connects the RecyclerView, the
 * adapter and a LoadMoreHandler to the presenter. initData then asks for the first page. Scrolling
 * to the end asks for the next page. If the first page fails, an error layout appears, and its
 * retry button reloads from the start.
 */
package com.obmevia.authorizeUser.ui.invitedList

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obmevia.authorizeUser.net.response.InviteListResponse
import com.obmevia.authorizeUser.utils.LoadMoreHandler
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.pack.R

class InvitedListActivity : MvpActivity(), InvitedListView {

    private val mPresenter by lazy { InvitedListPresenter(lifecycle, this) }
    /**
     * Set in initView. showError and onReload need it, so they must not run before initView.
     */
    private lateinit var errorLayout: View

    override fun getLayout(): Int {
        return R.layout.sdk_authorize_user_activity_invited_list
    }

    override fun initView() {
        errorLayout = findViewById(R.id.errorLayout)
        initList()
    }

    private fun initList() {
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.adapter = mAdapter
        // The handler must be set before any getList call. Without it the presenter sends no
        // request at all.
        mPresenter.setLoadMoreHandler(LoadMoreHandler<InviteListResponse.InvitedUser>().apply {
            adapter = mAdapter
        })
        // Passing false keeps the current index, so the presenter asks for the page after the ones
        // already loaded.
        mAdapter.setOnLoadMoreListener({
            // 触发加载更多的回调，发起网络请求加载更多数据
            mPresenter.getList(false)
        }, rv)
    }

    /**
     * Created on first access inside initList, so the RecyclerView and the handler share one
     * instance.
     */
    private val mAdapter by lazy { InvitedListAdapter() }

    override fun showError() {
        errorLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the error layout and starts again from the first page, not from where loading stopped.
     */
    override fun onReload() {
        errorLayout.visibility = View.GONE
        mPresenter.getList(true)
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.tvRetry).setOnClickListener {
            onReload()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter.getList(true)
    }

}
