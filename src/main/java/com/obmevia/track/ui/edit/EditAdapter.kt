/*
 * Binds each track entry to a row that shows its start and end place names, a time range and a
 * check mark. Tapping a row flips that entry's isSelected flag, redraws the row and reports the
 * position and new state through the listener set by setOnSelectChangedListener. Selection is kept
 * on the entries themselves, so the hosting screen reads it back from the adapter's data.
 */
package com.obmevia.track.ui.edit

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.pack.R
import com.obmevia.track.net.response.TrackEntity
import java.text.SimpleDateFormat

class EditAdapter : BaseQuickAdapter<TrackEntity, BaseViewHolder>(R.layout.sdk_track_item_edit) {

    override fun convert(holder: BaseViewHolder, item: TrackEntity) {
        holder.setText(R.id.tvStart, item.startPointName).setText(R.id.tvEnd, item.endPointName)
            .setText(R.id.tvTimeRange, getTime(item))
        holder.getView<ImageView>(R.id.ivCheck).isSelected = item.isSelected
        holder.getView<View>(R.id.rlRoot).setOnClickListener {
            // The flag is flipped before the redraw, so the row is rebound with the new check
            // state and the listener receives the new value.
            item.isSelected = !item.isSelected
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelectChangedListener?.invoke(holder.bindingAdapterPosition, item.isSelected)
        }
    }

    /**
     * The end day is repeated only when it differs from the start day. Two times on the same day
     * give "<day> 08:00-09:30", while an overnight range gives "<day> 23:10-<next day> 01:20".
     */
    private fun getTime(item: TrackEntity): String {
        return "${getDay(item.startTime)} ${getFormatTime(item.startTime)}-${
            if (getDay(item.startTime) == getDay(item.endTime)) {
                getFormatTime(item.endTime)
            } else {
                "${getDay(item.endTime)} ${getFormatTime(item.endTime)}"
            }
        }"
    }

    /**
     * Returns the date part with dashes turned into slashes, but only when the text splits on a
     * space into exactly two parts. Otherwise it returns an empty string.
     */
    private fun getDay(time: String?): String {
        val s = time?.split(" ")
        if (s != null && s.size == 2) return s[0].replace("-", "/")
        return ""
    }

    private var onSelectChangedListener: ((position: Int, check: Boolean) -> Unit)? = null

    fun setOnSelectChangedListener(body: ((Int, Boolean) -> Unit)?) {
        onSelectChangedListener = body
    }

    /**
     * Expects the yyyy-MM-dd HH:mm:ss form and keeps only hours and minutes, so a time of 14:05:30
     * becomes 14:05.
     */
    private fun getFormatTime(time: String?): String {
        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                time
            )
        )
    }
}
