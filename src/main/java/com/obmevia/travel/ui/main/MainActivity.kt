/*
 * Drives a vehicle pre-trip comfort screen (cabin AC temperature or fan level, seat heating or
 * ventilation, battery heating) and a switch that starts or stops a trip through MainPresenter.
 * initData either applies a passed feature config or asks the presenter for one, then starts MQTT,
 * vehicle status, car image and appointment loads; the presenter answers through the MainView callbacks below.
 * Those callbacks write the selected* fields and the companion flags that the click handlers later
 * read when building the travelNow request. refreshVehicleState is the main source of truth: it
 * sets the switch, lock overlays and execution flag from the reported state.
 */
package com.obmevia.travel.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.widget.SwitchButton
import com.obmevia.pack.R
import com.obmevia.travel.net.NetAppProvider
import com.obmevia.module_charge_manage.net.response.RCSData
import com.obmevia.travel.net.response.SettingConfigResponse
import com.obmevia.travel.net.response.VehicleState
import com.obmevia.travel.ui.list.AppointmentListActivity
import com.obmevia.travel.ui.widget.GearView
import com.obmevia.travel.ui.widget.ListenUpImageView
import com.obmevia.travel.ui.widget.MeterView
import com.obmevia.travel.utils.StatusBarUtil
import com.obmevia.travel.utils.dp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

class MainActivity : MvpActivity(), MainView {

    companion object {
        /**
         * Companion fields are static, so they are shared by every instance of this activity and
         * keep their values after it is destroyed; null means the feature config has not been
         * applied yet.
         */
        var hasSeat: Boolean? = null
        var advancedAC: Boolean? = null//高级空调，根据功能是否包含READY_CAR_DIGITAL_DIGISPLAY_S31、具体仪表还是滑动调档
        /**
         * Default used when the config has no VALUE_CARD_COUNT_S31 entry.
         */
        var appointmentCount = 2
        /**
         * Mirrors the last value passed to inExecution(); the switch listener reads it to allow
         * only stopping while a trip runs.
         */
        var inExecution: Boolean? = false
    }

    /**
     * Counts as one enabled option in the "at least one setting" check of the switch listener.
     */
    private var acEnable: Boolean = false
    /**
     * Starts at 24, the label's value; becomes null when the settings response has no
     * airTemperature, and then the plus and minus buttons leave it untouched.
     */
    private var selectedTemperature: Int? = 24
    private var selectedGear: Int? = null
    /**
     * Seat code sent to travelNow: "0" is none, "1".."3" are heating levels and "4".."6" are
     * ventilation levels, as built in the gearView listener.
     */
    private var selectedSeat: String = "0"
    /**
     * "1" when battery heating is checked, otherwise "0".
     */
    private var selectedBattery: String = "0"
    /**
     * Running long-press repeat streams, kept so the button-release listener can dispose them.
     */
    private var minusDispose: Disposable? = null
    private var plusDispose: Disposable? = null

    private val mPresenter by lazy { MainPresenter(lifecycle, this) }


    override fun getLayout(): Int = R.layout.sdk_travel_activity_main

    private lateinit var ivCbHeat: ImageView
    private lateinit var ivCbVentilate: ImageView
    private lateinit var rlTop: RelativeLayout
    private lateinit var meterView: MeterView
    private lateinit var cbAc: CheckBox
    private lateinit var cbBattery: CheckBox
    private lateinit var tvTime: TextView
    private lateinit var tvLow: TextView
    private lateinit var tvMiddle: TextView
    private lateinit var tvHigh: TextView
    private lateinit var tvLevel: TextView
    private lateinit var viewOverlayMeter: View
    private lateinit var viewOverlayMinus: View
    private lateinit var viewOverlayPlus: View
    private lateinit var viewOverlayTemperature: View
    private lateinit var viewOverlaySeat: View
    private lateinit var switchButton: SwitchButton
    private lateinit var rlMeter: RelativeLayout
    private lateinit var rlSeat: RelativeLayout
    private lateinit var rlBattery: RelativeLayout
    private lateinit var tvTemperature: TextView
    private lateinit var rlHeat: RelativeLayout
    private lateinit var rlVentilate: RelativeLayout
    private lateinit var ivHeat: ImageView
    private lateinit var ivVentilate: ImageView
    private lateinit var tvHeat: TextView
    private lateinit var gearView: GearView
    private lateinit var tvVentilate: TextView
    private lateinit var viewOverlaySwitchButton: View
    private lateinit var tvStop: TextView
    private lateinit var tvCarTemperature: TextView
    private lateinit var tvTemperatureUnit: TextView
    private lateinit var tv2: TextView
    private var tipDialog: Dialog? = null
    private lateinit var ivWindow: ImageView
    private lateinit var ivSeat: ImageView
    private lateinit var ivBattery: ImageView

