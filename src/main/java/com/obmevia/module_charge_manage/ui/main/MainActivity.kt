package com.obmevia.module_charge_manage.ui.main

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.log.TLog
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.framework.widget.SwitchButton
import com.obmevia.framework.widget.WheelView
import com.obmevia.module_charge_manage.controller.DialogController
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepositoryImpl
import com.obmevia.module_charge_manage.net.request.EditScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.QueryChargeCapacityParam
import com.obmevia.module_charge_manage.net.request.RemoteControlParam
import com.obmevia.module_charge_manage.net.request.SaveScheduleForMoreParam
import com.obmevia.module_charge_manage.net.response.GetScheduleForMoreEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeCapacityEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatisticsEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatusEntity
import com.obmevia.module_charge_manage.net.response.RCSData
import com.obmevia.module_charge_manage.net.response.ReservationForChargeConfig
import com.obmevia.module_charge_manage.net.response.SaveScheduleForMoreResponse
import com.obmevia.module_charge_manage.net.response.Week
import com.obmevia.module_charge_manage.widget.ChargeView
import com.obmevia.module_charge_manage.widget.LimitSeekBar
import com.obmevia.module_charge_manage.widget.LineChart
import com.obmevia.module_charge_manage.widget.ShadowTextView
import com.lihang.ShadowLayout
import java.util.Calendar

/**
 * 充电管理主界面
 */

class MainActivity : MvpActivity(), MainView {
    /**
     * Server id of the saved reservation schedule, or -1 while none is known. The appointment
     * dialog's confirm handler edits the schedule when this is above 0 and creates a new one
     * otherwise, and the edit and save callbacks overwrite it.
     */
    private var mChargeSid: Long = -1
    private lateinit var chargeView: ChargeView
    private lateinit var shadowTextView: ShadowTextView
    private lateinit var tvWeek: TextView
    private lateinit var tvMonth: TextView
    private lateinit var lineChart: LineChart
    private lateinit var tvFrequency: TextView
    private lateinit var sbAppointment: SwitchButton

    /**
     * 用户已拨动开关、等待弹窗确认的开启/关闭预约操作
     */
    private var needOpenAppointment = false
    private var needCloseAppointment = false
    private lateinit var sbSlow: SwitchButton
    private lateinit var tvAccumulatedElectric: TextView
    private lateinit var tvAccumulatedTime: TextView
    private lateinit var tvOperate: TextView
    private lateinit var tvCharging: TextView
    private lateinit var tvMileage: TextView
    private lateinit var tvDetail: TextView
    private lateinit var tvBatteryTemperature: TextView
    private lateinit var tvAlready: TextView
    private lateinit var tvLeft: TextView
    private lateinit var tvLimit: TextView
    private lateinit var slCharge: ShadowLayout
    private lateinit var line: View
    private lateinit var space: View

    var isStopChargeByClick = false

    //===================================电量安全上限弹窗====================================
    private var limitDialog: Dialog? = null
    private lateinit var limitSeekBar: LimitSeekBar
    /**
     * Charge ceiling in percent, 100 by default. It is filled from the limit schedule entry or
     * from a successful limit save, seeds the seek bar on every showLimitDialog call, and is the
     * fallback maximum in updateChargeView when a status carries no chargeLimit.
     */
    var chargeLimit = 100

    //===================================预约充电弹窗====================================
    private var appointmentDialog: Dialog? = null
    private var wvStartHour: WheelView? = null
    private var wvStartMinute: WheelView? = null
    private var wvEndHour: WheelView? = null
    private var wvEndMinute: WheelView? = null

    private var tv2: TextView? = null
    private var tv3: TextView? = null
    private var tv4: TextView? = null
    private var tv5: TextView? = null

    private var cbNoEndTime: CheckBox? = null
    private var rv: RecyclerView? = null

    private var tvOnce: TextView? = null
    private var tvCycle: TextView? = null

    //===================================提示弹窗====================================
    private var tipDialog: Dialog? = null

    /**
     * A single color for the one line the chart draws; the same array is passed for week and month
     * data.
     */
    private val lineColor = intArrayOf(Color.parseColor("#F39800"))


    /**
     * Last charge status code taken from queryChargeStatus or a pushed charge state. updateChargeView
     * picks its layout from it ("0"/"1" hide the charging panel, "2" charging, "3" interrupted, "4"
     * finished), and the schedule callbacks only run their stop check when it is "2".
     */
    var mCurrentState: String = "0"
    /**
     * Built on first use with the activity lifecycle and this view; every request result comes
     * back through the MainView overrides further down.
     */
    val mPresenter: MainPresenter by lazy {
        MainPresenter(
            lifecycle, this
        )
    }
    /**
     * Chart points cached per range so that switching tabs redraws without a new request; both are
     * filled only in queryChargeCapacitySuccess.
     */
    private var weekData: List<LineChart.Data>? = null
    private var monthData: List<LineChart.Data>? = null

    /**
     * Reservation config as last reported by the server, set from the schedule query or from an
     * edit or save success. The appointment dialog edits a clone of it, and updateChargeSetting
     * renders it into tvFrequency.
     */
    private var mReservationForChargeConfig: ReservationForChargeConfig? = null

    /**
     * Seven day items in Monday-to-Sunday order. Positions 0..6 line up with isMon..isSun in the
     * adapter click handler and in the restore step of showAppointmentDialog.
     */
    private val weekList = mutableListOf(
        Week("周一"), Week("周二"), Week("周三"), Week("周四"),
        Week("周五"), Week("周六"), Week("周日")
    )
    private val mAdapter by lazy {
        WeekAdapterFactory()
    }

    //开始时
    private var selectedStartHour: String = "22"
    private var selectedStartMinute: String = "00"

    //结束时
    private var selectedEndHour: String = "07"
    /**
     * The default end of 07:00 lies before the 22:00 start, so the default window crosses
     * midnight.
     */
    private var selectedEndMinute: String = "00"


    override fun getLayout(): Int {
        return com.obmevia.pack.R.layout.sdk_charge_manage_activity
    }

