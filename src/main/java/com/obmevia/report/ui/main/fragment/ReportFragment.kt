/*
 * Builds one report page for a single period: it reads the period from its arguments, looks up its
 * views, and asks ReportPresenter for data. The presenter answers through the ReportView callbacks
 * setData and setList, which fill the text fields, progress bars and charts. The vehicle's engine
 * type, read from the hosting ReportMainActivity, decides which consumption figures and series are
 * shown. Most sections stay hidden until initView or getData makes them visible. Data is requested
 * only after initData has run and the activity has vehicle info.
 */
package com.obmevia.report.ui.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.framework.mvp.MvpFragment
import com.obmevia.pack.R
import com.obmevia.report.net.response.DrivingBehavior
import com.obmevia.report.net.response.ReportInfo
import com.obmevia.report.net.response.TravelAndCharge
import com.obmevia.report.ui.main.ReportMainActivity
import com.obmevia.report.ui.singleCharge.SingleChargeActivity
import com.obmevia.report.ui.singleDriving.SingleDrivingActivity
import com.obmevia.report.ui.widget.BarChart
import com.obmevia.report.ui.widget.LineChart
import com.obmevia.report.ui.widget.Progress
import com.obmevia.report.utils.format
import com.obmevia.report.utils.formatDay
import java.io.Serializable
import kotlin.math.ceil

/**
 * Must be hosted by ReportMainActivity, because several methods cast requireActivity() to it to
 * read vehicleInfo.
 */
class ReportFragment : MvpFragment(), ReportView {

    /**
     * Holds one of the companion period constants; it stays TODAY until initView reads the "type"
     * argument.
     */
    private var type = TODAY

    private lateinit var llRoot: LinearLayout
    private lateinit var tvFuelPer100Kilometers: TextView
    private lateinit var tvPowerPer100Kilometers: TextView
    private lateinit var tvFuelMileage: TextView
    private lateinit var tvPowerMileage: TextView
    private lateinit var tvHours: TextView
    private lateinit var tvMinutes: TextView
    private lateinit var tvPer100Kilometers: TextView
    private lateinit var tvPer100KilometersUnit: TextView
    private lateinit var tvFuel: TextView
    private lateinit var tvPower: TextView
    private lateinit var tvMileage: TextView
    private lateinit var tvMileageHybrid: TextView
    private lateinit var tvPowerConsumption: TextView
    private lateinit var tvRecord: TextView
    private lateinit var llAirConditioner: LinearLayout
    private lateinit var llPowerConsumption: LinearLayout
    private lateinit var progressFuel: Progress
    private lateinit var progressPower: Progress
    private lateinit var lineChartConsumption: LineChart
    private lateinit var lineChartAverageConsumption: LineChart
    private lateinit var barChartCharge: BarChart
    private lateinit var barChartMileage: BarChart
    private lateinit var barChartDrivingBehavior: BarChart
    private lateinit var rvRecord: RecyclerView

    private lateinit var layoutRecord: View
    private lateinit var layoutHybridOverview: View
    private lateinit var layoutOverview: View
    private lateinit var layoutDrivingBehavior: View
    private lateinit var layoutCharge: View
    private lateinit var layoutMileage: View
    private lateinit var layoutConsumption: View
    private lateinit var layoutAverageConsumption: View

    /**
     * A single adapter instance is kept so the click listener set in initView and later setNewData
     * calls work on the same data.
     */
    private val mRecordAdapter = RecordAdapter()

    /**
     * Lazy, so the presenter is first built in initData, with this fragment's lifecycle and itself
     * as the view.
     */
    private val mPresenter by lazy {
        ReportPresenter(lifecycle, this)
    }

    override fun getLayout(): Int {
        return R.layout.sdk_report_fragment_report
    }

    /**
     * getData checks this flag, so a call before initData has run requests nothing and touches no
     * views.
     */
    private var initialized = false

