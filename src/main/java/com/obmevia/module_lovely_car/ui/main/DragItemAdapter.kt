/*
 * Binds draggable function tiles that show an icon and a name, and passes touches on a tile to an
 * optional listener so a caller can start dragging from that holder.
 */
package com.obmevia.module_lovely_car.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.pack.R

class DragItemAdapter : BaseQuickAdapter<FunctionItemEntity, BaseViewHolder>(R.layout.sdk_lovely_car_item_drag) {

    val fixedPosition = -1
    /**
     * Stays null until setOnLongClickListener is called, and until then touches are still consumed
     * but do nothing.
     */
    private var onLongClickListener: ((holder: BaseViewHolder) -> Unit)? = null

    fun setOnLongClickListener(listener: (holder: BaseViewHolder) -> Unit) {
        this.onLongClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FunctionItemEntity) {
        holder.getView<ImageView>(R.id.iv_remote).apply {
            setImageResource(item.norIcon)
        }

        holder.getView<TextView>(R.id.tv_remote).apply {
            setText(item.itemName)
            // Selection styling is always cleared here, whatever the item's own state.
            isSelected = false
        }

        holder.getView<View>(R.id.llRoot).apply {
            // Any touch on the item hands its holder to the listener and consumes the event
            setOnTouchListener { _, _ ->
                this@DragItemAdapter.onLongClickListener?.invoke(holder)
                true
            }
        }
    }
}
