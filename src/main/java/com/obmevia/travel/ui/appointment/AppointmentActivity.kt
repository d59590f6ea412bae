/*
 * Screen for creating a new scheduled vehicle appointment or editing an existing one. It sets the
 * time of day, the repeat days, the air conditioning, seat heating or ventilation, and the battery
 * option. initView binds the wheels and views, initListener wires handlers that write the
 * selected* and *Enable fields, and initData fills those same fields from an optional
 * AppointmentListEntity extra. initData and initListener read lateinit views, so initView must run
 * first. Save reads the shared fields and calls addAppointment or editAppointment on the
 * presenter, depending on whether an entity was passed. The presenter answers through
 * addAppointmentSuccess or editAppointmentSuccess, and both close the screen.
 */
package com.obmevia.travel.ui.appointment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.framework.widget.GridSpacingItemDecoration
import com.obmevia.framework.widget.SwitchButton
import com.obmevia.framework.widget.WheelView
import com.obmevia.pack.R
import com.obmevia.travel.net.response.AddAppointmentResponse
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.net.response.CustomizeDate
import com.obmevia.travel.ui.main.MainActivity
import com.obmevia.travel.ui.widget.GearView
import com.obmevia.travel.ui.widget.ListenUpImageView
import com.obmevia.travel.ui.widget.MeterView
import com.obmevia.travel.utils.two
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 预约新增；
 * 再编辑；
 * 将新增的再编辑放在一个界面中，修改或添加时都是用该界面调用
 */
class AppointmentActivity : MvpActivity(), AppointmentView {

    companion object {
        /**
         * Intent extra key read in initData as a parcelable AppointmentListEntity; its presence
         * switches the screen into edit mode.
         */
        const val APPOINTMENT = "Appointment"
    }

    /**
     * Stays null when creating; when set in initData, save sends its sid to editAppointment
     * instead of calling addAppointment.
     */
    private var mAppointmentListEntity: AppointmentListEntity? = null

    private lateinit var wvDay: WheelView
    private lateinit var wvHour: WheelView
    private lateinit var wvMinute: WheelView
    private lateinit var sbAC: SwitchButton
    private lateinit var sbSeat: SwitchButton
    private lateinit var sbBattery: SwitchButton

    /**
     * Built lazily on first use with this activity's lifecycle and this activity as the
     * AppointmentView that receives the success callbacks.
     */
    private val mPresenter: AppointmentPresenter by lazy { AppointmentPresenter(lifecycle, this) }

