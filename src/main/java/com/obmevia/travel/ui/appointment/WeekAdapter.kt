/*
 * Shows week-day items in a list, rendering each item's label and marking selected items with the
 * selected state and a bold typeface.
 */
package com.obmevia.travel.ui.appointment

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.pack.R

/**
 * The appointment screen's day grid (its mAdapter).
 */
internal class WeekAdapter : BaseQuickAdapter<AppointmentActivity.Week, BaseViewHolder>(R.layout.sdk_travel_item_week) {
        override fun convert(holder: BaseViewHolder, item: AppointmentActivity.Week) {
            val tvWeek = holder.getView<TextView>(R.id.tv)
            tvWeek.text = item.week
            tvWeek.isSelected = item.selected
            tvWeek.typeface = if (tvWeek.isSelected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }
}
