/*
 * Binds remote-control buttons, switching the icon and the text's selected state with the item's
 * selected flag, and shows an optional time label.
 */
package com.obmevia.module_lovely_car.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.pack.R

class RemoteItemAdapter : BaseQuickAdapter<FunctionItemEntity, BaseViewHolder>(R.layout.sdk_lovely_car_item_remote_control) {

    override fun convert(holder: BaseViewHolder, item: FunctionItemEntity) {
        holder.getView<ImageView>(R.id.iv_remote).apply {
            // A selected item shows selIcon, and an unselected one shows norIcon.
            val icon = if (item.isSelected) item.selIcon else item.norIcon
            setImageResource(icon)
        }

        holder.getView<TextView>(R.id.tv_remote).apply {
            setText(item.itemName)
            isSelected = item.isSelected
        }

        holder.getView<TextView>(R.id.tv_time).apply {
            // INVISIBLE rather than GONE keeps the label's space, so rows keep the same layout
            // with or without a time.
            visibility = if (item.time == null) View.INVISIBLE else View.VISIBLE
            text = item.time
        }
    }
}