    override fun initView() {
        // Created before any presenter call in initData, which runs after this view setup.
        NetAppProvider.createRepository()
        rlTop = findViewById(R.id.rlTop)
        val layoutParams = rlTop.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the top bar down by the status bar height so it starts below the status bar.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        rlTop.layoutParams = layoutParams
        ivCbHeat = findViewById(R.id.ivCbHeat)
        ivCbHeat.isSelected=true
        ivCbHeat.visibility = View.GONE
        ivCbVentilate = findViewById(R.id.ivCbVentilate)
        ivCbVentilate.isSelected=true
        ivCbVentilate.visibility = View.GONE

        tvTime = findViewById(R.id.tvTime)
        tvLow = findViewById(R.id.tvLow)
        tvMiddle = findViewById<TextView>(R.id.tvMiddle).apply {
            this.setTextColor(this.resources.getColor(R.color.sdk_travel_color_2f))
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        }
        tvHigh = findViewById(R.id.tvHigh)
        tvLevel = findViewById(R.id.tvLevel)
        // This selection listener is set again in initListener, where it also records
        // selectedGear.
        meterView = findViewById<MeterView>(R.id.meterView).also {
            it.setOnSelectedListener {
                tvLevel.text = it.toString()
            }
        }
        cbAc = findViewById(R.id.cbAc)
        cbBattery = findViewById(R.id.cbBattery)
        viewOverlayMeter = findViewById(R.id.viewOverlayMeter)
        viewOverlayMinus = findViewById(R.id.viewOverlayMinus)
        viewOverlayPlus = findViewById(R.id.viewOverlayPlus)
        viewOverlayTemperature = findViewById(R.id.viewOverlayTemperature)
        viewOverlaySeat = findViewById(R.id.viewOverlaySeat)
        switchButton = findViewById(R.id.switchButton)
        rlMeter = findViewById(R.id.rlMeter)
        rlSeat = findViewById(R.id.rlSeat)
        rlBattery = findViewById(R.id.rlBattery)
        tvTemperature = findViewById(R.id.tvTemperature)
        rlHeat = findViewById(R.id.rlHeat)
        rlVentilate = findViewById(R.id.rlVentilate)
        ivHeat = findViewById(R.id.ivHeat)
        ivVentilate = findViewById(R.id.ivVentilate)
        tvHeat = findViewById(R.id.tvHeat)
        tvLow = findViewById(R.id.tvLow)
        tvMiddle = findViewById(R.id.tvMiddle)
        tvHigh = findViewById(R.id.tvHigh)
        gearView = findViewById(R.id.gearView)
        tvVentilate = findViewById(R.id.tvVentilate)
        viewOverlaySwitchButton = findViewById(R.id.viewOverlaySwitchButton)
        tvStop = findViewById(R.id.tvStop)
        tvCarTemperature = findViewById(R.id.tvCarTemperature)
        tvTemperatureUnit = findViewById(R.id.tvTemperatureUnit)
        tv2 = findViewById(R.id.tv2)
        ivWindow = findViewById(R.id.ivWindow)
        ivSeat = findViewById(R.id.ivSeat)
        ivBattery = findViewById(R.id.ivBattery)
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.rlAppointment).setOnClickListener {
            startActivity(Intent(this, AppointmentListActivity::class.java))
        }