    /**
     * Registers the ChargeManageRepository implementation with RepositoryMgr, pushes the top bar
     * down and binds every lateinit view. Any lateinit field read before this runs throws.
     */
    override fun initView() {
        RepositoryMgr.instance()
            .addRepository(ChargeManageRepository::class.java, ChargeManageRepositoryImpl())
        // Top margin equals the status bar height. The params are read, changed and then assigned
        // back, so the new margin takes effect on the view.
        val topParams = findViewById<RelativeLayout>(com.obmevia.pack.R.id.rlTop)
            .layoutParams as RelativeLayout.LayoutParams
        topParams.setMargins(0, ScreenUtil.getStatusBarHeight(), 0, 0)
        findViewById<RelativeLayout>(com.obmevia.pack.R.id.rlTop).layoutParams = topParams
        chargeView = findViewById(com.obmevia.pack.R.id.chargeView)
        shadowTextView = findViewById(com.obmevia.pack.R.id.shadowTextView)
        tvWeek = findViewById(com.obmevia.pack.R.id.tvWeek)
        // The week tab starts selected, which matches the week query ("1") issued in initData.
        tvWeek.isSelected = true
        tvMonth = findViewById(com.obmevia.pack.R.id.tvMonth)
        lineChart = findViewById(com.obmevia.pack.R.id.lineChart)
        tvFrequency = findViewById(com.obmevia.pack.R.id.tvFrequency)
        sbAppointment = findViewById(com.obmevia.pack.R.id.sbAppointment)
        sbSlow = findViewById(com.obmevia.pack.R.id.sbSlow)
        tvAccumulatedElectric =
            findViewById(com.obmevia.pack.R.id.tvAccumulatedElectric)
        tvAccumulatedTime = findViewById(com.obmevia.pack.R.id.tvAccumulatedTime)
        slCharge = findViewById(com.obmevia.pack.R.id.slCharge)
        line = findViewById(com.obmevia.pack.R.id.line)
        space = findViewById(com.obmevia.pack.R.id.space)
        tvOperate = findViewById(com.obmevia.pack.R.id.tvOperate)
        tvCharging = findViewById(com.obmevia.pack.R.id.tvCharging)
        tvMileage = findViewById(com.obmevia.pack.R.id.tvMileage)
        tvDetail = findViewById(com.obmevia.pack.R.id.tvDetail)
        tvBatteryTemperature =
            findViewById(com.obmevia.pack.R.id.tvBatteryTemperature)
        tvAlready = findViewById(com.obmevia.pack.R.id.tvAlready)
        tvLeft = findViewById(com.obmevia.pack.R.id.tvLeft)
        tvLimit = findViewById(com.obmevia.pack.R.id.tvLimit)

    }

    override fun initListener() {
        findViewById<View>(com.obmevia.pack.R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(com.obmevia.pack.R.id.tvTip).setOnClickListener {
            showTip()
        }
        findViewById<View>(com.obmevia.pack.R.id.tvLimitSet).setOnClickListener {
            showLimitDialog()
        }
        findViewById<View>(com.obmevia.pack.R.id.tvAppointment).setOnClickListener {
            showAppointmentDialog()
        }
        //近一周点击事件
        tvWeek.setOnClickListener {
            tvWeek.isSelected = true
            tvMonth.isSelected = false
            if (weekData != null) {
                // The week chart hides the x-axis labels at indices 0, 2 and 4, the same set used
                // when week data first arrives.
                lineChart.setHideXAxisIndex(intArrayOf(0, 2, 4))
                lineChart.setData(weekData!!, lineColor)
            } else {
                // With nothing cached yet, the data is requested instead;
                // queryChargeCapacitySuccess caches and draws it. "1" asks for the week, "2" for
                // the month.
                mPresenter.queryChargeCapacityByDateType(QueryChargeCapacityParam.DATE_TYPE_WEEK)
            }
        }
        //近一月点击事件
        tvMonth.setOnClickListener {
            tvWeek.isSelected = false
            tvMonth.isSelected = true
            if (monthData != null) {
                lineChart.setHideXAxisIndex(null)
                lineChart.setData(monthData!!, lineColor)
            } else {
                mPresenter.queryChargeCapacityByDateType(QueryChargeCapacityParam.DATE_TYPE_MONTH)
            }
        }

        // The switch is snapped back at once and only moved by server results: disableSuccess
        // turns it off, and updateChargeSetting sets it from enableConfig after a save or edit.
        // Opening goes through the appointment dialog, while closing sends the disable request
        // right away.
        sbAppointment.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                needOpenAppointment = true
            } else {
                needCloseAppointment = true
            }
            // 先恢复开关状态，操作成功后再更新
            sbAppointment.setCheckedImmediatelyNoEvent(!isChecked)
            if (isChecked) {
                showAppointmentDialog()
                // Set after the dialog is shown, so it replaces any earlier dismiss listener. It
                // clears the pending-open flag whenever the dialog closes, whether by cancel or by
                // confirm.
                appointmentDialog?.setOnDismissListener {
                    if (isChecked) {
                        needOpenAppointment = false
                    } else {
                        needCloseAppointment = false
                    }
                }
            } else {
                // Marks the loaded config disabled before the request is sent;
                // mReservationForChargeConfig must already be loaded here, or the !! throws.
                mReservationForChargeConfig!!.enableConfig = "0"
                mPresenter.disableScheduleForMore(mChargeSid)
            }
        }

        // Only the locked direction is sent to the vehicle. Turning the switch off shows an error
        // and puts it back on without firing this listener again. The presenter reports the real
        // state through modifySlowGunLockStatus.
        sbSlow.setOnCheckedChangeListener { p0, p1 ->
            if (p1) {
                mPresenter.sendChargeRemoteControl("CMD_CHARGE_SLOW_CLOSE")
            } else {
                ToastUtil.showError("慢充枪锁不支持远程上锁")
                sbSlow.setCheckedImmediatelyNoEvent(true)
            }
        }

