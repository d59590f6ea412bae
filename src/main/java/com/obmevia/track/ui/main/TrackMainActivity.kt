/*
 * Shows a list of track entries for a date range and lets the user change that range with preset
 * buttons or a custom picker. The activity holds the range in startDate and endDate and passes it
 * to TrackMainPresenter on every load. Results come back through the TrackMainView callbacks
 * setData, showError, showLoading and hideLoading. MainListAdapter is shared with a
 * LoadMoreHandler given to the presenter, and the adapter's load-more listener requests more data
 * for the same range. initView assigns the lateinit views that initListener and onClick read, so
 * it must run before them.
 */
package com.obmevia.track.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.pack.R
import com.obmevia.track.net.repository.TrackRepository
import com.obmevia.track.net.repository.impl.TrackRepositoryImpl
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.ui.edit.TrackEditActivity
import com.obmevia.track.ui.widget.TimeSelector
import com.obmevia.track.utils.LoadMoreHandler
import com.obmevia.track.utils.ScreenUtil
import com.obmevia.track.utils.getNearlyDays

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TrackMainActivity : MvpActivity(), TrackMainView, View.OnClickListener {
    /**
     * Start of the range; the preset buttons and the custom picker reassign it, and tv7day starts
     * selected to match the 7 passed here.
     */
    private var startDate = getNearlyDays(7)
    /**
     * End of the range, formatted from the current date; the preset buttons reset it to the current
     * date and the custom path reassigns it.
     */
    private var endDate: String = TimeUtils.date2String(Date(), "yyy-MM-dd")
    override fun getLayout(): Int {
        return R.layout.sdk_track_activity_main
    }

    override fun initView() {
        ScreenUtil.init(this)
        // Registers the TrackRepository implementation with RepositoryMgr so one is in place when
        // the presenter loads data.
        RepositoryMgr.instance().addRepository(TrackRepository::class.java, TrackRepositoryImpl())
        tv3day = findViewById(R.id.tv3day)
        tv7day = findViewById<TextView>(R.id.tv7day).apply { isSelected = true }
        tv15day = findViewById(R.id.tv15day)
        tv30day = findViewById(R.id.tv30day)
        tvCustom = findViewById(R.id.tvCustom)
        errorLayout = findViewById(R.id.errorLayout)
        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView.adapter = mAdapter
        // The handler gets the same adapter the RecyclerView shows, so paging results handled
        // through it reach the visible list.
        mPresenter.setLoadMoreHandler(LoadMoreHandler<TrackEntity>().apply { adapter = mAdapter })
        rv = recyclerView
        // Load-more passes false as the last argument, while refresh, reload, range changes and
        // initData all pass true; the range itself is unchanged.
        mAdapter.setOnLoadMoreListener({ mPresenter.getTrackData(startDate, endDate, false) }, rv)
        srl = findViewById(R.id.srl)
    }

    /**
     * Built lazily on first use, with the activity's lifecycle and this activity as its view.
     */
    private val mPresenter: TrackMainPresenter by lazy {
        TrackMainPresenter(this.lifecycle, this)
    }
    private val mAdapter: MainListAdapter = MainListAdapter()
    private lateinit var tv3day: TextView
    private lateinit var tv7day: TextView
    private lateinit var tv15day: TextView
    private lateinit var tv30day: TextView
    private lateinit var tvCustom: TextView
    private lateinit var rv: RecyclerView
    private lateinit var srl: SwipeRefreshLayout
    private lateinit var errorLayout: View

    override fun setData(list: List<TrackEntity>) {
        mAdapter.setNewData(list)
    }

    override fun showError() {
        errorLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        srl.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        srl.isRefreshing = false
    }

    /**
     * Hides the error layout before requesting a fresh load of the current range.
     */
    override fun onReload() {
        errorLayout.visibility = View.GONE
        mPresenter.getTrackData(startDate, endDate, true)
    }

    override fun initListener() {
        tv3day.setOnClickListener(this)
        tv7day.setOnClickListener(this)
        tv15day.setOnClickListener(this)
        tv30day.setOnClickListener(this)
        tvCustom.setOnClickListener(this)
        // Pull-to-refresh reloads the current range from scratch.
        srl.setOnRefreshListener { mPresenter.getTrackData(startDate, endDate, true) }
        findViewById<View>(R.id.ivEdit).setOnClickListener(this)
        findViewById<View>(R.id.tvClose).setOnClickListener(this)
        findViewById<View>(R.id.tvRetry).setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter.getTrackData(startDate, endDate, true)
    }

    /**
     * Dispatches on the view id; a null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRetry -> onReload()
            // The edit screen receives the current range as the string extras "startDate" and
            // "endDate".
            R.id.ivEdit -> startActivity(Intent(this, TrackEditActivity::class.java).apply {
                putExtra("startDate", startDate)
                putExtra("endDate", endDate)
            })
            R.id.tvClose -> onBackPressed()
            // Each preset branch selects only its own button and moves startDate back by its day
            // count while resetting endDate to today. It then clears the list so old rows don't stay on
            // screen during the load, and requests a fresh load.
            R.id.tv3day -> {
                tv3day.isSelected = true
                tv7day.isSelected = false
                tv15day.isSelected = false
                tv30day.isSelected = false
                tvCustom.isSelected = false
                startDate = getNearlyDays(3)
                endDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                mAdapter.setNewData(ArrayList())
                mPresenter.getTrackData(startDate, endDate, true)
            }
            R.id.tv7day -> {
                tv3day.isSelected = false
                tv7day.isSelected = true
                tv15day.isSelected = false
                tv30day.isSelected = false
                tvCustom.isSelected = false
                startDate = getNearlyDays(7)
                endDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                mAdapter.setNewData(ArrayList())
                mPresenter.getTrackData(startDate, endDate, true)
            }
            R.id.tv15day -> {
                tv3day.isSelected = false
                tv7day.isSelected = false
                tv15day.isSelected = true
                tv30day.isSelected = false
                tvCustom.isSelected = false
                startDate = getNearlyDays(15)
                endDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                mAdapter.setNewData(ArrayList())
                mPresenter.getTrackData(startDate, endDate, true)
            }
            R.id.tv30day -> {
                tv3day.isSelected = false
                tv7day.isSelected = false
                tv15day.isSelected = false
                tv30day.isSelected = true
                tvCustom.isSelected = false
                startDate = getNearlyDays(30)
                endDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                mAdapter.setNewData(ArrayList())
                mPresenter.getTrackData(startDate, endDate, true)
            }
            R.id.tvCustom -> {
                // Switching into custom mode starts from today's date
                if (!tvCustom.isSelected) {
                    // On a repeat tap while custom is already selected, this block is skipped, so
                    // the picker reopens with the last chosen range.
                    startDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                    endDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                }
                tv3day.isSelected = false
                tv7day.isSelected = false
                tv15day.isSelected = false
                tv30day.isSelected = false
                tvCustom.isSelected = true
                // The picker opens prefilled with the current range; its callback replaces both
                // ends, clears the list and reloads with the new range.
                TimeSelector(this) { startTime, endTime ->
                    startDate = startTime
                    endDate = endTime
                    mAdapter.setNewData(ArrayList())
                    mPresenter.getTrackData(startDate, endDate, true)
                }.showWithDate(startDate, endDate)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // With extras, drop the item at "Position"; without, reload the list
        val extras = intent?.extras
        if (extras != null) {
            val position = extras.getInt("Position")
            // Bundle.getInt returns 0 when the key is missing, so extras without "Position" remove
            // item 0, while -1 removes nothing.
            if (position != -1) mAdapter.remove(position)
        } else {
            // Without extras the whole current range is reloaded from the start.
            mPresenter.getTrackData(startDate, endDate, true)
        }
    }
}
