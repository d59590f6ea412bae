/*
 * Shows one charging session: initData reads the start and end times from the launching intent and
 * asks SingleChargePresenter for the record, which comes back through setData. setData fills the
 * time range, soc and capacity labels, works out the charge duration and, when coordinates exist,
 * marks the spot on the map and starts a reverse geocode. The resolved address reaches tvLocation
 * only through the listener registered in initView. The per-sample details then feed three line
 * charts.
 */
package com.obmevia.report.ui.singleCharge

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obmevia.amap.GaodeMapIml
import com.obmevia.framework.map.IGeoCoder
import com.obmevia.framework.map.Location
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.pack.R
import com.obmevia.report.net.response.ChargeRecord
import com.obmevia.report.net.response.Detail
import com.obmevia.report.ui.widget.LineChart
import com.obmevia.report.ui.widget.MapContainer

class SingleChargeActivity : MvpActivity(),SingleChargeView {


    /**
     * Intent extra keys; START_TIME and END_TIME must both be present as strings or no data is
     * requested.
     */
    companion object{
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"
        const val ENGINE_TYPE = "engineType"
    }

    /**
     * Built lazily, so the presenter exists only once initData calls getData; it gets this
     * activity's lifecycle and sends results back through SingleChargeView.
     */
    private val mPresenter: SingleChargePresenter by lazy { SingleChargePresenter(lifecycle,this) }
    private val map by lazy { GaodeMapIml(this) }
    /**
     * The geocoder comes from the same lazily built map, so touching mCoder also creates the map.
     */
    private val mCoder by lazy { map.geoCoder }

    private var engineType: Int? = null

    private lateinit var lineChartDumpPower: LineChart
    private lateinit var lineChartChargeAmpereVoltage: LineChart
    private lateinit var lineChartChargePower: LineChart
    private lateinit var mapView: View

    override fun getLayout(): Int  =  R.layout.sdk_report_activity_single_charge

    private lateinit var tvChargeTime: TextView
    private lateinit var tvStart: TextView
    private lateinit var tvEnd: TextView
    private lateinit var tvValue: TextView
    private lateinit var tvChargeHours: TextView
    private lateinit var tvChargeMinutes: TextView
    private lateinit var tvLocation: TextView

    override fun initView() {
        lineChartDumpPower = findViewById(R.id.lineChartDumpPower)
        lineChartChargeAmpereVoltage = findViewById(R.id.lineChartChargeAmpereVoltage)
        lineChartChargePower = findViewById(R.id.lineChartChargePower)

        // The map view is built in code and inserted into the flContainer placeholder from the
        // layout.
        mapView = map.createMapView(this,  )
        findViewById<FrameLayout>(R.id.flContainer).addView(mapView)
        findViewById<MapContainer>(R.id.flContainer).setScrollView(findViewById(R.id.scrollView))

        tvChargeTime = findViewById(R.id.tvChargeTime)
        tvStart = findViewById(R.id.tvStart)
        tvEnd = findViewById(R.id.tvEnd)
        tvValue = findViewById(R.id.tvValue)
        tvChargeHours = findViewById(R.id.tvChargeHours)
        tvChargeMinutes = findViewById(R.id.tvChargeMinutes)
        tvLocation = findViewById(R.id.tvLocation)
        mCoder.setOnGetGeoCodeResultListener(object : IGeoCoder.OnGetGeoCoderResultListener {
            override fun onGetReverseGeoCodeResult(
                iGeoCoderResult: IGeoCoder.IGeoCoderResult?,
                locations: List<Location>?
            ) {
                // A null result leaves tvLocation with the text it already had.
                iGeoCoderResult ?: return
                val address = iGeoCoderResult.address
                tvLocation.text = "充电地点：$address"
            }
        })


    }

    override fun initListener() {
    }

    override fun initData(savedInstanceState: Bundle?) {
       // Bundle.getInt returns 0 for a missing key, so engineType is null only when the intent
       // carries no extras at all.
       engineType = intent.extras?.getInt(ENGINE_TYPE)
        // Either missing time extra makes initData return early, so no request is sent and the
        // screen keeps its layout defaults.
        mPresenter.getData(intent.extras?.getString(START_TIME)?:let { return } ,intent.extras?.getString(END_TIME)?:let { return } ,)
    }

    override fun setData(record: ChargeRecord) {
        tvChargeTime.text = "充电:"+record.starTime + " 至 " + record.endTime
        tvStart.text = record.socStar
        tvEnd.text = record.socEnd
        tvValue.text  = record.chargingCapacity

        if (record.starTime != null && record.endTime != null) {
            // The duration is end minus start in milliseconds; for 5,400,000 ms, sec is 5400, min
            // 90 and hour 1, so the labels read 1 and 30, with partial minutes dropped by integer
            // division.
            val string2Millis = TimeUtils.string2Millis(record.endTime) - TimeUtils.string2Millis(record.starTime)
            val sec = string2Millis / 1000
            val min = sec / 60
            val hour = min / 60

            tvChargeHours.text = hour.toString()
            tvChargeMinutes.text = (min % 60).toString()
        }

        //初始化地图
        if (record.lat != null && record.lon != null) {
            // One location drives the address lookup, the marker inflated from the layout and the
            // camera move to zoom 16.
            val location = Location(record.lat.toDouble(), record.lon.toDouble())
            mCoder.reverseGeoCode(location)
            map.addOverlay(location, LayoutInflater.from(this).inflate(R.layout.sdk_report_view_charge_location,null))
            map.animateMapStatus(location,16f)
        }

        //初始化图表
        val powerAfter = arrayListOf<LineChart.Data>()
        val chargeAmpereVoltage = arrayListOf<LineChart.Data>()
        val chargePower = arrayListOf<LineChart.Data>()
        // Samples without ngtpCreateTime are skipped, and each remaining sample adds a point only
        // to the series whose values are non-empty, so the three series can differ in length.
        record.details?.forEach { detail:Detail ->
            //时间
            detail.ngtpCreateTime?.let {
                // Only a timestamp with exactly one space is used, and its second part becomes the
                // x label, so "d t" gives "t"; any other shape is left out of every chart.
                if(it.split(" ").size == 2) {
                    if(!detail.soc.isNullOrEmpty()) powerAfter.add(LineChart.Data(it.split(" ")[1],floatArrayOf(detail.soc!!.toFloat())))
                    // Voltage is stored before current in each point, matching the order of the
                    // two colors passed to this chart below.
                    if(!detail.chargingVoltage.isNullOrEmpty() && !detail.chargingCurrent.isNullOrEmpty()) chargeAmpereVoltage.add(LineChart.Data(it.split(" ")[1],floatArrayOf(detail.chargingVoltage!!.toFloat(),detail.chargingCurrent!!.toFloat())))
                    if(!detail.chargingPower.isNullOrEmpty()) chargePower.add(LineChart.Data(it.split(" ")[1],floatArrayOf(detail.chargingPower!!.toFloat())))
                }
            }

        }
        lineChartDumpPower.setData(powerAfter, intArrayOf(lineChartDumpPower.resources.getColor(R.color.sdk_report_color_f39800)))
        // Only this chart gets a y-axis unit set here.
        lineChartDumpPower.setYAxisUnit(arrayOf("%"))
        lineChartChargeAmpereVoltage.setData(chargeAmpereVoltage, intArrayOf(Color.parseColor("#51E1A6"), Color.parseColor("#789FFF")))
        lineChartChargePower.setData(chargePower, intArrayOf(lineChartChargePower.resources.getColor(R.color.sdk_report_color_f39800)))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the geocoder when the activity is destroyed.
        mCoder.destroy()
    }
}