    /**
     * Attaches the view and sets the flag before the first fetch. If the activity has no vehicle
     * info yet, no data is requested here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mPresenter.attachView(this)
        initialized = true
        if ((requireActivity() as ReportMainActivity).getVehicleInfo() != null) {
            getData()
        }
    }

    /**
     * The charge section is revealed only for multi-day periods. Only TODAY also fetches the trip
     * and charge record list, which arrives in setList.
     */
    fun getData() {
        if (initialized) {
            llRoot.visibility = View.VISIBLE
            if (type != TODAY)
                layoutCharge.visibility = View.VISIBLE
            mPresenter.getReport(type)
            if (type == TODAY) {
                mPresenter.getTravelAndCharge()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Bundle.getInt returns 0 for a missing key, so the TODAY fallback applies only when there
        // are no arguments at all.
        type = arguments?.getInt("type") ?: TODAY
        llRoot = view.findViewById(R.id.llRoot)
        llPowerConsumption = view.findViewById(R.id.llPowerConsumption)
        llAirConditioner = view.findViewById(R.id.llAirConditioner)
        tvPowerConsumption = view.findViewById(R.id.tvPowerConsumption)
        tvRecord = view.findViewById(R.id.tvRecord)
        layoutRecord = view.findViewById(R.id.layout_record)
        layoutHybridOverview = view.findViewById(R.id.layout_hybrid_overview)
        layoutOverview = view.findViewById(R.id.layout_overview)
        layoutDrivingBehavior = view.findViewById(R.id.layout_driving_behavior)
        layoutCharge = view.findViewById(R.id.layout_charge)
        layoutMileage = view.findViewById(R.id.layout_mileage)
        layoutConsumption = view.findViewById(R.id.layout_consumption)
        layoutAverageConsumption = view.findViewById(R.id.layout_average_consumption)

        //综述
        tvFuelPer100Kilometers = view.findViewById(R.id.tvFuelPer100Kilometers)
        tvPowerPer100Kilometers = view.findViewById(R.id.tvPowerPer100Kilometers)
        tvFuel = view.findViewById(R.id.tvFuel)
        tvPower = view.findViewById(R.id.tvPower)
        tvMileageHybrid = view.findViewById(R.id.tvMileageHybrid)
        tvMileage = view.findViewById(R.id.tvHybridMileage)
        tvFuelMileage = view.findViewById(R.id.tvFuelMileage)
        tvPowerMileage = view.findViewById(R.id.tvPowerMileage)
        progressFuel = view.findViewById(R.id.progressFuel)
        progressPower = view.findViewById(R.id.progressPower)

        tvPer100Kilometers = view.findViewById(R.id.tvPer100Kilometers)
        tvPer100KilometersUnit = view.findViewById(R.id.tvPer100KilometersUnit)
        tvHours = view.findViewById(R.id.tvHours)
        tvMinutes = view.findViewById(R.id.tvMinutes)

        lineChartConsumption = view.findViewById(R.id.lineChartConsumption)
        lineChartAverageConsumption = view.findViewById(R.id.lineChartAverageConsumption)

        barChartCharge = view.findViewById(R.id.barChartCharge)
        barChartMileage = view.findViewById(R.id.barChartMileage)
        barChartDrivingBehavior = view.findViewById(R.id.barChartDrivingBehavior)

        rvRecord = view.findViewById(R.id.rvRecord)
        // A click reads the tapped item from the adapter and opens a detail screen for it. Type
        // "1" opens the single-driving screen; any other type opens the single-charge screen.
        mRecordAdapter.setOnItemClickListener { _, _, position ->
            val item = mRecordAdapter.data[position] as TravelAndCharge
            if (item.type == "1") {
                val intent = Intent(requireActivity(), SingleDrivingActivity::class.java).apply {
                    putExtra("startTime", item.startTimestamp)
                    putExtra(
                        "endTime",
                        item.endTimestamp
                    )
                    // The engine type is passed as a Serializable extra and may be null when the
                    // activity has no vehicle info.
                    putExtra(
                        "engineType",
                        (requireActivity() as ReportMainActivity).getVehicleInfo()?.typeDetail?.engineType as Serializable?
                    )
                }
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), SingleChargeActivity::class.java).apply {
                    putExtra("startTime", item.startTimestamp)
                    putExtra("endTime", item.endTimestamp)
                    putExtra(
                        "engineType",
                        (requireActivity() as ReportMainActivity).getVehicleInfo()?.typeDetail?.engineType as Serializable?
                    )
                }
                startActivity(intent)
            }
        }
        rvRecord.adapter = mRecordAdapter

        // The overview and driving-behavior sections show for every period. Mileage, consumption
        // and average-consumption charts show only for periods other than TODAY.
        layoutOverview.visibility = View.VISIBLE
        layoutDrivingBehavior.visibility = View.VISIBLE

        if (type != TODAY) {
            layoutMileage.visibility = View.VISIBLE
            layoutConsumption.visibility = View.VISIBLE
            layoutAverageConsumption.visibility = View.VISIBLE
        }
    }