        // Stopping a charge needs confirmation; the two actions are DismissDialogListener and
        // ChargeStateClickListener, the latter built with this activity.
        tvOperate.setOnClickListener {
            DialogController.showCustomDialog(
                this,
                "确定要立即停止充电吗",
                null,
                rightBtnContent = "确定",
                leftOnClickListener = DismissDialogListener,
                rightOnClickListener = ChargeStateClickListener(this)
            )
        }
    }

    /**
     * Starts MQTT first, then loads the schedules, the charge status, the week capacity chart
     * ("1") and the statistics. Each result returns through its MainView callback below.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter.initMqtt()
        mPresenter.getScheduleForMore()
        mPresenter.queryChargeStatus()
        mPresenter.queryChargeCapacityByDateType(QueryChargeCapacityParam.DATE_TYPE_WEEK)
        mPresenter.queryChargeStatistics()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the topic subscribed through initMqtt once the activity is gone.
        mPresenter.unSubscribeTopic()
    }


    /**
     * 提示弹窗
     */
    private fun showTip() {
        // The tip dialog is built on first use and reused afterwards; later calls only show it.
        if (tipDialog == null) {
            tipDialog = Dialog(
                context,
                com.obmevia.pack.R.style.SDKChargeManageDialog
            )
            val view = View.inflate(
                context,
                com.obmevia.pack.R.layout.sdk_charge_manage_dialog_tip,
                null
            )
            view.findViewById<View>(com.obmevia.pack.R.id.tvConfirm).setOnClickListener {
                tipDialog?.dismiss()
            }
            tipDialog!!.setContentView(view)
            val window = tipDialog!!.window!!
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            // Width is 66% of the screen width, e.g. 1080 px × 0.66 = 712.8, truncated to 712 by
            // toInt. The height wraps the content.
            val layoutParams =
                RelativeLayout.LayoutParams(
                    (ScreenUtil.getScreenWidth(this) * 0.66).toInt(),
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            window.setLayout(
                layoutParams.width,
                layoutParams.height
            )
        }
        tipDialog?.show()
    }


    /**
     * 充电上限设置弹窗
     */
    private fun showLimitDialog() {
        // Built once. The seek bar reference is kept in limitSeekBar so that later calls can reset
        // its progress without rebuilding the dialog.
        if (limitDialog == null) {
            limitDialog = Dialog(
                context,
                com.obmevia.pack.R.style.SDKChargeManageDialog
            )
            val view = View.inflate(
                context,
                com.obmevia.pack.R.layout.sdk_charge_manage_dialog_limit,
                null
            )
            val tvConfirm = view.findViewById<TextView>(com.obmevia.pack.R.id.tvConfirm)
            val seekbar = view.findViewById<LimitSeekBar>(com.obmevia.pack.R.id.limitSeekBar)
            // ChargeLimitWatcher receives the confirm button and this activity while the user drags
            // the seek bar.
            seekbar.setOnDragListener(
                ChargeLimitWatcher(tvConfirm, this)
            )
            // Seeds the bar with the current chargeLimit, passing 50 and 100 as the other two
            // arguments.
            seekbar.setProgress(chargeLimit, 50, 100)
            limitSeekBar = seekbar
            tvConfirm.setOnClickListener {
                limitDialog?.dismiss()
                view.isEnabled = false
                // Sends only the limit, with a null reservation config, so
                // saveScheduleForMoreSuccess takes its readyCarConfig branch and updates tvLimit
                // and chargeLimit.
                mPresenter.saveScheduleForMore(null, limitSeekBar.getProgress())
            }
            view.findViewById<View>(com.obmevia.pack.R.id.tvCancel).setOnClickListener {
                limitDialog?.dismiss()
            }
            limitDialog!!.setContentView(view)
            val window = limitDialog!!.window!!
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
            window.setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            window.setWindowAnimations(com.obmevia.pack.R.style.sdk_charge_manage_dialog_animStyle)
        }
        // Runs on every show, so the reused seek bar reflects any chargeLimit loaded since it was
        // last opened.
        limitSeekBar.setProgress(chargeLimit, 50, 100)
        limitDialog?.show()
    }


    /**
     * 开关--预约充电设置弹窗
     */
    private fun showAppointmentDialog() {
        // Everything inside this block runs once. The listeners share chargeConfig, which is
        // cloned again from the loaded config each time the dialog is shown; the restore step
        // after the block refreshes the wheels and day grid.
        if (appointmentDialog == null) {
            appointmentDialog = Dialog(
                context,
                com.obmevia.pack.R.style.SDKChargeManageDialog
            )

            //开始时间
            val hoursList =
                (0..23).map { if (it.toString().length == 1) "0$it" else it.toString() }
                    .toMutableList()
            // Minutes "00".."59"; single digits get a leading zero, e.g. 7 becomes "07", matching
            // the hour list format.
            val minuteList =
                (0..59).map { if (it.toString().length == 1) "0$it" else it.toString() }
                    .toMutableList()

            //结束时间
            var endHoursList = getEndHours(selectedStartHour, selectedStartMinute)
            var endMinuteList =
                getEndMinutes(selectedStartHour, selectedStartMinute, selectedEndHour, false)

            val view = View.inflate(
                context,
                com.obmevia.pack.R.layout.sdk_charge_manage_dialog_appointment,
                null
            )

            // The dialog edits the clone, or a new config when nothing is loaded yet.
            // mReservationForChargeConfig changes only in the server success callbacks.
            var chargeConfig = mReservationForChargeConfig?.clone() ?: ReservationForChargeConfig()
            var customizeDate = chargeConfig.customizeDate
            appointmentDialog?.setOnShowListener {
                chargeConfig = mReservationForChargeConfig?.clone() ?: ReservationForChargeConfig()
                customizeDate = chargeConfig.customizeDate
            }

            view.findViewById<View>(com.obmevia.pack.R.id.tvCancel).setOnClickListener {
                appointmentDialog?.dismiss()
            }

            wvStartHour = view.findViewById(com.obmevia.pack.R.id.wvStartHour)
            wvStartMinute = view.findViewById(com.obmevia.pack.R.id.wvStartMinute)
            wvEndHour = view.findViewById(com.obmevia.pack.R.id.wvEndHour)
            wvEndMinute = view.findViewById(com.obmevia.pack.R.id.wvEndMinute)

            tv2 = view.findViewById(com.obmevia.pack.R.id.tv2)
            tv3 = view.findViewById(com.obmevia.pack.R.id.tv3)
            tv4 = view.findViewById(com.obmevia.pack.R.id.tv4)
            tv5 = view.findViewById(com.obmevia.pack.R.id.tv5)

            wvStartHour?.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setDataItems(hoursList)
                // indexOf on the padded strings gives the wheel position; with the default "22"
                // that is position 22.
                setSelectedItemPosition(hoursList.indexOf(selectedStartHour))
                setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                        // A new start hour rebuilds both end lists and moves both end wheels to
                        // their first entry, the hour that contains start plus one minute.
                        selectedStartHour = data as String
                        endHoursList =
                            getEndHours(selectedStartHour, selectedStartMinute)
                        wvEndHour?.setDataItems(endHoursList)
                        wvEndHour?.setSelectedItemPosition(0)
                        endMinuteList = getEndMinutes(
                            selectedStartHour,
                            selectedStartMinute,
                            selectedEndHour,
                            wvEndHour?.let { it.getSelectedItemPosition() == endHoursList.size - 1 }
                                ?: false)
                        wvEndMinute?.setDataItems(endMinuteList)
                        wvEndMinute?.setSelectedItemPosition(0)
                    }
                })
            }
            wvStartMinute?.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setDataItems(minuteList)
                setSelectedItemPosition(minuteList.indexOf(selectedStartMinute))
                setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                        // Same rebuild as for the start hour. The minute can move the first end
                        // hour, e.g. a start of 22:59 makes the end list begin at 23.
                        selectedStartMinute = data as String
                        endHoursList =
                            getEndHours(selectedStartHour, selectedStartMinute)
                        wvEndHour?.setDataItems(endHoursList)
                        wvEndHour?.setSelectedItemPosition(0)
                        endMinuteList = getEndMinutes(
                            selectedStartHour,
                            selectedStartMinute,
                            selectedEndHour,
                            wvEndHour?.let { it.getSelectedItemPosition() == endHoursList.size - 1 }
                                ?: false)
                        wvEndMinute?.setDataItems(endMinuteList)
                        wvEndMinute?.setSelectedItemPosition(0)
                    }
                })
            }
            wvEndHour?.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setDataItems(endHoursList)
                setSelectedItemPosition(endHoursList.indexOf(selectedEndHour))
                setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                        // tv3 is shown when the end hour is earlier than the start hour, marking
                        // an end on the next day.
                        selectedEndHour = data as String
                        tv3?.visibility =
                            if (selectedEndHour.toInt() < selectedStartHour.toInt()) View.VISIBLE else View.GONE
                        // isNextDay is true only when the last entry of the end-hour list is
                        // chosen. That entry is the start hour again on the following day, so the
                        // minutes stop before the start minute.
                        endMinuteList = getEndMinutes(
                            selectedStartHour,
                            selectedStartMinute,
                            selectedEndHour,
                            wvEndHour?.let { it.getSelectedItemPosition() == endHoursList.size - 1 }
                                ?: false)
                        wvEndMinute?.setDataItems(endMinuteList)
                        wvEndMinute?.setSelectedItemPosition(0)
                    }
                })
            }
            wvEndMinute?.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setDataItems(endMinuteList)
                setSelectedItemPosition(endMinuteList.indexOf(selectedEndMinute))
                setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                        selectedEndMinute = data as String
                    }
                })
            }


            rv = view.findViewById(com.obmevia.pack.R.id.rv)
            rv!!.layoutManager = GridLayoutManager(this, 4)
            // Tapping a day flips its flag, mirrors all seven flags into the cloned customizeDate,
            // and sets isCycle while any day is still selected.
            mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                mAdapter.data[position].selected = !mAdapter.data[position].selected
                customizeDate?.apply {
                    isMon = mAdapter.data[0].selected
                    isTues = mAdapter.data[1].selected
                    isWed = mAdapter.data[2].selected
                    isThur = mAdapter.data[3].selected
                    isFri = mAdapter.data[4].selected
                    isSat = mAdapter.data[5].selected
                    isSun = mAdapter.data[6].selected
                    isCycle = mAdapter.data.any { it.selected }
                }

                mAdapter.notifyItemChanged(position)
            }
            // The grid shows the shared weekList, which the confirm check and the restore step
            // also read and write.
            mAdapter.setNewData(weekList)
            rv!!.adapter = mAdapter
            cbNoEndTime = view.findViewById(com.obmevia.pack.R.id.cbNoEndTime)
            // Hides or shows the end pickers and their labels and records the choice in
            // chargeConfig ("0" means no end time). The confirm handler writes the flag again from
            // the checkbox state.
            cbNoEndTime?.setOnCheckedChangeListener { _, isChecked ->
                chargeConfig.enableEndTimeOfCharging = if (isChecked) "0" else "1"
                if (isChecked) {
                    wvEndHour?.visibility = View.INVISIBLE
                    wvEndMinute?.visibility = View.INVISIBLE
                    tv2?.visibility = View.INVISIBLE
                    tv3?.visibility = View.INVISIBLE
                    tv4?.visibility = View.INVISIBLE
                    tv5?.visibility = View.INVISIBLE
                } else {
                    wvEndHour?.visibility = View.VISIBLE
                    wvEndMinute?.visibility = View.VISIBLE
                    tv2?.visibility = View.VISIBLE
                    tv3?.visibility =
                        if (selectedEndHour.toInt() < selectedStartHour.toInt()) View.VISIBLE else View.GONE
                    tv4?.visibility = View.VISIBLE
                    tv5?.visibility = View.VISIBLE
                }
            }

            tvOnce = view.findViewById(com.obmevia.pack.R.id.tvOnce)
            tvCycle = view.findViewById(com.obmevia.pack.R.id.tvCycle)
            // One-off mode is the default until a cycle config is restored.
            tvOnce?.isSelected = true
            view.findViewById<View>(com.obmevia.pack.R.id.tvConfirm).setOnClickListener {
                // Cycle mode needs at least one selected day; otherwise an error is shown and the
                // dialog stays open.
                if (tvOnce?.isSelected != true) {
                    if (weekList.filter { it.selected }.isEmpty()) {
                        ToastUtil.showError("需要勾选循环日期")
                        return@setOnClickListener
                    }
                }
                appointmentDialog?.dismiss()
                // The days are taken from the grid as shown: it may keep days from an earlier,
                // cancelled opening, and one-off mode has cleared them all.
                customizeDate?.apply {
                    isMon = weekList[0].selected
                    isTues = weekList[1].selected
                    isWed = weekList[2].selected
                    isThur = weekList[3].selected
                    isFri = weekList[4].selected
                    isSat = weekList[5].selected
                    isSun = weekList[6].selected
                    isCycle = weekList.any { it.selected }
                }
                chargeConfig.executionStartTime.apply {
                    hh = selectedStartHour
                    mm = selectedStartMinute
                }
                // The start date is today at the chosen hour and minute, with seconds and
                // milliseconds zeroed, stored as epoch seconds in a string. It always uses today's
                // date, even when that time has already passed.
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, selectedStartHour.toInt())
                    set(Calendar.MINUTE, selectedStartMinute.toInt())
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.run {
                    chargeConfig.executionStartDate = (time.time / 1000).toString()
                }

                // With no end time, the end object is cleared and the flag is set to "0", so
                // updateChargeSetting shows the fill-to-full text instead of an end time.
                if (cbNoEndTime?.isChecked == true) {
                    chargeConfig.executionEndTime = null
                    chargeConfig.enableEndTimeOfCharging = "0"
                } else {
                    chargeConfig.enableEndTimeOfCharging = "1"
                    // A loaded config may lack an end time, so one is created before its fields
                    // are filled.
                    if (chargeConfig.executionEndTime == null) {
                        chargeConfig.executionEndTime =
                            ReservationForChargeConfig.ExecutionEndTime()
                    }
                    chargeConfig.executionEndTime!!.apply {
                        hh = selectedEndHour
                        mm = selectedEndMinute
                    }
                    Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, selectedEndHour.toInt())
                        set(Calendar.MINUTE, selectedEndMinute.toInt())
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.run {
                        // When the end time is earlier than the start time, 86400 seconds are
                        // added, so 22:00–07:00 ends tomorrow at 07:00 and 22:30–22:10 ends
                        // tomorrow at 22:10.
                        chargeConfig.executionEndDate =
                            (if (selectedEndHour.toInt() * 60 + selectedEndMinute.toInt() < selectedStartHour.toInt() * 60 + selectedStartMinute.toInt()) 60 * 60 * 24 + time.time / 1000 else time.time / 1000).toString()
                    }
                }
                // A request is sent only when the switch started this flow; when the dialog is
                // opened from tvAppointment, confirm just closes it. Edit is used for a known sid
                // above 0, save otherwise.
                if (needOpenAppointment) {
                    chargeConfig.enableConfig = "1"
                    if (mChargeSid > 0) {
                        mPresenter.editScheduleForMore(chargeConfig, mChargeSid)
                    } else {
                        mPresenter.saveScheduleForMore(chargeConfig, null)
                    }
                }
            }


            // One-off mode clears every day in weekList, refreshes the grid and hides it.
            tvOnce?.setOnClickListener {
                tvOnce?.isSelected = true
                tvCycle?.isSelected = false
                weekList.forEach { it.selected = false }
                mAdapter.notifyDataSetChanged()
                rv?.visibility = View.GONE
            }

            // Cycle mode only reveals the grid; the day flags stay as they were.
            tvCycle?.setOnClickListener {
                tvOnce?.isSelected = false
                tvCycle?.isSelected = true
                rv?.visibility = View.VISIBLE
            }

            // Shown as a full-width sheet at the bottom of the screen that slides in with the
            // shared dialog animation.
            appointmentDialog!!.setContentView(view)
            val window = appointmentDialog!!.window!!
            window.attributes = window.attributes.apply {
                gravity = Gravity.BOTTOM
            }
            window.setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            window.setWindowAnimations(com.obmevia.pack.R.style.sdk_charge_manage_dialog_animStyle)
        }

        // Runs on every call and re-applies the loaded config. Start wheel positions come straight
        // from the numeric hh and mm values, e.g. "07" selects index 7; end positions are looked
        // up in the end lists built for the loaded start.
        mReservationForChargeConfig?.run {
            executionStartTime.run {
                wvStartHour!!.setSelectedItemPosition(hh.toInt(), false)
                wvStartMinute!!.setSelectedItemPosition(mm.toInt(), false)
            }
            executionEndTime?.run {
                val endHours = getEndHours(executionStartTime.hh, executionStartTime.mm)
                val endHourIndex =
                    if (hh.toInt() == executionStartTime.hh.toInt() && mm.toInt() > executionStartTime.mm.toInt())
                        endHours.indexOfFirst { it.toInt() == hh.toInt() }
                    else endHours.indexOfLast { it.toInt() == hh.toInt() }
                wvEndHour!!.setSelectedItemPosition(endHourIndex, false)
                wvEndMinute!!.setSelectedItemPosition(
                    getEndMinutes(executionStartTime.hh, executionStartTime.mm, hh, endHourIndex == endHours.size - 1)
                        .indexOfFirst { it.toInt() == mm.toInt() }, false
                )
            }

            // A cycle config selects the cycle tab and copies its seven flags into weekList in
            // Monday-to-Sunday order.
            customizeDate?.let {
                if (it.isCycle) {
                    rv?.visibility = View.VISIBLE
                    tvCycle?.isSelected = true
                    tvOnce?.isSelected = false
                    weekList[0].selected = it.isMon
                    weekList[1].selected = it.isTues
                    weekList[2].selected = it.isWed
                    weekList[3].selected = it.isThur
                    weekList[4].selected = it.isFri
                    weekList[5].selected = it.isSat
                    weekList[6].selected = it.isSun
                    mAdapter.notifyDataSetChanged()
                }
            }

            // When the end time is disabled, the end pickers and labels are hidden and the
            // checkbox is ticked, which fires its listener with the same effect.
            var enableEndTime = "1" == enableEndTimeOfCharging
            if (!enableEndTime) {
                wvEndHour?.visibility = View.INVISIBLE
                wvEndMinute?.visibility = View.INVISIBLE
                cbNoEndTime?.isChecked = true
                tv2?.visibility = View.INVISIBLE
                tv3?.visibility = View.INVISIBLE
                tv4?.visibility = View.INVISIBLE
                tv5?.visibility = View.INVISIBLE
            }
            cbNoEndTime?.isSelected = !enableEndTime
        }
        appointmentDialog?.show()
    }

    /**
     * 获取结束小时列表
     * -从开始时间加一分钟所在的小时到23时，再接次日0时到开始时间减一分钟所在的小时
     */
    private fun getEndHours(startHour: String, startMinute: String): MutableList<String> {
        // Both bounds come from parsing start as HH:mm:ss and formatting the hour back. For a
        // 22:00 start, +1 minute gives 22:01, so startH is 22, and +24 h −1 minute gives 21:59, so
        // endH is 21.
        var result = mutableListOf<String>()
        val startH = TimeUtils.millis2String(
            TimeUtils.string2Millis(
                "$startHour:$startMinute:00",
                "HH:mm:ss"
            ) + 60 * 1000, "HH"
        ).toInt()
        val endH = TimeUtils.millis2String(
            TimeUtils.string2Millis(
                "$startHour:$startMinute:00",
                "HH:mm:ss"
            ) + 24 * 60 * 60 * 1000 - 60 * 1000, "HH"
        ).toInt()
        // The first part runs from startH to 23, e.g. "22","23" for a 22:00 start.
        result.addAll((startH..23).map {
            if (it.toString().length == 1)
                "0$it"
            else
                it.toString()
        })
        // The second part runs from 0 to endH on the following day, so 22:00 yields 22, 23, 00…21
        // (24 items), and 22:30 yields 22, 23, 00…22, whose last item is 22 again.
        // It is left out when the first part already covers the whole day (starts of 00:00 and 23:59).
        if (startH != 0 || endH != 23) {
            result.addAll((0..(endH % 24)).map {
                if (it.toString().length == 1) "0$it" else it.toString()
            })
        }
        return result
    }


    /**
     * 获取结束分钟数
     */
    private fun getEndMinutes(
        startHour: String,
        startMinute: String,
        endHour: String,
        isNextDay: Boolean
    ): MutableList<String> {
        // There are three cases. The same hour on the start day allows minutes after the start
        // minute (22:30 gives 31..59), or the full 00..59 when the start minute is 59. The same
        // hour on the next day allows minutes before the start minute (22:30 gives 00..29). Any
        // other hour allows 00..59.
        var result = mutableListOf<String>()
        if (startHour.toInt() == endHour.toInt() && isNextDay.not()) {
            //可选择数量从0-59
            if (startMinute.toInt() == 59) {
                result.addAll((0..59).map {
                    if (it.toString().length == 1) "0$it" else it.toString()
                })
            } else {
                //可选择数量从开始时间＋1到59
                result.addAll(((startMinute.toInt() + 1)..59).map {
                    if (it.toString().length == 1) "0$it" else it.toString()
                })
            }
        } else if (startHour.toInt() == endHour.toInt()) {
            //可选择数量从0到开始分钟
            result.addAll((0 until startMinute.toInt()).map {
                if (it.toString().length == 1) "0$it" else it.toString()
            })
        } else {
            result.addAll((0..59).map {
                if (it.toString().length == 1) "0$it" else it.toString()
            })
        }
        return result
    }

    /**
     * Each entry is routed by its command. The charge reservation entry sets the sid and the
     * config and redraws the summary, and the limit entry sets the limit label and chargeLimit,
     * falling back to 100 when no value is present.
     */
    override fun getScheduleForMoreSuccess(data: List<GetScheduleForMoreEntity>?) {
        data!!.forEach {
            if ("ATB_RESERVE_CONFIG_CHARGE" == it.command) {
                mChargeSid = it.sid
                mReservationForChargeConfig = it.remoteConfigData.reservationForChargeConfig
                updateChargeSetting()
            } else if ("ATB_RESERVE_CONFIG_LIMIT_CHARGE" == it.command) {
                tvLimit.text =
                    "充电上限${it.remoteConfigData?.limitForChargeConfig?.chargeValue ?: 100}%"
                chargeLimit = it.remoteConfigData?.limitForChargeConfig?.chargeValue?.toInt() ?: 100
            }
        }
    }

    override fun editScheduleForMoreSuccess(param: EditScheduleForMoreParam?) {
        // Only reservation edits are handled; the sid and config come from the request that was
        // sent, not from the response.
        param?.remoteConfigData?.reservationForChargeConfig?.let {
            mChargeSid = param.sid!!
            mReservationForChargeConfig = it
            updateChargeSetting()
            mPresenter.queryChargeStatus()
            // The toast wording follows the enableConfig that was just stored: "1" reports
            // enabled, anything else disabled.
            ToastUtil.showSuccess("预约充电${if (mReservationForChargeConfig?.enableConfig == "1") "开启" else "关闭"}成功")

            mReservationForChargeConfig?.let {
                // The check runs only while charging ("2"). If the reservation starts later today,
                // on a selected weekday in cycle mode or on any day in one-off mode, the current
                // charge is stopped and the notice is shown. For example, at 20:15 a 22:00 start
                // triggers it and a 20:10 start does not.
                if (mCurrentState == "2") {
                    val executionStartTime = it.executionStartTime
                    val customizeDate = it.customizeDate

                    // 获取当前的时间
                    val calendar = Calendar.getInstance()
                    val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                    val currentMinute = calendar.get(Calendar.MINUTE)

                    // 获取预约充电的时间
                    val reservationHour = executionStartTime?.hh?.toInt()
                    val reservationMinute = executionStartTime?.mm?.toInt()

                    // 判断日期是否满足
                    if (customizeDate?.isCycle == true) {
                        if (checkIfContainsToday(currentDayOfWeek, customizeDate)) {
                            // 判断时间是否大于当前时间
                            if (reservationHour != null && reservationMinute != null &&
                                (reservationHour > currentHour || (reservationHour == currentHour && reservationMinute > currentMinute))
                            ) {

                                mPresenter.sendChargeRemoteControl("CMD_CHARGE_CLOSE")
                                showAppointmentChargeNotice()
                            }
                        }
                    } else {
                        // 判断时间是否大于当前时间
                        if (reservationHour != null && reservationMinute != null &&
                            (reservationHour > currentHour || (reservationHour == currentHour && reservationMinute > currentMinute))
                        ) {

                            mPresenter.sendChargeRemoteControl("CMD_CHARGE_CLOSE")
                            showAppointmentChargeNotice()

                        }
                    }
                }
            }
        }

    }


    /**
     * The failure toast reads enableConfig from the config sent in the failed request; the config
     * still held is only replaced by a success callback.
     */
    override fun editScheduleForMoreFail(param: EditScheduleForMoreParam?) {
        param?.remoteConfigData?.reservationForChargeConfig?.let {
            mChargeSid = param.sid!!
            ToastUtil.showError("预约充电${if (it.enableConfig == "1") "开启" else "关闭"}失败，请重试")
        }
    }

    override fun saveScheduleForMoreSuccess(
        param: SaveScheduleForMoreParam?,
        data: SaveScheduleForMoreResponse?
    ) {
        // A save that carried a reservation takes the same path as an edit success. The new sid
        // comes from the response, or -1 when the response has none.
        param!!.remoteConfigData.reservationForChargeConfig?.let {
            mChargeSid = data?.sid?.toLong() ?: -1
            mReservationForChargeConfig = it
            updateChargeSetting()
            mPresenter.queryChargeStatus()

            mReservationForChargeConfig?.let {
                if (mCurrentState == "2") {
                    val executionStartTime = it.executionStartTime
                    val customizeDate = it.customizeDate

                    // 获取当前的时间
                    val calendar = Calendar.getInstance()
                    val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                    val currentMinute = calendar.get(Calendar.MINUTE)

                    // 获取预约充电的时间
                    val reservationHour = executionStartTime?.hh?.toInt()
                    val reservationMinute = executionStartTime?.mm?.toInt()

                    // 判断日期是否满足
                    if (customizeDate?.isCycle == true) {
                        if (checkIfContainsToday(currentDayOfWeek, customizeDate)) {
                            // 判断时间是否大于当前时间
                            if (reservationHour != null && reservationMinute != null &&
                                (reservationHour > currentHour || (reservationHour == currentHour && reservationMinute > currentMinute))
                            ) {

                                mPresenter.sendChargeRemoteControl("CMD_CHARGE_CLOSE")
                                showAppointmentChargeNotice()
                            }
                        }
                    } else {
                        // 判断时间是否大于当前时间
                        if (reservationHour != null && reservationMinute != null &&
                            (reservationHour > currentHour || (reservationHour == currentHour && reservationMinute > currentMinute))
                        ) {

                            mPresenter.sendChargeRemoteControl("CMD_CHARGE_CLOSE")
                            showAppointmentChargeNotice()

                        }
                    }
                }
            }


        } ?: kotlin.run {
            // The limit-only save from showLimitDialog lands here, because its reservation config
            // is null. It updates the label and chargeLimit from the value that was sent.
            param.remoteConfigData?.readyCarConfig?.chargeValue?.let {
                tvLimit.text = "充电上限${param.remoteConfigData?.readyCarConfig?.chargeValue}%"
                chargeLimit = param.remoteConfigData?.readyCarConfig?.chargeValue?.toInt() ?: 100
                ToastUtil.showSuccess("参数下发成功")
            }
        }
    }

    override fun saveScheduleForMoreFail(param: SaveScheduleForMoreParam?) {
        param!!.remoteConfigData.reservationForChargeConfig
    }


    override fun queryChargeStatusSuccess(data: QueryChargeStatusEntity?) {
        // A status without chargeStatus keeps the previous state, so the layout branch below stays
        // as it was.
        if (data?.chargeStatus != null) {
            mCurrentState = data.chargeStatus
        }
        // The label shows chargeLimit when the status has no limit.
        tvLimit.text = "充电上限${data?.chargeLimit ?: chargeLimit}%"
        updateChargeView(data)
    }

    /**
     * Shared by the HTTP status query and MQTT pushes. It draws the battery ring and picks the
     * panel layout from mCurrentState; an unmatched code leaves the panel as it was.
     */
    private fun updateChargeView(data: QueryChargeStatusEntity?) {
        //续航里程
        tvMileage.text = data?.pureElectricRange ?: "0"
        //电量百分比
        val percent = data?.soc?.toInt() ?: 0
        // soc is a whole-percent value scaled to 0..1, e.g. "80" gives 0.8; a missing soc draws 0.
        val percentF = percent / 100f
        //电量最高百分比
        val chargeMaxPercent =
            if (data?.chargeLimit.isNullOrEmpty()) chargeLimit / 100f else (data?.chargeLimit?.toInt()
                ?: 100) / 100f
        // The ring ceiling prefers the status's own chargeLimit and falls back to chargeLimit; for
        // example, a limit of "90" gives 0.9.
        chargeView.setProgress(percentF, chargeMaxPercent)
        shadowTextView.setProgress(percentF)
        // "0" and "1" hide the panel and the stop button. "2" shows both, with animation and live
        // values. "3" and "4" show the panel without a stop button.
        when (mCurrentState) {
            "0", "1" -> {
                slCharge.visibility = View.GONE
                tvOperate.visibility = View.GONE
                line.visibility = View.GONE
                space.visibility = View.VISIBLE
                tvCharging.visibility = View.INVISIBLE
                // 停止充电动画
                chargeView.stopScan()
            }
            "2" -> {
                slCharge.visibility = View.VISIBLE
                tvOperate.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
                space.visibility = View.GONE
                tvOperate.text = "结束充电"
                tvCharging.visibility = View.VISIBLE

                tvCharging.text = "充电中"

                // 开始充电动画
                chargeView.starScan()
                //充电电流、电压、功率
                tvDetail.text =
                    "${data?.chargingCurrent ?: "--"}A・${data?.chargingVoltage ?: "--"}V・${data?.chargingPower ?: "--"}kWh"
                //电池温度
                tvBatteryTemperature.text = "${data?.maxTemperature ?: "--"}℃"
                //已充
                tvAlready.text =
                    "${getTimeSpan(data?.totalChargingTime)}    ${data?.chargingCapacity ?: "--"}度"
                //剩余
                tvLeft.text = getTimeSpan(data?.remainingChargingTime)
            }
            "3" -> {
                slCharge.visibility = View.VISIBLE
                tvOperate.visibility = View.GONE
                line.visibility = View.GONE
                space.visibility = View.VISIBLE
                tvCharging.visibility = View.VISIBLE
                tvCharging.text = "充电中断，暂时无法充电"
                // 停止充电动画
                chargeView.stopScan()
                //充电电流、电压、功率
                tvDetail.text =
                    "${data?.chargingCurrent ?: "--"}A・${data?.chargingVoltage ?: "--"}V・${data?.chargingPower ?: "--"}kWh"
                //电池温度
                tvBatteryTemperature.text = "${data?.maxTemperature ?: "--"}℃"
                //已充
                tvAlready.text =
                    "${getTimeSpan(data?.totalChargingTime)}    ${data?.chargingCapacity ?: "--"}度"
                //剩余
                tvLeft.text = getTimeSpan(data?.remainingChargingTime)
            }
            "4" -> {
                slCharge.visibility = View.VISIBLE
                tvOperate.visibility = View.GONE
                line.visibility = View.GONE
                space.visibility = View.VISIBLE
                tvCharging.visibility = View.VISIBLE
                tvCharging.text = "充电完成\n用时${
                    getTimeSpan(data?.totalChargingTime)
                } 增加续航${data?.chargingIncreasesMileage ?: "--"}公里"
                // 停止充电动画
                chargeView.stopScan()
                //充电电流、电压、功率
                tvDetail.text =
                    "${data?.chargingCurrent ?: "--"}A・${data?.chargingVoltage ?: "--"}V・${data?.chargingPower ?: "--"}kWh"
                //电池温度
                tvBatteryTemperature.text = "${data?.maxTemperature ?: "--"}℃"
                //已充
                tvAlready.text =
                    "${getTimeSpan(data?.totalChargingTime)}    ${data?.chargingCapacity ?: "--"}度"
                //剩余
                tvLeft.text = getTimeSpan(data?.remainingChargingTime)
            }
        }
    }


    /**
     * Turns a count of minutes into hours and minutes, e.g. "135" gives 2 hours 15 minutes. Null
     * gives zero minutes, and a non-numeric string throws NumberFormatException from toInt.
     */
    private fun getTimeSpan(totalChargingTime: String?): String {
        return if (totalChargingTime == null) {
            "0分钟"
        } else {
            val hour = totalChargingTime.toInt() / 60
            val minute = totalChargingTime.toInt() % 60
            "${hour}时${minute}分"
        }
    }

    override fun sendRemoteControlSuccess(param: RemoteControlParam?) {

    }

    override fun queryChargeStatisticsSuccess(data: QueryChargeStatisticsEntity?) {
        // Missing totals show "-" instead of a number.
        val chargeCapacity = data?.accumBatteryCharge
        val chargeTime = data?.accumChargeTime
        tvAccumulatedElectric.text = chargeCapacity ?: "-"
        tvAccumulatedTime.text = chargeTime ?: "-"
    }

    override fun queryChargeCapacitySuccess(
        data: List<QueryChargeCapacityEntity>?,
        param: QueryChargeCapacityParam?
    ) {
        // The request's dateType decides where the points are cached: "1" for the week, "2" for
        // the month. A missing capacity value becomes 0.
        val dateType = param?.dateType
        try {
            val chartData = mutableListOf<LineChart.Data>()
            data?.forEachIndexed { index, queryChargeCapacityEntity ->
                if (QueryChargeCapacityParam.DATE_TYPE_WEEK == dateType) {
                    chartData.add(
                        LineChart.Data(
                            queryChargeCapacityEntity.period,
                            floatArrayOf(queryChargeCapacityEntity.chargeCapacity.let { it?.toFloat() ?: 0f }))
                    )
                } else {
                    chartData.add(
                        LineChart.Data(
                            queryChargeCapacityEntity.period,
                            floatArrayOf(queryChargeCapacityEntity.chargeCapacity.let { it?.toFloat() ?: 0f }))
                    )
                }
            }
            // Only the week chart hides alternate x labels. Any other dateType still redraws the
            // chart but caches nothing.
            if (QueryChargeCapacityParam.DATE_TYPE_WEEK == dateType) {
                weekData = chartData
                //间隔一天显示
                lineChart.setHideXAxisIndex(intArrayOf(0, 2, 4))
            } else if (QueryChargeCapacityParam.DATE_TYPE_MONTH == dateType) {
                monthData = chartData
                lineChart.setHideXAxisIndex(null)
            }
            lineChart.setData(chartData, lineColor)
        } catch (e: NumberFormatException) {
            TLog.e(e.message)
        }


    }

    override fun disableSuccess() {
        // Confirms the disable request by turning the switch off without firing its listener.
        sbAppointment.setCheckedImmediatelyNoEvent(false)
    }

    override fun modifySlowGunLockStatus(isChecked: Boolean) {
        // Sets the slow-charge lock switch to the state the presenter reports, without firing its
        // listener.
        sbSlow.setCheckedImmediatelyNoEvent(isChecked)
    }

    /**
     * MQTT pushes reuse updateChargeView. The battery temperature is copied into the pushed charge
     * data first, so the temperature label shows it, and a pushed charge status becomes the current
     * one, as a queried one does.
     */
    override fun receiveMqttChargeStatusSuccess(rcsData: RCSData?) {
        //电池soc
        val batterySoc = rcsData?.newBatterySOC
        val soc = rcsData?.soc
        val chargeData = soc?.chargeData
        chargeData?.run {
            this.maxTemperature = soc.batteryTemperature
            chargeStatus?.let { mCurrentState = it }
            updateChargeView(this)
        }
    }


    //==================================显示预约充电提示===========================

    private fun showAppointmentChargeNotice() {
        // Offers to resume charging now after the reservation stopped it. Confirming sends
        // "CMD_CHARGE_OPEN" and closes the dialog, and cancelling goes to
        // AppointmentNoticeDismissListener.
        DialogController.showCustomDialog(
            this,
            "预约充电成功，由于未到预约开始时间，当前车辆充电已中止，并将在预约开始时间继续充电。为避免影响您用车，请确定是否需要现在开始充电？",
            leftBtnContent = "返回",
            rightBtnContent = "开始充电",
            leftOnClickListener = AppointmentNoticeDismissListener,
            rightOnClickListener = { dialog ->
                mPresenter.sendChargeRemoteControl("CMD_CHARGE_OPEN")
                dialog.dismiss()
            }
        )
    }


    /**
     * Maps a Calendar DAY_OF_WEEK value to the matching flag, e.g. Calendar.MONDAY to isMon; any
     * other value gives false.
     */
    private fun checkIfContainsToday(
        currentDayOfWeek: Int,
        customizeDate: ReservationForChargeConfig.CustomizeDate
    ): Boolean {
        return when (currentDayOfWeek) {
            Calendar.MONDAY -> customizeDate.isMon
            Calendar.TUESDAY -> customizeDate.isTues
            Calendar.WEDNESDAY -> customizeDate.isWed
            Calendar.THURSDAY -> customizeDate.isThur
            Calendar.FRIDAY -> customizeDate.isFri
            Calendar.SATURDAY -> customizeDate.isSat
            Calendar.SUNDAY -> customizeDate.isSun
            else -> false
        }
    }

    /**
     * Renders the config as "days,start-end". For example, Monday to Friday from 22:00 to 07:00
     * gives "工作日,22:00-次日07:00", and a one-off window without an end time gives "仅一次,22:00-充满停止".
     */
    private fun updateChargeSetting() {
        if (mReservationForChargeConfig != null) {
            val stringBuffer = StringBuffer()
            //预约开关
            sbAppointment.setCheckedImmediatelyNoEvent("1" == mReservationForChargeConfig!!.enableConfig)
            val enableEndTimeOfCharging = mReservationForChargeConfig!!.enableEndTimeOfCharging
            val customizeDate = mReservationForChargeConfig!!.customizeDate
            //仅一次/循环日期
            if (customizeDate.isCycle) {
                // Counts the selected days to choose the label form.
                var index = 0
                if (customizeDate.isMon) {
                    index++
                }
                if (customizeDate.isTues) {
                    index++
                }
                if (customizeDate.isWed) {
                    index++
                }
                if (customizeDate.isThur) {
                    index++
                }
                if (customizeDate.isFri) {
                    index++
                }
                if (customizeDate.isSat) {
                    index++
                }
                if (customizeDate.isSun) {
                    index++
                }
                // One day gives its full name. Five weekdays give the workday label, but a
                // five-day set that includes Saturday or Sunday is listed. All seven give the
                // every-day label, and any other count lists the day characters in order.
                when (index) {
                    1 -> {
                        if (customizeDate.isMon) {
                            stringBuffer.append("周一")
                        } else if (customizeDate.isTues) {
                            stringBuffer.append("周二")
                        } else if (customizeDate.isWed) {
                            stringBuffer.append("周三")
                        } else if (customizeDate.isThur) {
                            stringBuffer.append("周四")
                        } else if (customizeDate.isFri) {
                            stringBuffer.append("周五")
                        } else if (customizeDate.isSat) {
                            stringBuffer.append("周六")
                        } else {
                            stringBuffer.append("周日")
                        }
                    }
                    5 -> {
                        if (customizeDate.isSat || customizeDate.isSun) {
                            getChargeDays(stringBuffer, customizeDate)
                        } else {
                            stringBuffer.append("工作日")
                        }
                    }
                    7 -> {
                        stringBuffer.append("每天")
                    }
                    else -> {
                        getChargeDays(stringBuffer, customizeDate)
                    }
                }
            } else {
                stringBuffer.append("仅一次")
            }
            stringBuffer.append(",")
            val executionStartTime = mReservationForChargeConfig!!.executionStartTime
            stringBuffer.append(executionStartTime.hh).append(":").append(executionStartTime.mm)
                .append("-")
            val executionEndTime = mReservationForChargeConfig!!.executionEndTime
            // The end time is marked as next-day when the end hour is earlier than the start hour,
            // or when the hours are equal and the end minute is not later. So 22:00–22:00 also
            // reads as next day.
            if ("1" == enableEndTimeOfCharging) {
                val hh1 = executionStartTime.hh.toInt()
                val mm1 = executionStartTime.mm.toInt()
                val hh2 = executionEndTime.hh.toInt()
                val mm2 = executionEndTime.mm.toInt()
                if (hh2 < hh1) {
                    stringBuffer.append("次日")
                }else{
                    if (hh2 == hh1) {
                        if (mm2 <= mm1) {
                            stringBuffer.append("次日")
                        }
                    }
                }
                stringBuffer.append(executionEndTime.hh).append(":")
                    .append(executionEndTime.mm)
            } else {
                stringBuffer.append("充满停止")
            }
            tvFrequency.text = stringBuffer.toString()
        }
    }

    /**
     * Appends one character per selected day, Monday first; for example, Monday, Wednesday and
     * Saturday give "一三六".
     */
    private fun getChargeDays(stringBuffer: StringBuffer, customizeDate: ReservationForChargeConfig.CustomizeDate) {
        if (customizeDate.isMon) {
            stringBuffer.append(
                "一"
            )
        }
        if (customizeDate.isTues) {
            stringBuffer.append(
                "二"
            )
        }
        if (customizeDate.isWed) {
            stringBuffer.append(
                "三"
            )
        }
        if (customizeDate.isThur) {
            stringBuffer.append("四")
        }
        if (customizeDate.isFri) {
            stringBuffer.append(
                "五"
            )
        }
        if (customizeDate.isSat) {
            stringBuffer.append(
                "六"
            )
        }
        if (customizeDate.isSun) {
            stringBuffer.append("日")
        }
    }
}
