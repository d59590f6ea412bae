/*
 * Shows one recorded drive passed in through the intent: initData fills the time, place, mileage,
 * duration, speed and power fields from the TrackEntity extra, then asks TrackDetailPresenter for
 * the route points. The presenter calls back into setPoint, which draws the route on the map built
 * in initView, and into deleteSuccess after the delete dialog is confirmed. initView must run
 * before initData, since initData writes to the lateinit views and setPoint uses mapView.
 */
package com.obmevia.track.ui.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obmevia.amap.GaodeMapIml
import com.obmevia.framework.map.LineStyle
import com.obmevia.framework.map.Location
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.pack.R
import com.obmevia.track.controller.DialogController
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.net.response.TrackPoint
import com.obmevia.track.ui.main.TrackMainActivity
import com.obmevia.track.utils.StatusBarUtil
import java.text.SimpleDateFormat

class TrackDetailActivity :
    MvpActivity(),
    TrackDetailView {

    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private lateinit var tvStart: TextView
    private lateinit var tvEnd: TextView
    private lateinit var llMileage: LinearLayout
    private lateinit var tvMileage: TextView
    private lateinit var llTime: LinearLayout
    private lateinit var tvTimeHour: TextView
    private lateinit var tvHourUnit: TextView
    private lateinit var tvTimeMinute: TextView
    private lateinit var llSpeed: LinearLayout
    private lateinit var tvSpeed: TextView
    private lateinit var llPower: LinearLayout
    private lateinit var tvPower: TextView
    private lateinit var mapView: View

    /**
     * Created on first use and tied to this activity's lifecycle; results come back through the
     * TrackDetailView methods.
     */
    val mPresenter by lazy { TrackDetailPresenter(lifecycle, this) }
    private val map by lazy { GaodeMapIml(this) }

    companion object {
        /**
         * Extra key under which initData expects the parcelable TrackEntity.
         */
        const val TRACK = "Track"
        const val POSITION = "Position"
    }

    override fun getLayout(): Int = R.layout.sdk_track_activity_detail

    override fun initView() {
        tvStartTime = findViewById(R.id.tvStartTime)
        tvEndTime = findViewById(R.id.tvEndTime)
        tvStart = findViewById(R.id.tvStart)
        tvEnd = findViewById(R.id.tvEnd)
        llMileage = findViewById(R.id.llMileage)
        tvMileage = findViewById(R.id.tvMileage)
        llTime = findViewById(R.id.llTime)
        tvTimeHour = findViewById(R.id.tvTimeHour)
        tvHourUnit = findViewById(R.id.tvHourUnit)
        tvTimeMinute = findViewById(R.id.tvTimeMinute)
        llSpeed = findViewById(R.id.llSpeed)
        tvSpeed = findViewById(R.id.tvSpeed)
        llPower = findViewById(R.id.llPower)
        tvPower = findViewById(R.id.tvPower)

        // The map view is built in code and added to the container, so mapView exists only after
        // this line; setPoint later reads its size.
        mapView = map.createMapView(this)
        findViewById<FrameLayout>(R.id.mapViewContainer).addView(mapView)

        // Push the title bar below the status bar
        val rlTitle = findViewById<View>(R.id.rlTitle)
        val param = rlTitle.layoutParams as RelativeLayout.LayoutParams
        param.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        rlTitle.layoutParams = param
    }

    override fun initListener() {
        findViewById<View>(R.id.tvDelete).setOnClickListener {
            DialogController.showCustomDialog(
                this,
                "确定删除此条行车轨迹？",
                rightBtnContent = "确定",
            ) {
                // Deletion needs vin, date and startTimestamp from the track loaded in initData;
                // if vin or startTimestamp is null the dialog callback returns without calling the
                // presenter.
                trackEntity?.let {
                    mPresenter.delete(it.vin ?: return@showCustomDialog, it.date!!, it.startTimestamp ?: return@showCustomDialog)
                }
            }
        }

        findViewById<View>(R.id.tvClose).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Set in initData from the intent extra; stays null when no track was passed, and then the
     * delete dialog does nothing.
     */
    internal var trackEntity: TrackEntity? = null

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.let { bundle ->
            val track = bundle.getParcelable<TrackEntity>(TRACK)
            track?.let {
                trackEntity = it
                // Each nested let runs only when its field is present: a null startTime, endTime
                // or driverTime leaves the later fields unset and skips the point request.
                it.startTime?.let { st ->
                    tvStartTime.text = getFormatTime(st)
                    it.endTime?.let { et ->
                        tvEndTime.text = getFormatTime(et)

                        tvStart.text = it.startPointName
                        tvEnd.text = it.endPointName

                        tvMileage.text = if (it.eachMileage.isNullOrEmpty()) "0" else it.eachMileage
                        // driverTime is treated as minutes; under 60 hides the hour number and its
                        // unit, so 45 shows only 45 while 125 shows 2 and 05.
                        it.driverTime?.let { t ->
                            if (t.toInt() / 60 == 0) {
                                tvTimeHour.visibility = View.GONE
                            } else {
                                tvTimeHour.visibility = View.VISIBLE
                            }
                            if (t.toInt() / 60 == 0) {
                                tvHourUnit.visibility = View.GONE
                            } else {
                                tvHourUnit.visibility = View.VISIBLE
                            }
                            tvTimeHour.text = getHours(t.toInt())
                            tvTimeMinute.text = getMinutes(t.toInt())
                            tvSpeed.text = if (it.avgSpd.isNullOrEmpty()) "0" else it.avgSpd
                            tvPower.text = it.routePower ?: "0"

                            // Any null vin or timestamp returns from initData before the request,
                            // so no route is drawn.
                            mPresenter.getDetail(
                                it.vin ?: return,
                                it.startTimestamp ?: return,
                                it.endTimestamp ?: return
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getHours(minute: Int): String {
        return (minute / 60).toString()
    }

    /**
     * Minutes past the hour, zero-padded unless zero: 125 gives 05, 130 gives 10, 120 gives 0.
     */
    private fun getMinutes(minute: Int): String {
        val rst = (minute % 60).toString()
        return if (rst.length == 1 && minute % 60 != 0) "0$rst" else rst
    }

    /**
     * Reparses a yyyy-MM-dd HH:mm:ss string into the display pattern with year, month and day
     * markers, dropping seconds; other input makes parse throw ParseException.
     */
    private fun getFormatTime(time: String): String {
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time))
    }

    /**
     * Keeps list order, so the first and last points become the start and end markers.
     */
    override fun setPoint(list: List<TrackPoint>) {
        val points = mutableListOf<Location>()
        list.forEach {
            val point = Location(it.lat, it.lon)
            points.add(point)
        }
        if (points.isEmpty()) return
        // Drawing runs 200 ms later on the map view's message queue, so the width and height read
        // below are those the view has by then.
        mapView.postDelayed({
            map.addOverlay(points.first(), R.drawable.sdk_track_map_point, 0.5f, 0.5f)
            map.addOverlay(points.last(), R.drawable.sdk_track_map_point, 0.5f, 0.5f)
            map.drawTask(
                points,
                LineStyle(
                    resources.getColor(R.color.sdk_track_color_f39800),
                    R.drawable.sdk_track_icon_start,
                    terminalMarkerResource = R.drawable.sdk_track_icon_end,
                    lineWidth = 6,
                )
            )

            // Fits the route into 80% of the map view, e.g. a 1000x800 view gives an 800x640 box.
            val width = (mapView.width * 0.8).toInt()
            val height = (mapView.height * 0.8).toInt()
            map.animateMapStatus(points, width, height)
        }, 200)
    }

    override fun deleteSuccess() {
        // Reopens TrackMainActivity with this activity's own extras, then finishes so the deleted
        // track's detail screen is not left on the back stack.
        startActivity(
            Intent(this, TrackMainActivity::class.java).apply {
                intent?.extras?.let {
                    putExtras(it)
                }
            }
        )
        finish()
    }
}