    /**
     * Starts from the current time, then follows the wvDay wheel (position 0 is AM) and, in edit
     * mode, the stored hour; when false, save adds 12 to the hour it sends.
     */
    private var isAm: Boolean = TimeUtils.isAm()
    /**
     * Ordered Monday to Sunday; index 0..6 maps to mon..sun both when confirming the repetition
     * dialog and when restoring it, and the same list is handed to the adapter with setNewData.
     */
    private val weekList: MutableList<Week> = mutableListOf<Week>(
        Week("星期一"),
        Week("星期二"),
        Week("星期三"),
        Week("星期四"),
        Week("星期五"),
        Week("星期六"),
        Week("星期日")
    )
    /**
     * Twelve labels "00".."11" zero-padded so that indexOf with a padded selectedHour finds its
     * wheel position; AM/PM comes from wvDay.
     */
    private val hours =
        (0..11).map { if (it.toString().length == 1) "0${it}" else it.toString() }.toMutableList()
    /**
     * Sixty labels "00".."59", padded the same way so that indexOf works for selectedMinute.
     */
    private val minutes =
        (0..59).map { if (it.toString().length == 1) "0${it}" else it.toString() }.toMutableList()
    /**
     * Current 12-hour field padded to two digits, e.g. 7 becomes "07", so it matches an entry in
     * hours.
     */
    private var selectedHour: String =
        if (Calendar.getInstance().get(Calendar.HOUR).toString().length == 1) "0${Calendar.getInstance()
            .get(Calendar.HOUR)}" else Calendar.getInstance().get(Calendar.HOUR).toString()
    /**
     * Current minute padded the same way, e.g. 5 becomes "05".
     */
    private var selectedMinute: String =
        if (Calendar.getInstance().get(Calendar.MINUTE).toString().length == 1) "0${Calendar.getInstance()
            .get(Calendar.MINUTE)}" else Calendar.getInstance().get(Calendar.MINUTE).toString()
    private var name: String? = null

    /**
     * Clamped to 16..32 by the plus and minus buttons; sent only when AC is enabled and
     * MainActivity.advancedAC is true.
     */
    private var selectedTemperature: Int? = 24
    /**
     * Gear level reported by meterView; sent only when AC is enabled and advancedAC is not true.
     */
    private var selectedGear: Int? = null
    /**
     * Seat code: "0" is off, "1".."3" are the heating levels and "4".."6" the ventilation levels,
     * as set by the gearView listener and decoded in initData.
     */
    private var selectedSeat: String? = "0"
    /**
     * Battery option as sent to the presenter: "1" when the switch is on, otherwise "0".
     */
    private var selectedBattery: String? = "0"

    private var seatEnable = false
    private var acEnable = false

    private var repetitionDialog: Dialog? = null
    private lateinit var rv: RecyclerView
    private val mAdapter: WeekAdapter by lazy { WeekAdapter() }
    /**
     * Non-null by default so that a new appointment can be saved without opening the repetition
     * dialog; in edit mode it is replaced by the server value, which may be null and then blocks
     * saving.
     */
    private var customizeDate: CustomizeDate? = CustomizeDate(false)
    private lateinit var tvOnce: TextView
    private lateinit var tvWorkDay: TextView
    private lateinit var tvHoliday: TextView
    private lateinit var tvCustom: TextView

    private var nameDialog: Dialog? = null

    private lateinit var rlHeat: RelativeLayout
    private lateinit var ivCbHeat: ImageView
    private lateinit var tvHeat: TextView
    private lateinit var ivHeat: ImageView
    private lateinit var rlVentilate: RelativeLayout
    private lateinit var ivCbVentilate: ImageView
    private lateinit var ivVentilate: ImageView
    private lateinit var tvVentilate: TextView

    private lateinit var gearView: GearView
    private lateinit var tvLow: TextView
    private lateinit var tvMiddle: TextView
    private lateinit var tvHigh: TextView

    private lateinit var meterView: MeterView

    private lateinit var rlMeter: RelativeLayout
    private lateinit var rlSeat: RelativeLayout
    private lateinit var rlSeatDetail: RelativeLayout
    /**
     * Long-press repeat subscriptions for the plus and minus buttons; each is disposed by its
     * button's setUpListener when the finger lifts.
     */
    private var plusDispose: Disposable? = null
    private var minusDispose: Disposable? = null

    override fun getLayout(): Int {
        return R.layout.sdk_travel_activity_appointment
    }

    override fun initView() {
        wvDay = findViewById(R.id.wvDay)

        wvDay.setDataItems(mutableListOf("上午", "下午"))
        // Position 1 is the afternoon entry, chosen when the current time is not AM.
        wvDay.setSelectedItemPosition(if (!TimeUtils.isAm()) 1 else 0)
        wvDay.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                isAm = position == 0
            }
        })
        wvHour = findViewById(R.id.wvHour)

        wvHour.setDataItems(hours)
        // Works only because selectedHour uses the same two-digit padding as hours; an unpadded
        // value would give index -1.
        wvHour.setSelectedItemPosition(hours.indexOf(selectedHour))
        wvHour.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                selectedHour = data as String
            }
        })
        wvMinute = findViewById(R.id.wvMinute)

        wvMinute.setDataItems(minutes)
        wvMinute.setSelectedItemPosition(minutes.indexOf(selectedMinute))
        wvMinute.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                selectedMinute = data as String
            }
        })
        tvRepetition = findViewById(R.id.tvRepetition)
        tvName = findViewById(R.id.tvName)
        sbAC = findViewById(R.id.sbAC)
        sbSeat = findViewById(R.id.sbSeat)
        sbBattery = findViewById(R.id.sbBattery)
        tvTemperature = findViewById(R.id.tvTemperature)
        tvLevel = findViewById(R.id.tvLevel)
        rlHeat = findViewById(R.id.rlHeat)
        ivCbHeat = findViewById(R.id.ivCbHeat)
        tvHeat = findViewById(R.id.tvHeat)
        ivHeat = findViewById(R.id.ivHeat)
        rlVentilate = findViewById(R.id.rlVentilate)
        ivCbVentilate = findViewById(R.id.ivCbVentilate)
        ivVentilate = findViewById(R.id.ivVentilate)
        tvVentilate = findViewById(R.id.tvVentilate)

        gearView = findViewById(R.id.gearView)
        tvLow = findViewById(R.id.tvLow)
        tvMiddle = findViewById(R.id.tvMiddle)
        tvHigh = findViewById(R.id.tvHigh)

        rlMeter = findViewById(R.id.rlMeter)
        rlSeat = findViewById(R.id.rlSeat)
        rlSeatDetail = findViewById(R.id.rlSeatDetail)

        meterView = findViewById(R.id.meterView)
    }

    override fun initListener() {
        findViewById<View>(R.id.tvBack).setOnClickListener {
            onBackPressed()
        }

        tvRepetition.setOnClickListener {
            showRepetitionDialog()
        }

        tvName.setOnClickListener {
            showNameDialog()
        }

        findViewById<View>(R.id.tvSave).setOnClickListener {
            // Can only be null in edit mode, when the stored config carries no customizeDate and
            // the user has not confirmed the repetition dialog.
            if (customizeDate == null) {
                ToastUtil.showToast("请选择重复")
                return@setOnClickListener
            }
            // At least one action must be on. Example: AC off, seat switch on but no heat or
            // ventilate level chosen ("0"), battery "0" gives the toast.
            if (!acEnable && (!seatEnable || selectedSeat == "0") && selectedBattery == "0") {
                ToastUtil.showToast("至少开启一项出行设置")
                return@setOnClickListener
            }
            // Seconds-since-epoch timestamp built from today's date with the chosen hour and
            // minute and the seconds and milliseconds zeroed; it is sent as executionTime next to
            // the separate hour and minute strings.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour) + if (isAm) 0 else 12)
            calendar.set(Calendar.MINUTE, Integer.parseInt(selectedMinute))
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val executionTime = calendar.time.time / 1000
            mPresenter.run {
                // Local copy of the mutable property so that the null check smart-casts it for the
                // branch below.
                val mAppointmentListEntity = mAppointmentListEntity
                if (mAppointmentListEntity == null) {
                    // The hour is sent in 24-hour form, e.g. a PM selection of "07" becomes "19"
                    // while AM keeps "07". Temperature and gear are mutually exclusive through
                    // advancedAC, and both are null when AC is off; the seat code is null when the
                    // seat switch is off.
                    addAppointment(
                        name,
                        customizeDate!!.cycle!!,
                        customizeDate!!.mon,
                        customizeDate!!.tues,
                        customizeDate!!.wed,
                        customizeDate!!.thur,
                        customizeDate!!.fri,
                        customizeDate!!.sat,
                        customizeDate!!.sun,
                        if (!isAm) "${Integer.parseInt(selectedHour) + 12}" else selectedHour,
                        selectedMinute,
                        executionTime.toString(),
                        if (acEnable && MainActivity.advancedAC == true) selectedTemperature?.toString() else null,
                        if (acEnable && MainActivity.advancedAC != true) selectedGear?.toString() else null,
                        if (seatEnable) selectedSeat else null,
                        selectedBattery
                    )
                } else {
                    // Editing needs the server id; with a null sid the click does nothing.
                    mAppointmentListEntity.sid?.let {
                        editAppointment(
                            name,
                            it,
                            customizeDate!!.cycle!!,
                            customizeDate!!.mon,
                            customizeDate!!.tues,
                            customizeDate!!.wed,
                            customizeDate!!.thur,
                            customizeDate!!.fri,
                            customizeDate!!.sat,
                            customizeDate!!.sun,
                            if (!isAm) "${Integer.parseInt(selectedHour) + 12}" else selectedHour,
                            selectedMinute,
                            executionTime.toString(),
                            if (acEnable && MainActivity.advancedAC == true) selectedTemperature?.toString() else null,
                            if (acEnable && MainActivity.advancedAC != true) selectedGear?.toString() else null,
                            if (seatEnable) selectedSeat else null,
                            selectedBattery
                        )
                    }
                }
            }
        }

        // Minus button: a tap steps once, a long press repeats every 300 ms, and lifting the
        // finger disposes the repeat.
        findViewById<ListenUpImageView>(R.id.ivMinus).run {
            setUpListener {
                if (minusDispose != null && !minusDispose!!.isDisposed) {
                    minusDispose?.dispose()
                }
            }
            setOnClickListener {
                if (selectedTemperature != null) {
                    // Floors at 16, e.g. 16 stays 16 because max(16, 15) is 16.
                    selectedTemperature = Math.max(16, selectedTemperature!! - 1)
                    tvTemperature.text = selectedTemperature.toString()
                }
                // Without advanced AC the tap also lowers the meter level; the long-press repeat
                // below changes only the temperature value.
                if (MainActivity.advancedAC != true) {
                    meterView.minusLevel()
                }
            }
            setOnLongClickListener {
                // The interval ticks on the io scheduler but is observed on the main thread, so
                // the TextView update runs on the UI thread.
                minusDispose =
                    Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        ).subscribe {
                            if (selectedTemperature != null) {
                                selectedTemperature = Math.max(16, selectedTemperature!! - 1)
                                tvTemperature.text = selectedTemperature.toString()
                            }
                        }
                return@setOnLongClickListener true
            }
        }

        // Plus button, mirroring the minus button with an upper limit instead of a lower one.
        findViewById<ListenUpImageView>(R.id.ivPlus).run {
            setUpListener {
                if (plusDispose != null && !plusDispose!!.isDisposed) {
                    plusDispose?.dispose()
                }
            }
            setOnClickListener {
                if (selectedTemperature != null) {
                    // Caps at 32, e.g. 32 stays 32 because min(32, 33) is 32.
                    selectedTemperature = Integer.min(32, selectedTemperature!! + 1)
                    tvTemperature.text = selectedTemperature.toString()
                }
                if (MainActivity.advancedAC != true) {
                    meterView.plusLevel()
                }
            }
            setOnLongClickListener {
                plusDispose = Observable.interval(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe {
                        if (selectedTemperature != null) {
                            selectedTemperature = Integer.min(32, selectedTemperature!! + 1)
                            tvTemperature.text = selectedTemperature.toString()
                        }
                    }
                return@setOnLongClickListener true
            }
        }

        // Stores the meter's gear and shows it in tvLevel; this is the value sent when advanced AC
        // is off.
        meterView.setOnSelectedListener {
            selectedGear = it
            tvLevel.text = it.toString()
        }

        // Only records the flags; save reads acEnable, seatEnable and selectedBattery at click
        // time.
        sbAC.setOnCheckedChangeListener { _, isChecked ->
            acEnable = isChecked
        }

        sbSeat.setOnCheckedChangeListener { _, isChecked ->
            seatEnable = isChecked
        }

        sbBattery.setOnCheckedChangeListener { _, isChecked ->
            selectedBattery = if (isChecked) "1" else "0"
        }

        // Toggles heating and always clears ventilation, so at most one seat mode is highlighted;
        // with no level chosen yet, gearView moves to the middle index.
        rlHeat.run {
            setOnClickListener {
                isSelected = !isSelected
                ivCbHeat.visibility = if (isSelected) View.VISIBLE else View.GONE
                ivHeat.isSelected = isSelected
                tvHeat.isSelected = isSelected

                rlVentilate.isSelected = false
                ivCbVentilate.visibility = View.GONE
                ivVentilate.isSelected = false
                tvVentilate.isSelected = false
                if (selectedSeat == "0") {
                    gearView.setIndex(1)
                }
                val code = selectedSeat?.toIntOrNull() ?: 0
                if (!isSelected) selectedSeat = "0" else if (code in 4..6) selectedSeat = "${code - 3}"
            }
        }

        // Same as the heating toggle with the roles swapped: ventilation toggles and heating is
        // cleared.
        rlVentilate.run {
            setOnClickListener {
                isSelected = !isSelected
                ivCbVentilate.visibility = if (isSelected) View.VISIBLE else View.GONE
                ivVentilate.isSelected = isSelected
                tvVentilate.isSelected = isSelected

                rlHeat.isSelected = false
                ivCbHeat.visibility = View.GONE
                ivHeat.isSelected = false
                tvHeat.isSelected = false
                if (selectedSeat == "0") {
                    gearView.setIndex(1)
                }
                val code = selectedSeat?.toIntOrNull() ?: 0
                if (!isSelected) selectedSeat = "0" else if (code in 1..3) selectedSeat = "${code + 3}"
            }
        }

        // Heating uses seat levels 1-3, ventilation 4-6
        gearView.setOnSelectedListener { index ->
            if (rlHeat.isSelected) {
                // Index 0..2 becomes "1".."3", e.g. index 2 gives "3"; when neither mode is
                // highlighted, selectedSeat keeps its old value.
                selectedSeat = "${index + 1}"
            } else if (rlVentilate.isSelected) {
                // Example: index 2 gives "6".
                selectedSeat = "${index + 4}"
            }
            // The chosen level label grows to 14 and the others shrink to 10.
            tvLow.isSelected = index == 0
            tvLow.textSize = if (tvLow.isSelected) 14f else 10f
            tvMiddle.isSelected = index == 1
            tvMiddle.textSize = if (tvMiddle.isSelected) 14f else 10f
            tvHigh.isSelected = index == 2
            tvHigh.textSize = if (tvHigh.isSelected) 14f else 10f
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults for a new appointment: the middle seat level, and gear 1 unless advanced AC
        // uses temperature instead.
        gearView.setIndex(1)
        selectedGear = if (MainActivity.advancedAC == true) null else 1
        intent.extras?.let {
            it.getParcelable<AppointmentListEntity>(APPOINTMENT)?.let {
                mAppointmentListEntity = it
                name = it.name
                // let without a safe call runs even for a null value, so a config without
                // customizeDate sets the field to null, and save then asks for a repetition.
                it.remoteConfigData?.readyCarConfig?.customizeDate.let {
                    customizeDate = it
                }
                // airTemp arrives as a string and is parsed, falling back to 24 when it is absent.
                selectedTemperature =
                    it.remoteConfigData?.readyCarConfig?.airTemp?.let { Integer.parseInt(it) } ?: 24
                selectedGear =
                    it.remoteConfigData?.readyCarConfig?.airGear?.let { Integer.parseInt(it) }

                selectedSeat = it.remoteConfigData?.readyCarConfig?.seat
                selectedBattery = it.remoteConfigData?.readyCarConfig?.battery
                tvTemperature.text = selectedTemperature?.toString()
                tvLevel.text = selectedGear?.toString()
                // The NoEvent setter moves the switch without calling the listener, so seatEnable
                // is set by hand here.
                seatEnable = selectedSeat != null && selectedSeat != "0"
                sbSeat.setCheckedImmediatelyNoEvent(seatEnable)

                // Because the temperature always has a value here (falling back to 24), this is
                // true unless airTemp is "0" and the gear is null or 0.
                acEnable =
                    (selectedGear != null && selectedGear != 0) || (selectedTemperature != null && selectedTemperature != 0)
                sbAC.setCheckedImmediatelyNoEvent(acEnable)
                sbSeat.setCheckedImmediatelyNoEvent(selectedSeat != null && selectedSeat != "0")
                // Codes 1..3 highlight heating and 4..6 ventilation, the reverse of the gearView
                // listener's mapping.
                if (selectedSeat == "1" || selectedSeat == "2" || selectedSeat == "3") {
                    rlHeat.isSelected = true
                    ivCbHeat.visibility = View.VISIBLE
                    ivHeat.isSelected = true
                    tvHeat.isSelected = true
                } else if (selectedSeat == "4" || selectedSeat == "5" || selectedSeat == "6") {
                    rlVentilate.isSelected = true
                    ivCbVentilate.visibility = View.VISIBLE
                    ivVentilate.isSelected = true
                    tvVentilate.isSelected = true
                }
                // Turns the code into a level index, e.g. "5" is ventilation at index 1 (middle).
                if (selectedSeat == "1" || selectedSeat == "4") {
                    gearView.setIndex(0)
                } else if (selectedSeat == "2" || selectedSeat == "5") {
                    gearView.setIndex(1)
                } else if (selectedSeat == "3" || selectedSeat == "6") {
                    gearView.setIndex(2)
                }
                sbBattery.setCheckedImmediatelyNoEvent(selectedBattery == "1")
                tvName.text = it.name
                // The stored hour is in 24-hour form: "19" gives 19, which sets PM, becomes 7 and
                // is formatted to match an entry in hours.
                it.remoteConfigData?.readyCarConfig?.executionTime?.hh?.let {
                    var hour = Integer.parseInt(it)
                    isAm = hour < 12
                    wvDay.setSelectedItemPosition(if (!isAm) 1 else 0)
                    if (!isAm) {
                        hour -= 12
                    }
                    selectedHour = hour.toString().two()
                    wvHour.setSelectedItemPosition(hours.indexOf(selectedHour))
                }

                it.remoteConfigData?.readyCarConfig?.executionTime?.mm?.let {
                    // Pads a one-digit minute, e.g. "5" becomes "05", so that indexOf finds it.
                    selectedMinute = if (it.length == 2) it else "0$it"
                    wvMinute.setSelectedItemPosition(minutes.indexOf(selectedMinute))
                }
                tvRepetition.text = getWeekString(it)
                // Sets the AC switch from airModel being "4" through setChecked, not the NoEvent
                // setter used above.
                sbAC.setChecked(it.remoteConfigData?.readyCarConfig?.airModel == "4")
                sbSeat.setChecked(it.remoteConfigData?.readyCarConfig?.seat != null && it.remoteConfigData?.readyCarConfig?.seat != "0")
                sbBattery.setChecked(it.remoteConfigData?.readyCarConfig?.battery != null && it.remoteConfigData?.readyCarConfig?.battery == "1")
            }
        }
        // The meter is shown only without advanced AC, where a gear is sent instead of a
        // temperature; the seat rows are shown only when the vehicle has seats to control.
        rlMeter.visibility = if (MainActivity.advancedAC == true) View.GONE else View.VISIBLE
        rlSeat.visibility = if (MainActivity.hasSeat == true) View.VISIBLE else View.GONE
        rlSeatDetail.visibility = if (MainActivity.hasSeat == true) View.VISIBLE else View.GONE
    }

    /**
     * Assigned in initView, which must run before initListener and initData use them.
     */
    private lateinit var tvRepetition: TextView
    private lateinit var tvName: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var tvLevel: TextView

    /**
     * Builds the dialog on first call and reuses it; the text field is prefilled from name only on
     * that first build.
     */
    private fun showNameDialog() {
        if (nameDialog == null) {
            nameDialog = Dialog(context, R.style.SDKTravelDialog)
            val view = View.inflate(context, R.layout.sdk_travel_dialog_name, null)
            val et = view.findViewById<EditText>(R.id.et)
            et.setText(name)
            view.findViewById<View>(R.id.ivClose).setOnClickListener {
                nameDialog?.dismiss()
            }
            view.findViewById<View>(R.id.tvCancel).setOnClickListener {
                nameDialog?.dismiss()
            }
            view.findViewById<View>(R.id.tvConfirm).setOnClickListener {
                // Trimmed input becomes both the name sent on save and the label text; an
                // all-blank entry gives an empty name.
                name = et.text.toString().trim()
                tvName.text = et.text.toString().trim()
                nameDialog?.dismiss()
            }
            nameDialog!!.setContentView(view)
            // Makes the dialog a full-width panel anchored to the bottom with its own enter and
            // exit animation.
            val window: Window = nameDialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setWindowAnimations(R.style.sdk_travel_dialog_animStyle)
        }
        nameDialog?.show()
    }

    /**
     * The dialog and its listeners are built once; every call then syncs the tabs and day grid
     * from customizeDate before showing, so cancelled changes are discarded on reopening.
     */
    private fun showRepetitionDialog() {
        if (repetitionDialog == null) {
            repetitionDialog = Dialog(context, R.style.SDKTravelDialog)
            val view = View.inflate(context, R.layout.sdk_travel_dialog_repetition, null)

            view.findViewById<View>(R.id.ivClose).setOnClickListener {
                repetitionDialog?.dismiss()
            }
            view.findViewById<View>(R.id.tvCancel).setOnClickListener {
                repetitionDialog?.dismiss()
            }

            rv = view.findViewById(R.id.rv)
            rv.setLayoutManager(GridLayoutManager(this@AppointmentActivity, 4))
            // In custom mode each tap flips one day and redraws only that cell.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                mAdapter.data[position].selected = !mAdapter.data[position].selected
                mAdapter.notifyItemChanged(position)
            }
            mAdapter.run {
                setNewData(weekList)
            }
            rv.setAdapter(mAdapter)
            rv.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    ScreenUtil.dip2px(rv.context, 10f),
                    false
                )
            )
            tvOnce = view.findViewById(R.id.tvOnce)
            tvWorkDay = view.findViewById(R.id.tvWorkDay)
            tvHoliday = view.findViewById(R.id.tvHoliday)
            tvCustom = view.findViewById(R.id.tvCustom)
            // "Once", "work day" and "holiday" all hide the day grid and clear every day, so
            // confirming them saves no selected days.
            tvOnce.setOnClickListener {
                tvOnce.isSelected = true
                tvWorkDay.isSelected = false
                tvHoliday.isSelected = false
                tvCustom.isSelected = false
                rv.visibility = View.GONE
                mAdapter.data.forEach {
                    it.selected = false
                }
            }
            tvWorkDay.setOnClickListener {
                tvOnce.isSelected = false
                tvWorkDay.isSelected = true
                tvHoliday.isSelected = false
                tvCustom.isSelected = false
                rv.visibility = View.GONE
                mAdapter.data.forEach { it.selected = false }
            }
            tvHoliday.setOnClickListener {
                tvOnce.isSelected = false
                tvWorkDay.isSelected = false
                tvHoliday.isSelected = true
                tvCustom.isSelected = false
                rv.visibility = View.GONE
                mAdapter.data.forEach { it.selected = false }
            }

            tvCustom.setOnClickListener {
                tvOnce.isSelected = false
                tvWorkDay.isSelected = false
                tvHoliday.isSelected = false
                tvCustom.isSelected = true
                rv.visibility = View.VISIBLE
                mAdapter.notifyDataSetChanged()
            }

            // Writes the seven day flags into customizeDate, creating it if needed; cycle is false
            // only when "once" is selected, so work day and holiday confirm as a cycle with no
            // days.
            view.findViewById<View>(R.id.tvConfirm).setOnClickListener {
                repetitionDialog?.dismiss()
                if (customizeDate == null) {
                    customizeDate = CustomizeDate()
                }
                customizeDate?.run {
                    mon = weekList[0].selected
                    tues = weekList[1].selected
                    wed = weekList[2].selected
                    thur = weekList[3].selected
                    fri = weekList[4].selected
                    sat = weekList[5].selected
                    sun = weekList[6].selected
                    cycle = !tvOnce.isSelected
                }
                showWeek()
            }
            repetitionDialog?.run {
                setContentView(view)
                val window: Window = window!!
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setWindowAnimations(R.style.sdk_travel_dialog_animStyle)
            }
        }
        // Only "once" or "custom" can be restored as selected; the work day and holiday tabs
        // always start unselected.
        tvOnce.isSelected = customizeDate?.cycle == false
        tvCustom.isSelected = customizeDate?.cycle == true
        tvWorkDay.isSelected = false
        tvHoliday.isSelected = false
        rv.visibility = if (tvCustom.isSelected) View.VISIBLE else View.GONE
        weekList[0].selected = customizeDate?.mon == true
        weekList[1].selected = customizeDate?.tues == true
        weekList[2].selected = customizeDate?.wed == true
        weekList[3].selected = customizeDate?.thur == true
        weekList[4].selected = customizeDate?.fri == true
        weekList[5].selected = customizeDate?.sat == true
        weekList[6].selected = customizeDate?.sun == true
        mAdapter.notifyDataSetChanged()
        repetitionDialog?.show()
    }

    // A single unbroken run of days is shown as "start到end", anything else as a list
    private fun showWeek() {
        // Anything other than an explicit cycle of true is shown as a single run.
        if (customizeDate?.cycle != true) {
            tvRepetition.text = "仅一次"
        } else {
            var start: String? = null
            var end: String? = null
            val week = StringBuilder()
            var finish = false
            // Stays null until a second selected day is seen, becomes true for an unbroken run,
            // and becomes false after a gap. Example: Mon, Tue, Wed gives true and "周一到周三"; Mon,
            // Wed gives false at Tue and the list "周一、周三"; Mon, Tue, Thu sets finish at Wed, then
            // false at Thu.
            var continuing: Boolean? = null
            weekList.forEach {
                if (it.selected) {
                    week.append(it.week + "、")
                    if (start == null) {
                        start = it.week
                    } else {
                        end = it.week
                        if (continuing == null) {
                            continuing = true
                        }
                    }
                    if (finish) {
                        continuing = false
                    }
                    return@forEach
                }
                // An unselected day after a single selected one breaks the run, so one chosen day
                // such as Monday is shown as a plain list.
                if (start != null) {
                    if (end != null) {
                        finish = true
                        return@forEach
                    }
                    continuing = false
                }
            }
            // Labels are stored as "星期一" etc. and shortened to the "周" form for display.
            if (continuing == true) {
                tvRepetition.text = ("$start" + "到" + "$end").replace("星期", "周")
            } else {
                // Lists the days and removes the trailing separator; with no day selected the text
                // is empty.
                tvRepetition.text = week.toString().substringBeforeLast("、").replace("星期", "周")
            }
        }
    }

    /**
     * Same run-or-list algorithm as showWeek, but over the server's day flags, where a null entry
     * marks an unselected day; used for the initial label in edit mode.
     */
    private fun getWeekString(item: AppointmentListEntity): String {
        var week = ""
        val customizeDate = item.remoteConfigData?.readyCarConfig?.customizeDate
        if (customizeDate?.cycle != true) {
            week = "仅一次"
        } else {
            var start: String? = null
            var end: String? = null
            val remoteWeek = StringBuilder()
            var finish = false
            var continuing: Boolean? = null
            val weekList = arrayListOf<String?>()
            weekList.add(if (customizeDate.mon == true) "周一" else null)
            weekList.add(if (customizeDate.tues == true) "周二" else null)
            weekList.add(if (customizeDate.wed == true) "周三" else null)
            weekList.add(if (customizeDate.thur == true) "周四" else null)
            weekList.add(if (customizeDate.fri == true) "周五" else null)
            weekList.add(if (customizeDate.sat == true) "周六" else null)
            weekList.add(if (customizeDate.sun == true) "周日" else null)
            weekList.forEach {
                if (it != null) {
                    remoteWeek.append(it + "、")
                    if (start == null) {
                        start = it
                    } else {
                        end = it
                        if (continuing == null) {
                            continuing = true
                        }
                    }
                    if (finish) {
                        continuing = false
                    }
                    return@forEach
                }
                if (start != null) {
                    if (end != null) {
                        finish = true
                        return@forEach
                    }
                    continuing = false
                }
            }
            if (continuing == true) {
                week = "$start" + "到" + "$end"
            } else {
                week = remoteWeek.toString().substringBeforeLast("、")
            }
        }
        return week
    }

    /**
     * Day label plus a mutable selected flag that the repetition dialog flips and reads.
     */
    data class Week(val week: String, var selected: Boolean = false)

    override fun addAppointmentSuccess(
        appointmentListEntity: AppointmentListEntity,
        response: AddAppointmentResponse
    ) {
        /**
         * Each status counts as success only when it is "1", so the toast reports both, e.g.
         * "创建成功，开启失败"; the screen closes either way.
         */
        ToastUtil.showSuccess("创建${if (response.saveStatus == "1") "成功" else "失败"}，开启${if (response.downlinkStatus == "1") "成功" else "失败"}")
        finish()
    }

    /**
     * Closes the screen after the edit is confirmed.
     */
    override fun editAppointmentSuccess(appointmentListEntity: AppointmentListEntity) {
        ToastUtil.showSuccess("修改成功")
        finish()
    }


}
