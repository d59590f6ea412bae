/*
 * Shows the details of one recorded drive. It reads a start time, an end time and an engine type
 * from the launching intent, asks SingleDrivingPresenter for the matching DriverRecord, and fills
 * summary text, a map route and two line charts when the record arrives through setData. The
 * MvpActivity base calls getLayout, initView, initListener and initData. initView must run before
 * setData, because setData writes to the lateinit views and to the map view that initView creates.
 * The engine type chosen at launch decides which consumption figures and unit strings are shown.
 */
package com.obmevia.report.ui.singleDriving

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obmevia.amap.GaodeMapIml
import com.obmevia.framework.map.IGeoCoder
import com.obmevia.framework.map.LineStyle
import com.obmevia.framework.map.Location
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.pack.R
import com.obmevia.report.net.response.DriverRecord
import com.obmevia.report.ui.widget.LineChart
import com.obmevia.report.ui.widget.MapContainer
import com.lihang.ShadowLayout

class SingleDrivingActivity : MvpActivity(), SingleDrivingView {

    /**
     * Created on first use in initData, and bound to this activity's lifecycle and to this
     * activity as the view that receives setData.
     */
    private val mPresenter: SingleDrivingPresenter by lazy { SingleDrivingPresenter(lifecycle, this) }
    /**
     * The same map wrapper creates the view added in initView and later draws the overlays, the
     * route and the camera moves in setData.
     */
    private val map: GaodeMapIml by lazy { GaodeMapIml(this) }
    private val mCoder: IGeoCoder by lazy { map.geoCoder }
    private lateinit var mapView: View

    private lateinit var lineChartSpeed: LineChart
    private lateinit var lineChartInstantaneousPowerConsumption: LineChart

    private lateinit var clOverview: ShadowLayout
    private lateinit var slPower: ShadowLayout
    private lateinit var tvDrivingTime: TextView
    private lateinit var tvMileage: TextView
    private lateinit var tvDrivingHours: TextView
    private lateinit var tvDrivingMinutes: TextView
    private lateinit var tvAverageSpeed: TextView
    private lateinit var tvConsumptionUnit: TextView
    private lateinit var tvConsumption: TextView
    private lateinit var tvAirConditionerHours: TextView
    private lateinit var tvAirConditionerMinutes: TextView
    private lateinit var tvConsumptionPer: TextView
    private lateinit var tvConsumptionPerUnit: TextView
    private lateinit var tvSpeedUpTimes: TextView
    private lateinit var tvSpeedDownTimes: TextView


    /**
     * Null when the intent carries no extras at all. Otherwise Bundle.getInt gives 0 if the key is
     * absent, so a missing key selects the power branch in setData while missing extras select the
     * fuel branch.
     */
    private var engineType: Int? = null

    /**
     * Extra keys the caller sets on the launching intent; both time keys are required for any data
     * to load.
     */
    companion object {
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"
        const val ENGINE_TYPE = "engineType"
    }

    override fun getLayout(): Int = R.layout.sdk_report_activity_single_driving

    override fun initView() {
        lineChartSpeed = findViewById(R.id.lineChartSpeed)
        lineChartInstantaneousPowerConsumption = findViewById(R.id.lineChartInstantaneousPowerConsumption)
        // The map view is built in code and placed inside flContainer, and it is kept so setData
        // can post drawing work to it and read its size.
        mapView = map.createMapView(this)
        findViewById<FrameLayout>(R.id.flContainer).addView(mapView)

        clOverview = findViewById(R.id.clOverview)
        slPower = findViewById(R.id.slPower)
        tvDrivingTime = findViewById(R.id.tvDrivingTime)
        tvMileage = findViewById(R.id.tvMileage)
        tvDrivingHours = findViewById(R.id.tvDrivingHours)
        tvDrivingMinutes = findViewById(R.id.tvDrivingMinutes)
        tvAverageSpeed = findViewById(R.id.tvAverageSpeed)

        tvConsumption = findViewById(R.id.tvConsumption)
        tvAirConditionerHours = findViewById(R.id.tvAirConditionerHours)
        tvAirConditionerMinutes = findViewById(R.id.tvAirConditionerMinutes)
        tvConsumptionPer = findViewById(R.id.tvConsumptionPer)
        tvConsumptionUnit = findViewById(R.id.tvConsumptionUnit)
        tvConsumptionPerUnit = findViewById(R.id.tvConsumptionPerUnit)

        tvSpeedUpTimes = findViewById(R.id.tvSpeedUpTimes)
        tvSpeedDownTimes = findViewById(R.id.tvSpeedDownTimes)

        // The same flContainer is looked up again as a MapContainer and given the page's scroll
        // view.
        findViewById<MapContainer>(R.id.flContainer)
            .setScrollView(findViewById(R.id.scrollView))

    }

