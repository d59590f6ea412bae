/*
 * Shows the driving report screen: a collapsing header with the previous year's report entry and
 * days of use, over four period pages in a ViewPager2. initView registers the report repository
 * and wires the views. initData then asks ReportMainPresenter for vehicle info and the year
 * report. The presenter answers through setInfo, which stores the info and tells every page to
 * reload; pages can read it back via getVehicleInfo. setAccompanyDays fills the days text.
 */
package com.obmevia.report.ui.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.pack.R
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.repository.impl.ReportRepositoryImpl
import com.obmevia.report.net.response.VehicleInfo
import com.obmevia.report.ui.main.fragment.ReportFragment
import com.obmevia.report.ui.widget.Indicator
import com.obmevia.report.ui.yearReport.YearReportActivity
import com.google.android.material.appbar.AppBarLayout
import java.util.Calendar
import kotlin.math.abs

class ReportMainActivity : MvpActivity(), ReportMainView {
    private lateinit var ivBack: ImageView
    private lateinit var llYearReport: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var tvDay: TextView
    private lateinit var flTitle: FrameLayout
    private lateinit var appbar: AppBarLayout
    private lateinit var vp: ViewPager2
    private var dark = true

    private lateinit var rlTop: RelativeLayout
    /**
     * Built lazily on first access, with this activity's lifecycle and itself as the view.
     */
    private val mPresenter by lazy { ReportMainPresenter(lifecycle, this) }
    /**
     * Created once, in the same order as the indicator's four tab labels, so page index i holds
     * createReportFragment(i + 1).
     */
    private val fragments = mutableListOf(
        ReportFragment.createReportFragment(ReportFragment.TODAY),
        ReportFragment.createReportFragment(ReportFragment.NEARLY_7_DAYS),
        ReportFragment.createReportFragment(ReportFragment.NEARLY_30_DAYS),
        ReportFragment.createReportFragment(ReportFragment.NEARLY_1_YEAR)
    )

    override fun getLayout(): Int {
        return R.layout.sdk_report_activity_main
    }

    override fun initView() {
        // Registers ReportRepositoryImpl under the ReportRepository key in the shared
        // RepositoryMgr, the type the report use cases' dataRepository is declared with.
        RepositoryMgr.instance().addRepository(ReportRepository::class.java, ReportRepositoryImpl())
        ivBack = findViewById<ImageView>(R.id.ivBack).also {
            it.setOnClickListener {
                onBackPressed()
            }
        }

        llYearReport = findViewById<LinearLayout>(R.id.llYearReport).also {
            it.visibility = View.VISIBLE
        }
        tvTitle = findViewById(R.id.tvTitle)
        tvMessage = findViewById<TextView>(R.id.tvMessage).also {
            // Shows the previous calendar year: if the current year is N, the text is N - 1
            // followed by the report suffix.
            it.text = StringBuilder()
                .append(Calendar.getInstance().get(Calendar.YEAR) - 1)
                .append("年用车报告")
        }
        tvDay = findViewById(R.id.tvDay)
        // Pad the title bar below the status bar
        flTitle = findViewById<FrameLayout>(R.id.flTitle).also {
            // Looks up the platform's status_bar_height dimen. A result of 0 means it was not
            // found, and the fallback is 24dp converted with system metrics, for example 72px at
            // density 3.0.
            val resId = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            val height = if (resId > 0)
                it.resources.getDimensionPixelSize(resId)
            else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt()
            it.setPadding(0, height, 0, 0)
        }
        appbar = findViewById<AppBarLayout>(R.id.appbar).also {
            it.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { p0, p1 ->
                val progress = abs(p1) * 1f / p0.totalScrollRange
                rlTop.alpha = 1 - progress
            })
        }
        vp = findViewById<ViewPager2>(R.id.vp).also {
            // Swipes are disabled, so pages change only when code selects them.
            it.isUserInputEnabled = false
            it.adapter = object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Hands out the prebuilt instances instead of new ones, so the getData calls
                    // in setInfo reach the same fragments the pager shows.
                    return fragments[position]
                }

            }
        }
        findViewById<Indicator>(R.id.indicator).apply {
            // The four labels pair with the four fragments by index.
            setViewPager(vp, arrayOf("当天", "近7天", "近30天", "近1年"))
        }
        rlTop = findViewById(R.id.rlTop)
    }

    override fun initListener() {
        llYearReport.setOnClickListener {
            val intent = Intent(this, YearReportActivity::class.java)
                .putExtra("Url", mPresenter.url)
            startActivity(intent)
        }
    }

    private fun shouldShowYearReport(): Boolean {
        val start = Calendar.getInstance().apply {
            set(Calendar.getInstance().get(Calendar.YEAR), 0, 1, 3, 0, 0)
        }
        val end = Calendar.getInstance().apply {
            set(Calendar.getInstance().get(Calendar.YEAR), 0, 7, 23, 59, 59)
        }
        return System.currentTimeMillis() in start.time.time..end.time.time
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Two independent requests. getInfo first checks the binding, and vehicle info follows
        // only for a bound vehicle.
        mPresenter.getInfo()
        mPresenter.getH5Url()
    }

    private var vehicleInfo: VehicleInfo? = null

    override fun setInfo(response: VehicleInfo) {
        // Stored before the pages are notified, so a fragment that calls getVehicleInfo inside
        // getData sees the new value.
        vehicleInfo = response
        fragments.forEach {
            it.getData()
        }
    }

    /**
     * Returns null until the first successful setInfo.
     */
    fun getVehicleInfo(): VehicleInfo? {
        return vehicleInfo
    }

    override fun setAccompanyDays(accompanyDays: String) {
        tvDay.text = accompanyDays
    }

}