    /**
     * Fills every section from one report response. Missing numbers fall back to "0", "0.00" or
     * 0f, and missing lists become empty charts.
     */
    override fun setData(response: ReportInfo) {
        // For the 30-day period, the listed indices hide x-axis labels on the four day-based
        // charts. Only labels at indices 4, 9, 14, 19 and 24, plus any from 29 on, stay visible,
        // so every fifth day is labelled.
        if (type == NEARLY_30_DAYS) {
            lineChartAverageConsumption.setHideXAxisIndex(arrayOf(0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 18, 20, 21, 22, 23, 25, 26, 27, 28).toIntArray())
            lineChartConsumption.setHideXAxisIndex(arrayOf(0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 18, 20, 21, 22, 23, 25, 26, 27, 28).toIntArray())
            barChartCharge.setHideXAxisIndex(arrayOf(0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 18, 20, 21, 22, 23, 25, 26, 27, 28).toIntArray())
            barChartMileage.setHideXAxisIndex(arrayOf(0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 15, 16, 17, 18, 20, 21, 22, 23, 25, 26, 27, 28).toIntArray())
        }

        // The per-100-km values show "0" when absent. The totals below get null text instead.
        tvFuelPer100Kilometers.text = response.fuelconsumedPer100km?.format ?: "0"
        tvPowerPer100Kilometers.text = response.powerconsumedPer100km?.format ?: "0"
        tvFuel.text = response.totalFuelconsumed?.format
        tvPower.text = response.powerconsumed?.format
        // Multi-day periods show totalMileage, while TODAY shows mileage. Both mileage views
        // always get the same value.
        if (type != TODAY) {
            tvMileage.text = response.totalMileage?.format
            tvMileageHybrid.text = response.totalMileage?.format
        } else {
            tvMileage.text = response.mileage?.format
            tvMileageHybrid.text = response.mileage?.format
        }
        tvFuelMileage.text = response.totalOilroutmileage
        tvPowerMileage.text = response.totalMotorroutmileage
        // Each progress bar receives its own route mileage together with the response's mileage,
        // using 0f for any missing value.
        progressPower.setValue(response.totalMotorroutmileage?.toFloat() ?: 0f, response.mileage?.toFloat() ?: 0f)
        progressFuel.setValue(response.totalOilroutmileage?.toFloat() ?: 0f, response.mileage?.toFloat() ?: 0f)

        tvPowerConsumption.text =
            response.powerconsumed?.format ?: "0.00"
        // Engine type 0 shows the power-consumption row, the power per-100-km figure and the
        // air-conditioner row. Type 1 shows the power-consumption row with the fuel figure. Any
        // other value, including null, shows the air-conditioner row with the fuel figure.
        when ((requireActivity() as ReportMainActivity).getVehicleInfo()?.typeDetail?.engineType) {
            0 -> {
                llPowerConsumption.visibility = View.VISIBLE
                tvPer100Kilometers.text = response.powerconsumedPer100km?.format
                tvPer100KilometersUnit.text =
                    resources.getText(R.string.sdk_report_power_consumption_per_hundred_kilometers)
                llAirConditioner.visibility = View.VISIBLE
            }

            1 -> {
                llPowerConsumption.visibility = View.VISIBLE
                tvPer100Kilometers.text = response.fuelconsumedPer100km?.format
                tvPer100KilometersUnit.text =
                    resources.getText(R.string.sdk_report_fuel_consumption_per_hundred_kilometers)
            }

            else -> {
                llAirConditioner.visibility = View.VISIBLE
                tvPer100Kilometers.text = response.fuelconsumedPer100km?.format
                tvPer100KilometersUnit.text =
                    resources.getText(R.string.sdk_report_fuel_consumption_per_hundred_kilometers)
            }

        }
        // The air-conditioning value is split by 60. For example, 135 shows 2 in the hours view
        // and 15 in the minutes view.
        tvHours.text = ((response.singletripairconditioningtime?.toInt() ?: 0) / 60).toString()
        tvMinutes.text = ((response.singletripairconditioningtime?.toInt() ?: 0) % 60).toString()


        // Two bar groups are built, from the first entry of type "1" and the first of type "2".
        // Each group holds its self and industry values in that order, colored by the two given
        // colors, and a missing entry gives 0f.
        barChartDrivingBehavior.setData(
            arrayOf(BarChart.Data(
                "\u6025\u52a0\u901f(\u6b21/\u767e\u516c\u91cc)", floatArrayOf(
                    response.drivingBehavior?.filter { it.type == "1" }
                        ?.firstOrNull()?.self?.toFloat() ?: 0f,
                    response.drivingBehavior?.filter { it.type == "1" }
                        ?.firstOrNull()?.industry?.toFloat() ?: 0f
                )
            ), BarChart.Data(
                "\u6025\u51cf\u901f(\u6b21/\u767e\u516c\u91cc)", floatArrayOf(
                    response.drivingBehavior?.filter { it.type == "2" }
                        ?.firstOrNull()?.self?.toFloat() ?: 0f,
                    response.drivingBehavior?.filter { it.type == "2" }
                        ?.firstOrNull()?.industry?.toFloat() ?: 0f
                )
            )
            ).toMutableList(),
            intArrayOf(
                Color.parseColor("#51E1A6"),
                Color.parseColor("#789FFF")
            )
        )

        // Yearly reports label bars by month, and other periods by the formatted day. A missing
        // label becomes two spaces so the bar keeps its slot.
        barChartCharge
            .setData(
                response.chargeInfo?.map {
                    BarChart.Data(
                        if (type == NEARLY_1_YEAR) it.month ?: "  " else it.day?.formatDay ?: "  ",
                        floatArrayOf(it.chargingCapacity?.toFloat() ?: 0f)
                    )
                }
                    ?: listOf(),
                intArrayOf(
                    Color.parseColor("#F39800")
                )
            )
        barChartMileage
            .setData(
                response.mileageInfo?.map {
                    BarChart.Data(
                        if (type == NEARLY_1_YEAR) it.month ?: "  " else it.day?.formatDay ?: "  ",
                        floatArrayOf(it.totalMileage?.toFloat() ?: 0f)
                    )
                }
                    ?: listOf(),
                intArrayOf(
                    Color.parseColor("#F39800")
                )
            )

        // Read once here and shared by both line charts below.
        val engineType =
            (requireActivity() as ReportMainActivity).getVehicleInfo()?.typeDetail?.engineType
        // Engine type 0 plots power only, type 1 plots fuel and power as two series with two
        // colors, and any other type plots fuel only. Only type 1 gets the two-color array.
        lineChartConsumption.setData(
            response.powerConsumeInfo?.map {
                when (engineType) {
                    0 -> LineChart.Data(
                        if (type == NEARLY_1_YEAR) it.month ?: "  " else it.day?.formatDay ?: "  ",
                        floatArrayOf(it.powerconsumed?.toFloat() ?: 0f)
                    )
                    1 -> LineChart.Data(
                        if (type == NEARLY_1_YEAR) it.month ?: "  " else it.day?.formatDay ?: "  ",
                        floatArrayOf(
                            it.fuelconsumed?.toFloat() ?: 0f,
                            it.powerconsumed?.toFloat() ?: 0f
                        )
                    )
                    else -> LineChart.Data(
                        if (type == NEARLY_1_YEAR) it.month ?: "  " else it.day?.formatDay ?: "  ",
                        floatArrayOf(it.fuelconsumed?.toFloat() ?: 0f)
                    )
                }
            }
                ?: listOf(),
            if (engineType == 1)
                intArrayOf(
                    resources.getColor(R.color.sdk_report_color_6E99FF),
                    resources.getColor(R.color.sdk_report_color_2FC266)
                )
            else intArrayOf(resources.getColor(R.color.sdk_report_color_f39800))
        )
        // The average chart always has one series: power per 100 km for engine type 0, fuel per
        // 100 km otherwise.
        lineChartAverageConsumption
            .setData(response.powerConsumePer100kmInfo?.map {
                LineChart.Data(
                    if (type == NEARLY_1_YEAR) it.month ?: "  " else it.day?.formatDay ?: "  ",
                    floatArrayOf(
                        if (engineType == 0) {
                            it.powerconsumedPer100KM?.toFloat() ?: 0f
                        } else {
                            it.fuelconsumedPer100KM?.toFloat() ?: 0f
                        }
                    )
                )
            } ?: listOf(), intArrayOf(
                resources.getColor(R.color.sdk_report_color_f39800)
            ))
    }

