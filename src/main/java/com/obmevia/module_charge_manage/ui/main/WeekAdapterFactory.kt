/*
 * Builds a list adapter that shows each Week as a checkbox, labeled with its week text and checked
 * according to its selected flag.
 */
package com.obmevia.module_charge_manage.ui.main

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.module_charge_manage.net.response.Week
import com.obmevia.pack.R

internal object WeekAdapterFactory : () -> BaseQuickAdapter<Week, BaseViewHolder> {
    override fun invoke(): BaseQuickAdapter<Week, BaseViewHolder> {
        return object : BaseQuickAdapter<Week, BaseViewHolder>(R.layout.sdk_charge_manage_item_week) {
            /**
             * Text and checked state are both set on every bind, so a reused row never keeps the
             * values of a previous item.
             */
            override fun convert(holder: BaseViewHolder, item: Week) {
                val view = holder.getView<CheckBox>(com.obmevia.pack.R.id.checkbox)
                view.text = item.week
                view.isChecked = item.selected
            }

        }
    }

}
