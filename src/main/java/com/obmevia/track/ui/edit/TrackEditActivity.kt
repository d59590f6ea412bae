/*
 * Lists tracks between the start and end dates passed in the intent extras, and lets the user
 * select some or all of them and delete the selection after a confirmation. All loading goes
 * through the presenter. The first load, swipe refresh and retry pass true, while the adapter's
 * load-more callback passes false, using the LoadMoreHandler that is shared with the presenter.
 * The presenter reports back through showLoading, hideLoading, showError, checkSelected and
 * deleteSuccess. checkSelected keeps the select-all box and the delete button in step with the
 * selection flags stored on the adapter's entries.
 */
package com.obmevia.track.ui.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.pack.R
import com.obmevia.track.controller.DialogController
import com.obmevia.track.net.request.DeleteItem
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.ui.main.TrackMainActivity
import com.obmevia.track.utils.LoadMoreHandler

class TrackEditActivity : MvpActivity(), TrackEditView {

    companion object {
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
    }

    private lateinit var srl: SwipeRefreshLayout
    private lateinit var rv: RecyclerView
    private lateinit var checkbox: CheckBox
    private lateinit var tvDelete: TextView
    private lateinit var errorLayout: LinearLayout

    private val mPresenter: TrackEditPresenter by lazy { TrackEditPresenter(lifecycle, this) }

    private val mAdapter = EditAdapter()
    private var startDate: String? = null
    private var endDate: String? = null

    override fun getLayout(): Int = R.layout.sdk_track_activity_edit

    override fun initView() {
        rv = findViewById(R.id.rv)
        rv.adapter = mAdapter
        // One handler is given to both the adapter and the presenter, which links the paged
        // results the presenter gets back to this list.
        val mLoadMoreHandler = LoadMoreHandler<TrackEntity>()
        mLoadMoreHandler.adapter = mAdapter
        mPresenter.setLoadMoreHandler(mLoadMoreHandler)
        // No further page is requested when either date extra was missing.
        mAdapter.setOnLoadMoreListener({
            val startDate = startDate
            if (startDate == null) {
                return@setOnLoadMoreListener
            }
            val endDate = endDate
            if (endDate == null) {
                return@setOnLoadMoreListener
            }
            mPresenter.getTrackData(startDate, endDate, false)
        }, rv)
        checkbox = findViewById(R.id.checkbox)
        srl = findViewById(R.id.srl)
        tvDelete = findViewById(R.id.tvDelete)
        errorLayout = findViewById(R.id.errorLayout)
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        tvDelete.setOnClickListener {
            // Only selected entries become DeleteItems. If any selected entry lacks vin or
            // startTimestamp, the whole click returns and no dialog appears.
            val map = mAdapter.data.filter {
                it.isSelected
            }.map {
                DeleteItem(
                    it.date!!,
                    it.vin ?: return@setOnClickListener,
                    it.startTimestamp ?: return@setOnClickListener
                )
            }.toMutableList()
            // An empty selection shows nothing. Confirming hands the full list to the presenter in
            // a single call.
            if (map.isNotEmpty()) {
                DialogController.showCustomDialog(
                    this,
                    "确定删除此条行车轨迹？",
                    null,
                    "确定",
                    null,
                    {
                        mPresenter.delete(map)
                    })
            }
        }
        // Copies the box's new state to every entry and redraws all rows. It then recomputes the
        // control states, which also enables or disables delete.
        checkbox.setOnClickListener {
            mAdapter.data.forEach {
                it.isSelected = checkbox.isChecked
            }
            mAdapter.notifyDataSetChanged()
            checkSelected()
        }

        // Any single-row toggle re-derives whether select-all should be checked.
        mAdapter.setOnSelectChangedListener { _, _ ->
            checkSelected()
        }

        // Empties the list before requesting the first page again. Nothing is fetched if a date is
        // missing, so the list stays empty.
        srl.setOnRefreshListener {
            mAdapter.setNewData(arrayListOf())
            val startDate = startDate
            if (startDate == null) {
                return@setOnRefreshListener
            }
            val endDate = endDate
            if (endDate == null) {
                return@setOnRefreshListener
            }
            mPresenter.getTrackData(startDate, endDate, true)
        }

        findViewById<View>(R.id.tvRetry).setOnClickListener {
            onReload()
        }
    }

    /**
     * The refresh spinner serves as the loading indicator, so hiding the loading state also stops
     * it.
     */
    override fun hideLoading() {
        super.hideLoading()
        srl.isRefreshing = false
    }

    override fun showLoading() {
        srl.isRefreshing = true
    }

    /**
     * Both dates are stored in fields because refresh, retry and load more reuse them. Without
     * both, no request is made.
     */
    override fun initData(savedInstanceState: Bundle?) {
        startDate = intent.extras?.getString(START_DATE)
        endDate = intent.extras?.getString(END_DATE)
        val startDate = startDate
        if (startDate == null) {
            return
        }
        val endDate = endDate
        if (endDate == null) {
            return
        }
        mPresenter.getTrackData(startDate, endDate, true)
    }

    /**
     * After a delete, this screen opens TrackMainActivity and finishes itself instead of reloading
     * the list.
     */
    override fun deleteSuccess() {
        startActivity(Intent(this, TrackMainActivity::class.java))
        finish()
    }

    override fun showError() {
        errorLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the error view before asking for the first page again.
     */
    override fun onReload() {
        errorLayout.visibility = View.GONE
        val startDate = startDate
        if (startDate == null) {
            return
        }
        val endDate = endDate
        if (endDate == null) {
            return
        }
        mPresenter.getTrackData(startDate, endDate, true)
    }

    /**
     * Select-all is checked only when the list is non-empty and every entry is selected, and
     * delete is enabled when at least one entry is selected. For example, three entries with one
     * selected leave the box unchecked and delete enabled. An empty list hides both controls.
     */
    override fun checkSelected() {
        val data = mAdapter.data
        checkbox.isChecked = data.isNotEmpty() && data.filter { !it.isSelected }.isEmpty()
        tvDelete.isEnabled = data.isNotEmpty() && data.filter { it.isSelected }.isNotEmpty()
        if (data.isNotEmpty()) {
            checkbox.visibility = View.VISIBLE
            tvDelete.visibility = View.VISIBLE
        } else {
            checkbox.visibility = View.GONE
            tvDelete.visibility = View.GONE
        }
    }
}
