/*
 * Binds function rows with an icon, a name and an optional state badge whose text, selection,
 * background and visibility come from the item.
 */
package com.obmevia.module_lovely_car.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.pack.R

class FunctionAdapter : BaseQuickAdapter<FunctionItemEntity, BaseViewHolder>(R.layout.sdk_lovely_car_item_function) {

    override fun convert(holder: BaseViewHolder, item: FunctionItemEntity) {
        holder.getView<ImageView>(R.id.iv).apply {
            setImageResource(item.norIcon)
        }

        holder.getView<TextView>(R.id.tvName).apply {
            setText(item.itemName)
        }

        holder.getView<TextView>(R.id.tvState).apply {
            setText(item.stateText)
            isSelected = item.isSelected
            visibility = if (item.stateText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // This assignment sets the final visibility: a null stateText hides the badge but
            // keeps its space, while an empty string stays visible.
            visibility = if (item.stateText == null) View.INVISIBLE else View.VISIBLE
            background = item.stateBg
        }

        // The flag differs only on the last row: with three items it is true at positions 0 and 1
        // and false at 2.
        holder.setGone(R.id.line, holder.bindingAdapterPosition != data.size - 1)
    }
}
