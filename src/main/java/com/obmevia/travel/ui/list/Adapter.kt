/*
 * Binds appointment entities into list rows, filling the time, name, repeat cycle, time-left and
 * option summary from each item's ready-car config. Three optional callbacks are set from outside.
 * Each row's switch, edit icon and two delete views pass the bound item and its current adapter
 * position to these callbacks.
 */
package com.obmevia.travel.ui.list

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.framework.widget.SwitchButton
import com.obmevia.pack.R
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.utils.two

class Adapter : BaseQuickAdapter<AppointmentListEntity, BaseViewHolder>(R.layout.sdk_travel_item_appointment) {
    private var checkedListener: ((AppointmentListEntity, Int, Boolean) -> Unit)? = null
    fun setCheckedListener(listener: (AppointmentListEntity, Int, Boolean) -> Unit) {
        this.checkedListener = listener
    }

    private var editListener: ((AppointmentListEntity, Int) -> Unit)? = null
    fun setEditListener(listener: (AppointmentListEntity, Int) -> Unit) {
        this.editListener = listener
    }

    private var deleteListener: ((AppointmentListEntity, Int) -> Unit)? = null
    fun setDeleteListener(listener: (AppointmentListEntity, Int) -> Unit) {
        this.deleteListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: AppointmentListEntity) {
        // Hour and minute each fall back to "--" when any link in the config chain is null, so a
        // missing time shows as "--:--".
        holder.setText(R.id.tvTime, "${item.remoteConfigData?.readyCarConfig?.executionTime?.hh?.two() ?: "--"}:${item.remoteConfigData?.readyCarConfig?.executionTime?.mm?.two() ?: "--"}")
            .setText(R.id.tvName, item.name)
            .setText(R.id.tvCycle, getWeekString(item))
            .setText(R.id.tvTimeLeft, getTimeLeft(item))
            .setText(R.id.tvDetail, getDetail(item))
        val button = holder.getView<SwitchButton>(R.id.switchButton)
        // Only the string "1" counts as enabled. The state is applied before this item's listener
        // replaces the one left from an earlier binding of a recycled row.
        button.setCheckedImmediatelyNoEvent(item.remoteConfigData?.readyCarConfig?.enableConfig == "1")
        // The position is read when the event fires, not at bind time, so the callbacks see the
        // row's current position after any inserts or removals.
        button.setOnCheckedChangeListener { _, isChecked ->
            checkedListener?.invoke(item, holder.bindingAdapterPosition, isChecked)
        }
        holder.getView<View>(R.id.ivEdit).setOnClickListener {
            editListener?.invoke(item, holder.bindingAdapterPosition)
        }
        // Both this view and the icon below report through the same delete callback.
        holder.getView<View>(R.id.tvDelete).setOnClickListener {
            deleteListener?.invoke(item, holder.bindingAdapterPosition)
        }
        holder.getView<View>(R.id.ivDelete).setOnClickListener {
            deleteListener?.invoke(item, holder.bindingAdapterPosition)
        }
    }

    /**
     * Joins the enabled options with "、" and trims the trailing separator. For example, airTemp
     * "22", seat "2" and battery "0" give "22℃、座椅加热". With nothing enabled, the result is empty.
     */
    private fun getDetail(item: AppointmentListEntity): String {
        val sb = StringBuilder()
        if (item.remoteConfigData?.readyCarConfig?.airTemp != null && item.remoteConfigData?.readyCarConfig?.airTemp != "0")
            sb.append(item.remoteConfigData?.readyCarConfig?.airTemp + "℃、")
        if (item.remoteConfigData?.readyCarConfig?.seat != null && item.remoteConfigData?.readyCarConfig?.seat != "0") {
            // Seat values "1" to "3" choose the heating label, and any other non-zero value
            // chooses the ventilation label.
            if (item.remoteConfigData?.readyCarConfig?.seat != "1" && item.remoteConfigData?.readyCarConfig?.seat != "2" && item.remoteConfigData?.readyCarConfig?.seat != "3")
                sb.append("座椅通风、")
            else
                sb.append("座椅加热、")
        }
        if (item.remoteConfigData?.readyCarConfig?.battery != null && item.remoteConfigData?.readyCarConfig?.battery == "1")
            sb.append("电池预热、")
        return sb.toString().substringBeforeLast("、")
    }

    /**
     * Always returns the same placeholder text.
     */
    private fun getTimeLeft(item: AppointmentListEntity): String {
        //TODO 时间待确定
        return "---"
    }

    // A single run of consecutive days is shown as a range, otherwise the days are listed
    private fun getWeekString(item: AppointmentListEntity): String {
        // A null anywhere in the chain also yields the one-time label. Reaching past this line
        // implies that customizeDate is non-null, which the chains below rely on.
        if (item.remoteConfigData?.readyCarConfig?.customizeDate?.cycle != true)
            return "仅一次"
        // Seven entries ordered Monday to Sunday, with null for each unselected day.
        val list = arrayListOf(
            item.remoteConfigData!!.readyCarConfig!!.customizeDate!!.let {
                if (it.mon == true) "周一" else null
            },
            item.remoteConfigData!!.readyCarConfig!!.customizeDate!!.let {
                if (it.tues == true) "周二" else null
            },
            item.remoteConfigData!!.readyCarConfig!!.customizeDate!!.let {
                if (it.wed == true) "周三" else null
            },
            item.remoteConfigData!!.readyCarConfig!!.customizeDate!!.let {
                if (it.thur == true) "周四" else null
            },
            item.remoteConfigData!!.readyCarConfig!!.customizeDate!!.let {
                if (it.fri == true) "周五" else null
            },
            item.remoteConfigData!!.readyCarConfig!!.customizeDate!!.let {
                if (it.sat == true) "周六" else null
            },
            item.remoteConfigData!!.readyCarConfig!!.customizeDate!!.let {
                if (it.sun == true) "周日" else null
            },
        )

        val sb = StringBuilder()
        var start: String? = null
        var end: String? = null
        // Stays null until a second day is found. It becomes true for a run and is forced false by
        // a gap after a single day or by a day after a closed run.
        var isKeepWeek: Boolean? = null
        // Set when an unselected day ends a run of two or more days, so any later selected day
        // breaks the range.
        var lock = false
        list.forEach {
            if (it != null) {
                sb.append(it + "、")
                if (start == null)
                    start = it
                else {
                    end = it
                    isKeepWeek = isKeepWeek ?: true
                }
                if (lock)
                    isKeepWeek = false
            } else if (start != null && end != null)
                lock = true
            else if (start != null) {
                isKeepWeek = false
            }
        }
        // Monday to Wednesday gives "周一到周三". Monday and Wednesday, or a single day, fall back to
        // the listed days. When no day is selected, the result is empty.
        return if (isKeepWeek == true) "${start}到$end" else sb.toString().substringBeforeLast("、")
    }
}