    /**
     * An empty list leaves the record section hidden and the adapter's old data in place. For
     * engine type 2 the section title is switched to the driving-record string.
     */
    override fun setList(list: List<TravelAndCharge>) {
        if (list.isNotEmpty()) {
            layoutRecord.visibility = View.VISIBLE
            if ((requireActivity() as ReportMainActivity).getVehicleInfo()?.typeDetail?.engineType == 2) {
                tvRecord.text =
                    resources.getText(R.string.sdk_report_driving_record)
            }
            mRecordAdapter.setNewData(list)
        }
    }

    /**
     * 取本车与行业值中的较大者，向上取整为刻度顶值
     *
     * 刻度分为四等份
     */
    private fun getTopValue(drivingBehavior: DrivingBehavior): Int {
        // Takes the larger of the two values, with a missing value counted as 0. For example,
        // industry "3.2" and self "4.1" give 4.1, which the first branch rounds up to a top of 5.
        val maxValue = drivingBehavior.let {
            val industry = it.industry?.toFloat() ?: 0f
            val self = it.self?.toFloat() ?: 0f
            if (industry > self) {
                industry
            } else {
                self
            }
        }
        // The branches are checked in order, so the over-1000 case is tested before the else
        // branch that covers 200 to 1000.
        return when {
            //顶部为0-5之间
            maxValue <= 5 -> {
                ceil(maxValue).toInt()
            }
            //顶部为5-20之间
            maxValue <= 20 -> {
                // When the rounded-up value is not a multiple of 4, the result is (1 + max/4) * 4
                // truncated. For example, 12.0 stays 12, while 9.2 rounds up to 10, giving (1 +
                // 2.3) * 4 = 13.2, which becomes 13.
                val compute = maxValue / 4
                ceil(maxValue).toInt().run {
                    when {
                        this % 4 == 0 -> ceil(maxValue).toInt()
                        else -> ((1 + compute) * 4).toInt()
                    }
                }
            }
            //顶部为20-200之间
            maxValue <= 200 -> {
                // The same rule with a step of 20. For example, 160 stays 160, while 150 gives (1
                // + 7.5) * 20 = 170.
                val compute = maxValue / 20
                ceil(maxValue).toInt().run {
                    when {
                        this % 20 == 0 -> ceil(maxValue).toInt()
                        else -> ((1 + compute) * 20).toInt()
                    }
                }
            }
            //顶部大于1000
            maxValue > 1000 -> {
                // A step of 100 is used above 1000. For example, 1234 gives (1 + 12.34) * 100 =
                // 1334.
                val compute = maxValue / 100
                ceil(maxValue).toInt().run {
                    when {
                        this % 100 == 0 -> ceil(maxValue).toInt()
                        else -> ((1 + compute) * 100).toInt()
                    }
                }
            }
            //顶部为200-1000之间
            else -> {
                // A step of 50 is used between 200 and 1000. For example, 300 stays 300, while 310
                // gives (1 + 6.2) * 50 = 360.
                val compute = maxValue / 50
                ceil(maxValue).toInt().run {
                    when {
                        this % 50 == 0 -> ceil(maxValue).toInt()
                        else -> ((1 + compute) * 50).toInt()
                    }
                }
            }

        }
    }