        findViewById<ListenUpImageView>(R.id.ivMinus).also {
            it.setOnClickListener {
                meterView.minusLevel()
            }
        }
        findViewById<ListenUpImageView>(R.id.ivPlus).also {
            it.setOnClickListener {
                meterView.plusLevel()
            }
        }
        findViewById<View>(R.id.ivTip).setOnClickListener {
            showTipDialog()
        }
        // The listener never leaves the switch in its new position by itself: each path either
        // rejects the change or sends travelNow and flips the switch back, so the visible state
        // changes only when checkSwitchButton or refreshVehicleState sets it from the presenter's
        // result.
        switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (inExecution == true) {//执行中，只能结束出行
                if (isChecked) {
                    ToastUtil.showToast("执行中，开启失败")
                    switchButton.setCheckedImmediatelyNoEvent(false)
                    return@setOnCheckedChangeListener
                } else {//判断后台是否有，避免后台没结束，但是页面可以结束的问题
                    if (mPresenter.isAppointmentInExecution == null) {//后台没有，本地有
                        // Reloads settings and forces the switch back on, so the stop request is
                        // not sent.
                        mPresenter.getSettingConfig(true)
                        switchButton.setCheckedImmediatelyNoEvent(true)
                        return@setOnCheckedChangeListener
                    }
                }
            }
            // Rejects turning on when nothing would be enabled; the seat counts only when hasSeat
            // is true. Example: hasSeat true, seat "0", AC off, battery "0" gives the toast. When
            // hasSeat is false, setRemoteConfig forces acEnable to true, so this check always
            // passes.
            if (isChecked && !acEnable && selectedBattery == "0" && ((hasSeat == true && selectedSeat == "0") || hasSeat != true)) {
                ToastUtil.showToast("至少开启一项出行设置")
                switchButton.setCheckedImmediatelyNoEvent(false)
                return@setOnCheckedChangeListener
            }
            mPresenter.travelNow(
                selectedTemperature,
                selectedGear?.toInt(),
                selectedBattery,
                selectedSeat,
                isChecked
            )
            // Reverts the switch until the presenter confirms the new state.
            switchButton.setCheckedImmediatelyNoEvent(!isChecked)
        }
        // These click and long-click listeners replace the ones registered on the same buttons
        // above, because an Android view holds only one of each.
        findViewById<ListenUpImageView>(R.id.ivMinus).also {
            it.setUpListener {
                // Runs on button release; does nothing if no long press started a repeat stream.
                if (minusDispose == null || minusDispose!!.isDisposed) return@setUpListener
                minusDispose!!.dispose()
            }
            it.setOnClickListener {
                // Clamps to a 16 to 32 range; when advancedAC is not true the same tap also steps
                // the meter level.
                selectedTemperature?.also { it ->
                    selectedTemperature = Integer.max(16, it - 1)
                    tvTemperature.text = selectedTemperature.toString()
                }
                if (advancedAC != true) {
                    meterView.minusLevel()
                }

            }
            it.setOnLongClickListener {
                // Emits every 300 ms starting 300 ms after the press, handled on the main thread.
                // Example: holding minus at 18 for about one second gives ticks 17, 16, 16,
                // stopping at the floor.
                minusDispose =
                    Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            selectedTemperature?.also {
                                selectedTemperature = Integer.max(16, it - 1).toInt()
                                tvTemperature.text = selectedTemperature.toString()
                            }
                        }
                // Returning true consumes the long click so no extra click is delivered on
                // release.
                true
            }
        }
        findViewById<ListenUpImageView>(R.id.ivPlus).also {
            it.setUpListener {
                if (plusDispose == null || plusDispose!!.isDisposed) return@setUpListener
                plusDispose!!.dispose()
            }
            it.setOnClickListener {
                selectedTemperature?.also {
                    // Upper bound 32. Example: a tap at 31 gives 32, another tap stays at 32.
                    selectedTemperature = Integer.min(32, it + 1)
                    tvTemperature.text = selectedTemperature.toString()
                }
                if (advancedAC != true) {
                    meterView.plusLevel()
                }
            }
            it.setOnLongClickListener {
                plusDispose =
                    Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            selectedTemperature?.also {
                                selectedTemperature = Integer.min(32, it + 1)
                                tvTemperature.text = selectedTemperature.toString()
                            }

                        }
                true
            }
        }


        meterView.setOnSelectedListener {
            selectedGear = it
            tvLevel.text = it.toString()
        }
        // Heating and ventilation are mutually exclusive: selecting one clears the other. Turning a
        // mode off clears selectedSeat and switching modes keeps its level; the gearView listener
        // writes it otherwise.
        rlHeat.setOnClickListener {
            rlHeat.isSelected = !rlHeat.isSelected
            ivCbHeat.visibility = if (rlHeat.isSelected) View.VISIBLE else View.GONE

            ivHeat.isSelected = rlHeat.isSelected
            tvHeat.isSelected = rlHeat.isSelected
            rlVentilate.isSelected = false
            ivCbVentilate.visibility = View.GONE
            ivVentilate.isSelected = false
            tvVentilate.isSelected = false
            // With no seat mode chosen yet, preselects the middle level.
            if (selectedSeat == "0"){
                gearView.setIndex(1)
            }
            val code = selectedSeat.toIntOrNull() ?: 0
            if (!rlHeat.isSelected) selectedSeat = "0" else if (code in 4..6) selectedSeat = "${code - 3}"
        }
        rlVentilate.setOnClickListener {
            rlVentilate.isSelected = !rlVentilate.isSelected
            ivCbVentilate.visibility = if (rlVentilate.isSelected) View.VISIBLE else View.GONE

            ivVentilate.isSelected = rlVentilate.isSelected
            tvVentilate.isSelected = rlVentilate.isSelected
            rlHeat.isSelected = false
            ivCbHeat.visibility = View.GONE
            ivHeat.isSelected = false
            tvHeat.isSelected = false
            if (selectedSeat == "0"){
                gearView.setIndex(1)
            }
            val code = selectedSeat.toIntOrNull() ?: 0
            if (!rlVentilate.isSelected) selectedSeat = "0" else if (code in 1..3) selectedSeat = "${code + 3}"
        }
        // Maps gear index 0..2 to seat code by mode. Example: index 2 with ventilation selected
        // gives "6"; with heating, "3". With neither mode selected the code keeps its old value
        // but the labels still update.
        gearView.setOnSelectedListener {
            if (rlHeat.isSelected) {//加热
                selectedSeat = "${it + 1}"
            } else if (rlVentilate.isSelected) {//通风
                selectedSeat = "${it + 4}"
            }
            // The chosen level label is enlarged to 14sp and the others shrink to 10sp.
            tvLow.isSelected = it == 0
            tvLow.textSize = if (tvLow.isSelected) {
                14f
            } else
                10f
            tvMiddle.isSelected = it == 1
            tvMiddle.textSize = if (tvMiddle.isSelected) {
                14f
            } else
                10f
            tvHigh.isSelected = it == 2
            tvHigh.textSize = if (tvHigh.isSelected) 14f else 10f
        }

        cbAc.setOnCheckedChangeListener { buttonView, isChecked ->
            acEnable = isChecked
        }
        cbBattery.setOnCheckedChangeListener { buttonView, isChecked ->
            selectedBattery = if (isChecked) "1" else "0"
        }

        tvStop.setOnClickListener {
            // Stop sends only the off flag with no settings, bypassing the switch checks.
            mPresenter.travelNow(null, null, null, null, false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // A config passed in the launching intent under "Travel" is applied directly; otherwise
        // the presenter fetches it and is expected to call setRemoteConfig.
        val travel = intent.extras?.getParcelable<FunctionItemEntity>("Travel")
        if (travel == null) {
            mPresenter.getRemoteConfig()
        }else{
            setRemoteConfig(travel)
        }
        mPresenter.initMqtt()
        mPresenter.getVhlStatus()
        mPresenter.getCarImage()
        mPresenter.getList()
    }


    /**
     * Overlays cover controls to block input while a trip is running (isAvailable false); when
     * available, all overlays are hidden.
     */
    override fun available(isAvailable: Boolean) {
        cbAc.isEnabled = isAvailable
        cbBattery.isEnabled = isAvailable
        viewOverlayMeter.visibility =//出行中并且不是高级空调，显示按钮
            if (isAvailable || advancedAC == true) View.GONE else View.VISIBLE
        viewOverlayMinus.visibility =
            if (isAvailable) View.GONE else View.VISIBLE
        viewOverlayPlus.visibility =
            if (isAvailable) View.GONE else View.VISIBLE

        // The temperature overlay only appears for advancedAC, where temperature replaces the
        // meter.
        viewOverlayTemperature.visibility = if (isAvailable || advancedAC != true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewOverlaySeat.visibility =//不可用，且有座椅加热，显示按钮
            if (isAvailable || hasSeat != true) View.GONE else View.VISIBLE
    }

    /**
     * Called with false as well as true; only true reloads the saved trip settings so the screen
     * shows what is running.
     */
    override fun inExecution(isInExecution: Boolean) {
        inExecution = isInExecution
        available(!isInExecution)
        if (isInExecution){
            mPresenter.getSettingConfig(false)
        }
        tvStop.visibility =
            if (!isInExecution) View.GONE else View.VISIBLE
    }

    override fun loading(msg: String?, isShow: Boolean) {
        isShow.also {
            if (it)
                // A null message is shown as an empty string.
                showLoading(msg ?: "")
            else
                hideLoading()
        }
    }

    override fun showSettingConfigSuccess(settingConfigResponse: SettingConfigResponse) {
        // The label falls back to "24" when the response has no temperature, while
        // selectedTemperature stays null. A non-numeric value throws NumberFormatException here
        // and for airGear.
        tvTemperature.text = settingConfigResponse.airTemperature ?: "24"
        selectedTemperature = settingConfigResponse.airTemperature?.let {
            Integer.parseInt(it)
        }
        // The meter starts at the saved gear, or at 1 when none is saved.
        meterView.reset(
            settingConfigResponse.airGear?.let {
                Integer.parseInt(it)
            } ?: 1
            ,
            10
        )
        selectedGear = settingConfigResponse.airGear?.let {
            Integer.parseInt(it)
        }


        // Only model "4" counts as AC enabled; any other value turns it off, except without seats,
        // where AC stays on.
        cbAc.isChecked = settingConfigResponse.readyCarAirModel == "4"
        acEnable = cbAc.isChecked || hasSeat == false
        cbBattery.isChecked = settingConfigResponse.batteryHeating == "1"
        selectedBattery = if (cbBattery.isChecked) {
            "1"
        } else {
            "0"
        }
        // For heating codes the click runs first, then selectedSeat keeps the code and the gear
        // moves to the code minus 1 (for example "2" gives index 1). Ventilation codes "4" to "6"
        // do the same with the code minus 4 ("5" gives index 1); any other code clears the seat.
        // callOnClick toggles, so a mode already selected would be turned off.
        settingConfigResponse.seat?.apply {
            when (this) {
                "1" -> {
                    rlHeat.callOnClick()
                    selectedSeat = this
                    gearView.setIndex(Integer.parseInt(this) - 1)
                }
                "2" -> {
                    rlHeat.callOnClick()
                    selectedSeat = this
                    gearView.setIndex(Integer.parseInt(this) - 1)
                }
                "3" -> {
                    rlHeat.callOnClick()
                    selectedSeat = this
                    gearView.setIndex(Integer.parseInt(this) - 1)
                }
                "4", "5", "6" -> {
                    rlVentilate.callOnClick()
                    selectedSeat = this
                    gearView.setIndex(Integer.parseInt(this) - 4)
                }
                else -> {
                    selectedSeat = "0"
                }
            }

        }

    }

    /**
     * Reads feature flags from the config children and shows or hides sections to match; the flags
     * are null when the config has no children.
     */
    override fun setRemoteConfig(response: FunctionItemEntity) {


        hasSeat = response.children?.filter {
            it.itemNumber == "READY_CAR_SEAT_S31"
        }?.isNotEmpty()
        advancedAC = response.children?.filter {
            it.itemNumber == "READY_CAR_DIGITAL_DIGISPLAY_S31"
        }?.isNotEmpty()
        // Example: a VALUE_CARD_COUNT_S31 child with value "3" gives 3; no such child or a null
        // value gives 2.
        appointmentCount = response.children?.filter {
            it.itemNumber == "VALUE_CARD_COUNT_S31"
        }?.firstOrNull()?.value?.let {
            Integer.parseInt(it)
        }?:2
        // Without seats, AC is always on and its checkbox is hidden but still takes space.
        if (hasSeat == false) {
            acEnable = true
            cbAc.visibility = View.INVISIBLE
            cbAc.isEnabled = false
        }

        rlMeter.visibility = if (advancedAC == true) View.GONE else View.VISIBLE
        rlSeat.visibility = if (hasSeat == true) View.VISIBLE else View.GONE
        tvCarTemperature.visibility = if (advancedAC == true) View.VISIBLE else View.GONE
        tvTemperatureUnit.visibility = if (advancedAC == true) View.VISIBLE else View.GONE
        tv2.visibility = if (advancedAC == true) View.VISIBLE else View.GONE
        (rlBattery.layoutParams as ConstraintLayout.LayoutParams).also {
            it.setMargins(
                0,
                if (hasSeat == true) 5.dp.toInt() else 15.dp.toInt(),
                0, 5.dp.toInt()
            )
            rlBattery.layoutParams = it
        }
    }

    /**
     * 更新车辆状态
     */
    override fun refreshVehicleState(vehicleState: VehicleState) {
        hideLoading()
        // readyCarQry "1" means a trip is active; any other value, including null, means idle.
        // inExecution also calls available, so both calls agree.
        vehicleState.readyCarQry.also {
            val isOpen= it == "1"
            available(!isOpen)
            checkSwitchButton(isOpen)
            inExecution(isOpen)
        }

        // The AC icon is shown unless acQry is null or "0".
        ivWindow.visibility = if (vehicleState.acQry == null || vehicleState.acQry == "0") {
            View.GONE
        } else {
            View.VISIBLE
        }

        ivSeat.visibility  = when(vehicleState.seat1HeatingQry){
            null,"0"->View.GONE
            else-> View.VISIBLE
        }
        // Codes "1" to "3" pick the heating image, any other code picks ventilation; for null or
        // "0" the icon is hidden anyway.
        ivSeat.setBackgroundResource(
            when(vehicleState.seat1HeatingQry){
                "1","2","3"->R.drawable.sdk_tracel_img_seat_heat
                else-> R.drawable.sdk_tracel_img_seat_ventilation
        })
    }

    override fun receiveMqttTemperatureSuccess(data: RCSData) {
        // Shows the MQTT cabin temperature string as received.
        tvCarTemperature.text = data.acCabinTemperature
    }

    /**
     * The dialog is built on first use and reused afterwards. Without seats, the seat part of the
     * tip text is removed.
     */
    private fun showTipDialog() {
        if (tipDialog == null) {
            tipDialog = Dialog(context, R.style.SDKTravelDialog)
            val view: View = View.inflate(context, R.layout.sdk_travel_dialog_tip, null)
            view.findViewById<View>(R.id.tvConfirm).setOnClickListener {
                tipDialog?.dismiss()
            }
            val tip = view.resources.getString(R.string.sdk_travel_tip)
            view.findViewById<TextView>(R.id.tv).also {
                it.text = if (hasSeat == true) {
                    tip
                } else {
                    tip.replace("座椅的通风加热、", "")
                }
            }
            tipDialog!!.setContentView(view)
            val window = tipDialog!!.window
            window!!.setGravity(Gravity.CENTER)
            // Width is 66% of the screen, truncated. Example: 1080 px gives 712 px.
            val width = (ScreenUtil.getScreenWidth(this) * 0.66).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(width, height)
        }
        tipDialog?.show()
    }

    override fun onDestroy() {
        // Unsubscribes from the MQTT topic before the activity is torn down.
        mPresenter.unSubscribeTopic()
        super.onDestroy()
    }


    override fun enableSwitchButton(enable: Boolean) {
        // A visible overlay covers the switch so taps cannot reach it.
        viewOverlaySwitchButton.visibility = if (enable) {//开启后禁用
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun checkSwitchButton(isCheck: Boolean) {
        switchButton.setCheckedImmediatelyNoEvent(isCheck)
    }

    /**
     * timestamp is in seconds and is converted to milliseconds. Example: a difference of
     * 90,061,000 ms gives 1 day, 1 hour, 1 minute. Hours are omitted when days and hours are both
     * zero, and minutes are omitted only when all three are zero.
     */
    override fun showAppointment(timestamp: Long) {
        var startDate = Date()
        var endDate: Date? = null
        try {
            startDate = Date()
            endDate = Date(timestamp * 1000)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // 计算时间差
        val diff: Long = endDate!!.time - startDate.time

        // 计算天、小时、分钟
        val days = diff / (1000 * 60 * 60 * 24)
        val hours = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val minuters = diff % (1000 * 60 * 60) / (1000 * 60)
        tvTime.text = "${if (days > 0) "$days" + "天" else ""}" +
                "${if (hours == 0L && days == 0L) "" else "$hours" + "小时"}" +
                "${if (hours == 0L && days == 0L && minuters == 0L) "" else "$minuters" + "分钟"}" +
                "后备车"
    }
}
