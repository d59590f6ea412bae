/*
 * A bottom dialog where year, month and day wheels edit either a start date or an end date,
 * whichever text field is selected. The selected* fields hold the wheel state as zero-padded
 * strings. Wheel listeners update them and setDate writes them into the selected field. Clicking a
 * field loads its date back into the wheels. Confirm accepts the pair only when end is not before
 * start, passes both "yyyy-MM-dd" strings to the listener and dismisses.
 */
package com.obmevia.track.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.obmevia.framework.widget.WheelView
import com.obmevia.pack.R
import com.obmevia.track.utils.ScreenUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeSelector(context: Context, onSelectedListener: (start: String, end: String) -> Unit) : Dialog(context, R.style.SDKTrackDialog) {
    /**
     * Captured once, when the dialog is built. Calendar.MONTH counts from 0, so 1 is added.
     */
    private val nowYear = Calendar.getInstance().get(Calendar.YEAR)
    private val nowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    private val nowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * The lists hold plain zero-padded values such as "03", so indexOf can match the selected*
     * strings directly.
     */
    private var yearList: MutableList<String> = ArrayList()
    private var monthList: MutableList<String> = ArrayList()
    private var dayList: List<String> = ArrayList()
    /**
     * Non-null vars with no initializer, so init must assign each before it is read.
     */
    private var selectedYear: String
    private var selectedMonth: String
    private var selectedDay: String
    private var wvDay: WheelView
    private var wvYear: WheelView
    private var wvMonth: WheelView
    private var tvEndTime: TextView
    private var tvStartTime: TextView
    /**
     * Shown when the end date is before the start date. It is 87.2% of the app width, and its
     * button only closes it.
     */
    private fun showTipDialog() {
        val dialog = Dialog(context, R.style.SDKTrackDialog)
        val root = View.inflate(context, R.layout.sdk_track_dialog_tip_dialog, null)

        dialog.setContentView(root)
        val win = dialog.window!!
        win.setGravity(Gravity.CENTER)
        win.setLayout((ScreenUtil.getInstance().appWidth * 0.872f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tvBtn).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * A null argument falls back to today. The wheels are always loaded from the start date, and
     * the day list is rebuilt before the day wheel is positioned.
     */
    fun showWithDate(startTime: String?, endTime: String?) {
        tvStartTime.text = startTime ?: SimpleDateFormat("yyyy-MM-dd").format(Date())
        tvEndTime.text = endTime ?: SimpleDateFormat("yyyy-MM-dd").format(Date())
        tvStartTime.isSelected = true
        tvEndTime.isSelected = false
        // Expects "yyyy-MM-dd", which splits into exactly three parts.
        tvStartTime.text.toString().split("-").also {
            selectedYear = it[0]
            selectedMonth = it[1]
            selectedDay = it[2]
        }
        dayList = getDayList(selectedYear, selectedMonth)
        wvDay.setDataItems(addUnit("日", dayList))
        wvYear.setSelectedItemPosition(yearList.indexOf(selectedYear))
        wvMonth.setSelectedItemPosition(monthList.indexOf(selectedMonth))
        wvDay.setSelectedItemPosition(dayList.indexOf(selectedDay))
        this.show()
    }

    /**
     * Writes only into the field whose isSelected flag is set. The click handlers keep exactly one
     * of the two selected.
     */
    private fun setDate() {
        if (tvStartTime.isSelected)
            tvStartTime.text = "$selectedYear-$selectedMonth-$selectedDay"
        if (tvEndTime.isSelected)
            tvEndTime.text = "$selectedYear-$selectedMonth-$selectedDay"
    }

    // Two-digit day numbers from the first to the last day of the given month
    private fun getDayList(selectedYear: String, selectedMonth: String): MutableList<String> {
        // Example for "2024", "02": the first day is Feb 1 at midnight.
        val time = "$selectedYear-$selectedMonth-01"
        val firstDay = SimpleDateFormat("yyyy-MM-dd").parse(time).time
        // The calendar gives the month's actual number of days, 29 for Feb 2024.
        val lastDay = Calendar.getInstance().apply { timeInMillis = firstDay }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Counts from the first day to the last day, so Feb 2024 yields 29
        // entries, "01" to "29".
        return (1..lastDay).map {
            it.toString().run {
                if (length != 2) "0$this"
                else this
            }
        }.toMutableList()
    }

    /**
     * Adds the unit suffix for display. Each listener strips it again before comparing with its
     * selected* value.
     */
    private fun addUnit(unit: String, list: List<String>): List<String> {
        return list.map {
            it + unit
        }.toMutableList()

    }

    /**
     * Order matters: the lists and selected* values are set before the wheels use them. wvDay is
     * assigned before the year and month listeners, which rebuild it.
     */
    init {
        // Covers the last 21 years; for 2024 that is 2004 to 2024.
        yearList = (nowYear - 20..nowYear).map {
            it.toString()
        }.toMutableList()
        monthList = (1..12).map {
            it.toString().run {
                if (length != 2) "0$this"
                else this
            }
        }.toMutableList()
        selectedYear = nowYear.toString()
        selectedMonth = nowMonth.toString().run {
            if (length != 2) "0$this"
            else this
        }
        selectedDay = nowDay.toString().run {
            if (length != 2) "0$this"
            else this
        }
        dayList = getDayList(selectedYear, selectedMonth)
        val root = LayoutInflater.from(context).inflate(R.layout.sdk_track_time_selector, null)
        wvDay = root.findViewById(R.id.wvDay)
        wvDay.setDataItems(addUnit("日", dayList))
        wvDay.setSelectedItemPosition(dayList.indexOf(selectedDay))
        wvDay.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, item: Any, position: Int) {
                // Returning early on an unchanged value skips a redundant setDate.
                val s = (item as String).replace("日", "")
                if (selectedDay == s) return
                selectedDay = s
                setDate()
            }
        })
        wvYear = root.findViewById(R.id.wvYear)
        wvYear.setDataItems(addUnit("年", yearList))
        wvYear.setSelectedItemPosition(yearList.indexOf(selectedYear))
        wvYear.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, item: Any, position: Int) {
                val s = (item as String).replace("年", "")
                if (selectedYear == s) return
                selectedYear = s
                // A year change can change February's length, so the day list is rebuilt from the
                // new year.
                dayList = getDayList(selectedYear, selectedMonth)
                if (selectedDay !in dayList) selectedDay = dayList.last()
                wvDay.setDataItems(addUnit("日", dayList))
                wvDay.setSelectedItemPosition(dayList.indexOf(selectedDay))
                setDate()
            }
        })
        wvMonth = root.findViewById(R.id.wvMonth)
        wvMonth.setDataItems(addUnit("月", monthList))
        wvMonth.setSelectedItemPosition(monthList.indexOf(selectedMonth))
        wvMonth.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, item: Any, position: Int) {
                val s = (item as String).replace("月", "")
                if (selectedMonth == s) return
                selectedMonth = s
                // A month change sets a new number of days, so the day wheel gets a fresh list.
                dayList = getDayList(selectedYear, selectedMonth)
                if (selectedDay !in dayList) selectedDay = dayList.last()
                wvDay.setDataItems(addUnit("日", dayList))
                wvDay.setSelectedItemPosition(dayList.indexOf(selectedDay))
                setDate()
            }
        })
        tvEndTime = root.findViewById(R.id.tvEndTime)
        tvEndTime.text = "$selectedYear-$selectedMonth-$selectedDay"
        tvStartTime = root.findViewById(R.id.tvStartTime)
        // The start field is selected at first, so the wheels edit the start date until the end
        // field is clicked.
        tvStartTime.isSelected = true
        tvStartTime.text = "$selectedYear-$selectedMonth-$selectedDay"
        root.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val start = tvStartTime.text.toString()
            val end = tvEndTime.text.toString()
            val format = SimpleDateFormat("yyyy-MM-dd")
            // Only an end strictly before the start is rejected; equal dates are accepted.
            if (format.parse(end).compareTo(format.parse(start)) < 0) {
                showTipDialog()
                return@setOnClickListener
            } else {
                onSelectedListener.invoke(start, end)
                dismiss()
            }
        }
        // Switches editing to the start field and loads its date into the wheels. The day list is
        // refreshed first, so the day position is looked up in the right month.
        tvStartTime.setOnClickListener {
            tvStartTime.isSelected = true
            tvEndTime.isSelected = false
            tvStartTime.text.split("-").also { date ->
                selectedYear = date[0]
                selectedMonth = date[1]
                selectedDay = date[2]
            }
            dayList = getDayList(selectedYear, selectedMonth)
            wvDay.setDataItems(addUnit("日", dayList))
            wvYear.setSelectedItemPosition(yearList.indexOf(selectedYear))
            wvMonth.setSelectedItemPosition(monthList.indexOf(selectedMonth))
            wvDay.setSelectedItemPosition(dayList.indexOf(selectedDay))

        }
        // Same as the start field's handler, but for the end date.
        tvEndTime.setOnClickListener {
            tvStartTime.isSelected = false
            tvEndTime.isSelected = true
            tvEndTime.text.split("-").also { date ->
                selectedYear = date[0]
                selectedMonth = date[1]
                selectedDay = date[2]
            }
            dayList = getDayList(selectedYear, selectedMonth)
            wvDay.setDataItems(addUnit("日", dayList))
            wvYear.setSelectedItemPosition(yearList.indexOf(selectedYear))
            wvMonth.setSelectedItemPosition(monthList.indexOf(selectedMonth))
            wvDay.setSelectedItemPosition(dayList.indexOf(selectedDay))
        }
        this.setContentView(root)
        // Anchors the dialog to the bottom at full width with the slide animation style.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(R.style.sdk_track_dialog_animStyle)
    }
}
