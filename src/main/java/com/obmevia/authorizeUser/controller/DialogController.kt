/*
 * Builds and shows two kinds of modal dialog on an Activity: a centered message dialog with an
 * optional title and two buttons, and a bottom-anchored date picker made of linked year, month and
 * day wheels. The permission dialog is the message dialog with its right button wired to the app's
 * permission settings. In the picker, the wheel listeners share the selected year, month and day
 * strings captured from the enclosing call. A year change rebuilds the months and then the days,
 * and a month change rebuilds the days. Confirm turns the selection, or the fixed "2999-12-31"
 * permanent value, into epoch milliseconds.
 */
package com.obmevia.authorizeUser.controller

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.obmevia.authorizeUser.utils.two
import com.obmevia.framework.permission.PermissionUtils
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.framework.widget.WheelView
import com.obmevia.pack.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 弹窗
 */
object DialogController {


    /**
     * The right button dismisses first and then opens the permission settings through
     * PermissionUtils. The left button keeps its default label, and with no left listener it only
     * dismisses.
     */
    fun showPermissionDialog(context: Activity, msg: String): Dialog {
        return showCustomDialog(context, msg, rightBtnContent = "去授权", rightOnClickListener = { dialog ->
            dialog.dismiss()
            PermissionUtils.goPermissionSet(context)
        })
    }

    /**
     * A null or empty title or left label hides that view, while the right button is always shown.
     * A given listener replaces the default dismiss, so it has to dismiss the dialog itself if
     * that is wanted.
     */
    fun showCustomDialog(context: Activity,
                         message: String,
                         title: String? = "温馨提醒",
                         leftBtnContent: String? = "取消",
                         rightBtnContent: String = "重试",
                         leftOnClickListener: ((Dialog) -> Unit)? = null,
                         rightOnClickListener: ((Dialog) -> Unit)? = null): Dialog {
        val customDialog = Dialog(context, R.style.SDKAuthorizeUserDialog)
        val view = View.inflate(context, R.layout.sdk_authorize_user_dialog_custom_dialog, null)
        customDialog.setContentView(view)
        customDialog.window!!.run {

            setGravity(Gravity.CENTER)
            // The dialog is 72% of the app width, truncated to an int; for example, 1080 px gives
            // 777.
            val width = (0.72f * ScreenUtil.getInstance().appWidth).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.run {
                val dip2px = ScreenUtil.getInstance().dip2px(75f)
                // A negative y lifts the centered dialog upward by 75 dp converted to pixels.
                y = -dip2px
            }
        }
        customDialog.show()


        val tvTitle: TextView = customDialog.findViewById(R.id.tv_tittle)
        if (title != null && title.isNotEmpty()) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.text = ""
            tvTitle.visibility = View.GONE

        }


        val tvMessage: TextView = customDialog.findViewById(R.id.tv_message)
        tvMessage.text = message


        val tvLeft: TextView = customDialog.findViewById(R.id.tv_left)
        if (leftBtnContent != null && leftBtnContent.isNotEmpty()) {
            tvLeft.text = leftBtnContent
            tvLeft.visibility = View.VISIBLE
        } else {
            tvLeft.text = ""
            tvLeft.visibility = View.GONE

        }
        tvLeft.setOnClickListener {
            if (leftOnClickListener != null) {
                leftOnClickListener(customDialog)
            } else {
                customDialog.dismiss()
            }
        }


        val tvRight: TextView = customDialog.findViewById(R.id.tv_right)
        tvRight.text = rightBtnContent
        tvRight.setOnClickListener {
            if (rightOnClickListener != null) {
                rightOnClickListener(customDialog)
            } else {
                customDialog.dismiss()
            }
        }