    override fun initListener() {

        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Read before the request is made, so the value is in place when setData runs.
        engineType = intent.extras?.getInt(ENGINE_TYPE)
        // Nothing is requested unless both time bounds were passed in
        mPresenter.getData(
            intent.extras?.getString(START_TIME) ?: return,
            intent.extras?.getString(END_TIME) ?: return
        )
    }

    @SuppressLint("SetTextI18n")
    override fun setData(record: DriverRecord) {
        tvDrivingTime.text = "行车:${record.starTime} 至 ${record.endTime}"
        tvMileage.text = record.driveKm
        // The total is split with integer division and remainder, so 135 shows 2 and 15; a null
        // value shows 0 and 0.
        tvDrivingHours.text = ((record.driveTime?.toInt() ?: 0) / 60).toString()
        tvDrivingMinutes.text = ((record.driveTime?.toInt() ?: 0) % 60).toString()
        tvAverageSpeed.text = record.avgSpeed

        // Any value other than 0, including null, shows fuel figures; only 0 shows power figures
        // and power units.
        if (engineType != 0) {
            tvConsumption.text = record.conso
            tvConsumptionUnit.text = resources.getString(R.string.sdk_report_fuel_consumption)
            tvConsumptionPer.text = record.consoPer100km
            tvConsumptionPerUnit.text = resources.getString(R.string.sdk_report_fuel_consumption_per_hundred_kilometers)
        } else {
            tvConsumption.text = record.routePower
            tvConsumptionUnit.text = resources.getString(R.string.sdk_report_power_consumption)
            tvConsumptionPer.text = record.energyConsumptionPer100km
            tvConsumptionPerUnit.text = resources.getString(R.string.sdk_report_power_consumption_per_hundred_kilometers)
        }


        // Same split as the driving time: 75 gives 1 and 15, and null gives 0 and 0.
        tvAirConditionerHours.text = ((record.singleTripAirConditioningTime?.toInt() ?: 0) / 60).toString()
        tvAirConditionerMinutes.text = ((record.singleTripAirConditioningTime?.toInt() ?: 0) % 60).toString()

        tvSpeedUpTimes.text = record.singleTripRapidAccelerationNum
        tvSpeedDownTimes.text = record.singleTripSlowDownNum


        val locations = arrayListOf<Location>()
        val speedData = arrayListOf<LineChart.Data>()
        val powerData = arrayListOf<LineChart.Data>()
        val oilConsumptionData = arrayListOf<LineChart.Data>()
        // A detail point feeds the map only when both coordinates exist. It feeds a chart only
        // when its timestamp splits on spaces into exactly two parts and the matching reading is
        // non-empty; the part after the space becomes the x label.
        record.details?.forEach {
            if (it.lat != null && it.lon != null)
                locations.add(Location(it.lat.toDouble(), it.lon.toDouble()))
            if (it.ngtpCreateTime != null && it.ngtpCreateTime!!.split(" ").size == 2) {
                if (!it.vehSDP.isNullOrEmpty())
                    speedData.add(LineChart.Data(it.ngtpCreateTime!!.split(" ")[1], floatArrayOf(it.vehSDP.toFloat())))
                if (!it.instantPower.isNullOrEmpty())
                    powerData.add(LineChart.Data(it.ngtpCreateTime!!.split(" ")[1], floatArrayOf(it.instantPower.toFloat())))
                if (!it.instantOilConsumption.isNullOrEmpty())
                    oilConsumptionData.add(LineChart.Data(it.ngtpCreateTime!!.split(" ")[1], floatArrayOf(it.instantOilConsumption.toFloat())))
            }
        }

        // A route needs at least a start point and an end point, so with zero or one location the
        // map is left untouched.
        if (locations.size > 1) {


            // The drawing runs 1000 ms after setData, so the map view's width and height are read
            // only after it has had time to be laid out.
            mapView.postDelayed({
                map.addOverlay(locations.first(), R.drawable.sdk_report_map_point, 0.5f, 0.5f)
                map.addOverlay(locations.last(), R.drawable.sdk_report_map_point, 0.5f, 0.5f)
                map.drawTask(locations, LineStyle(resources.getColor(R.color.sdk_report_color_f39800),
                    R.drawable.sdk_report_icon_start,
                    terminalMarkerResource = R.drawable.sdk_report_icon_end,
                    lineWidth = 4))
                // The camera fit uses 70% of the view on each side; for example, a 1000 by 600
                // view gives 700 by 420.
                val w = (mapView.width * 0.7).toInt()
                val h = (mapView.height * 0.7).toInt()
                map.animateMapStatus(locations, w, h)

            }, 1000)
        }

        // Speed readings go to the first chart, and instantaneous power readings (or oil
        // consumption readings for the fuel branch) to the second, each with one series colour;
        // if no point qualified, the list passed is empty.
        lineChartSpeed.setData(speedData, intArrayOf(resources.getColor(R.color.sdk_report_color_f39800)))
        lineChartInstantaneousPowerConsumption.setData(if (engineType != 0) oilConsumptionData else powerData, intArrayOf(resources.getColor(R.color.sdk_report_color_f39800)))
    }

}