    /**
     * Turns a top value into axis labels from 0 up to the top.
     */
    private fun getScale(topValue: Int): List<String> {
        val result = mutableListOf<String>()
        // A top of 0 yields no labels at all.
        if (topValue == 0)
            return result
        // A top of 1 gives percentage labels: compute is 0.25, so the labels are "0%", "25%",
        // "50%", "75%", "100%".
        if (topValue == 1) {
            val compute = topValue * 1.0f / 4
            IntArray(5) { index ->
                index
            }.forEach {
                result.add("${(100 * compute).toInt() * it}%")
            }
        } else if (topValue < 8) {
            // Tops from 2 to 7 get one label per integer; for example, 5 gives "0" through "5",
            // six labels.
            for (i in 0..topValue) {
                result.add(i.toString())
            }
        } else {
            // Integer division sets the step, so 20 gives 0, 5, 10, 15, 20, and 13 gives 0, 3, 6,
            // 9, 12, with the last label below the top.
            val compute = topValue / 4
            IntArray(5) { index ->
                index
            }.forEach {
                result.add((it * compute).toString())
            }
        }
        return result
    }

    /**
     * The period constants are passed in the "type" argument and compared against type throughout
     * the fragment.
     */
    companion object {

        const val TODAY = 1
        const val NEARLY_7_DAYS = 2
        const val NEARLY_30_DAYS = 3
        const val NEARLY_1_YEAR = 4

        /**
         * Stores the period under "type", the key initView reads back.
         */
        fun createReportFragment(type: Int): ReportFragment = ReportFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }
}