        return customDialog

    }


    /**
     * selectedDate is read as "yyyy-MM-dd" with two-digit parts, matching the wheel items.
     * "2999-12-31" marks the permanent option and seeds the wheels with today instead. The
     * callback gets milliseconds.
     */
    fun showPeriodDialog(context: Activity, selectedDate: String, callBack: ((Long) -> Unit)?): Dialog {

        val cal = Calendar.getInstance()
        // Unless the date is the permanent value, the split must give three parts, or s[1] and
        // s[2] throw an index error. For the permanent value, s is never indexed.
        val s = selectedDate.split("-")

        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)

        var thisyear = if (selectedDate!="2999-12-31"){ s[0]}else{year.toString()}
        var thismonth = if (selectedDate!="2999-12-31"){ s[1]}else{month.toString().two}
        var thisday= if (selectedDate!="2999-12-31"){ s[2]}else{day.toString().two}
         // The year wheel covers the current year and the next 20, which makes 21 entries, so no
         // earlier year can be chosen.
         var yearlist:MutableList<String> = (year..year+20).map { it.toString() }.toMutableList()
        var monthlist=getMonthList(thisyear)
        var daylist=getDayList(thisyear,thismonth)

        val dialog = Dialog(context, R.style.SDKAuthorizeUserDialog)
        val view = View.inflate(context, R.layout.sdk_authorize_user_dialog_period, null)
        val tvCancel: View = view.findViewById<View>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        val tvPermanent = view.findViewById<TextView>(R.id.tvPermanent)
        val tvDate= view.findViewById<TextView>(R.id.tvDate)
        val cbPermanent = view.findViewById<RadioButton>(R.id.cbPermanent)
        val cbDate = view.findViewById<RadioButton>(R.id.cbDate)
        // The two radio buttons start in opposite states, so exactly one is checked.
        cbPermanent.setChecked(selectedDate=="2999-12-31")
        cbDate.setChecked(selectedDate!="2999-12-31")

        // These listeners only mirror each radio's checked state onto its label's selected state.
        cbDate.setOnCheckedChangeListener { compoundButton, b -> tvDate.setSelected(b) }
        cbPermanent.setOnCheckedChangeListener { compoundButton, b -> tvPermanent.setSelected(b) }


        val wvDay = view.findViewById<WheelView>(R.id.wvDay)
        wvDay.setDataItems(daylist)
        wvDay.setSelectedItemPosition(daylist.indexOf(thisday))
        wvDay.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener{
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                // Re-selecting the same value returns early and skips the rebuild.
                if (thisday==data){
                    return
                }
                thisday=data as String
            }
        })

        val wvMonth = view.findViewById<WheelView>(R.id.wvMonth)
        wvMonth.setDataItems(monthlist)

        val indexOf: Int = monthlist.indexOf(thismonth)
        wvMonth.setSelectedItemPosition(indexOf)

        wvMonth.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener{
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                if (thismonth==data){
                    return
                }
                thismonth=data as String
                // Changing the month rebuilds the days for that month and keeps the same day if it
                // is still listed. Otherwise -1 is passed, and whatever position the wheel then
                // reports is read back as the new day. For example, 31 does not exist after
                // switching to a 30-day month.
                daylist=getDayList(thisyear,thismonth)
                wvDay.setDataItems(daylist)


                val indexOf: Int = daylist.indexOf(thisday)
                wvDay.setSelectedItemPosition(indexOf)
                if (indexOf==-1){
                    thisday= daylist.get(wvDay.selectedItemPosition)
                }
            }
        })

        val wvYear = view.findViewById<WheelView>(R.id.wvYear)
        wvYear.setDataItems(yearlist)
        val indexOf1 = yearlist.indexOf(thisyear)

        wvYear.setSelectedItemPosition(indexOf1)
        wvYear.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener{
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                if (thisyear==data){
                    return
                }
                // A year change cascades in order: the months are rebuilt first, then the days,
                // using the possibly corrected month, because the day list depends on both.
                thisyear=data as String
                monthlist=getMonthList(thisyear)
                wvMonth.setDataItems(monthlist)

                var indexOf = monthlist.indexOf(thismonth)
                wvMonth.setSelectedItemPosition(indexOf)
                if (indexOf==-1){
                    thismonth= monthlist.get(wvMonth.getSelectedItemPosition())
                }

                daylist=getDayList(thisyear,thismonth)
                wvDay.setDataItems(daylist)

                 indexOf = daylist.indexOf(thisday)
                wvDay.setSelectedItemPosition(indexOf)
                if (indexOf==-1){
                    thisday= daylist.get(wvDay.selectedItemPosition)
                }
            }
        })

        val tvConfirm: View = view.findViewById<View>(R.id.tvConfirm)
        // The dialog closes before the callback runs, and a null callback just closes it. A
        // checked permanent option wins over whatever the wheels show.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            callBack?.let {
                it(if (cbPermanent.isChecked){
                    TimeUtils.string2Millis("2999-12-31","yyyy-MM-dd")
                }else{
                    // This parses with the default time zone, so the result is local midnight of
                    // the chosen day.
                    SimpleDateFormat("yyyy-MM-dd").parse("$thisyear-$thismonth-$thisday").time
                }


                )
            }
        }

        dialog.setContentView(view)
        val window = dialog.window
        // The picker spans the full width at the bottom of the screen and uses its own window
        // animation style.
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setWindowAnimations(R.style.sdk_authorizeUser_dialog_animStyle)
        dialog.show()

        return dialog
    }

    private fun getMonthList(thisyear: String): MutableList<String> {
        // For the current year, months start at the current month, so in May the list is "05" to
        // "12". Other years list 1 to 12. Each value is zero-padded through two.
        val range = (if (thisyear==Calendar.getInstance().get(Calendar.YEAR).toString()){
            1+Calendar.getInstance().get(Calendar.MONTH)
        }else{
            1
        }..12)


        return range.map {
            it.toString().two
        }.toMutableList()
    }

    private fun getDayList(thisyear: String, thismonth: String): MutableList<String> {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // For the current year and month, the list starts at today; otherwise it starts on day 01.
        // The current month is compared in padded form, so thismonth must be two-digit to match.
        val start = format.parse(thisyear + "-" + thismonth + "-" + if (thisyear==Calendar.getInstance().get(Calendar.YEAR).toString() && thismonth==((Calendar.getInstance().get(Calendar.MONTH)+1).toString().two)){
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH).two
        }else{
            "01"
        }).time
        // last day of the month: first day of the next month minus one day
        val end = format.parse(thisyear + "-" + (thismonth.toInt() + 1) + "-01").time - 24 * 60 * 60 * 1000L

        // This walks one day at a time from start to the last day and formats each step as a
        // padded "dd". For month "12", the end date string becomes "yyyy-13-01", which the default
        // lenient parsing rolls into January of the next year, so December still ends on the 31st.
        return (start..end step  24 * 60 * 60 * 1000L).map {
            val format1 = SimpleDateFormat("dd")
            val format2 = format1.format(Date(it))
            format2.two
        }.toMutableList()

    }
}
