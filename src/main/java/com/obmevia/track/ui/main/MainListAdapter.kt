/*
 * Binds each TrackEntity to one row of the main track list, showing its endpoints, time span,
 * duration, mileage and, depending on engine type, power use. A date header's visibility follows
 * isFirstInDay, and tapping the row opens TrackDetailActivity with the entity and its position.
 */
package com.obmevia.track.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.pack.R
import com.obmevia.track.net.response.TrackEntity
import com.obmevia.track.ui.detail.TrackDetailActivity
import java.text.SimpleDateFormat

class MainListAdapter : BaseQuickAdapter<TrackEntity, BaseViewHolder>(
    R.layout.sdk_track_item_main
) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TrackEntity) {
        // driverTime is read as minutes and turned into milliseconds, so 90 gives 5,400,000; null
        // counts as 0, and an empty span falls back to the zero-minutes text.
        val time = TimeUtils.millis2FitTimeSpan(((item.driverTime?.toLong() ?: 0L) * 60 * 1000), 3)
        holder
            .setText(R.id.tvStart, item.startPointName)
            .setText(R.id.tvEnd, item.endPointName)
            .setText(R.id.tvTime, getTime(item))
            .setText(R.id.tvTimeRange, if (time.isNullOrEmpty()) "0分钟" else time)
            .setText(R.id.tvMileage, "里程：${item.eachMileage ?: 0}km")
            .setText(R.id.tvElectricity, "电耗：${item.routePower ?: 0}度")
            .setText(R.id.tvDate, item.date?.replace("-", "/").toString())
            .setGone(R.id.tvDate, item.isFirstInDay == true)
            .setGone(R.id.tvElectricity, item.engineType != "0")
            .getView<View>(R.id.view).setOnClickListener {
                val intent = Intent(mContext, TrackDetailActivity::class.java)
                intent.putExtra("Track", item)
                intent.putExtra("Position", holder.bindingAdapterPosition)
                mContext.startActivity(intent)
            }
    }


    private fun getTime(item: TrackEntity): String {
        val startTime = getDay(item.startTime)
        val endTime = getDay(item.endTime)
        // When both times fall on the same day, the end time is shown alone; otherwise it gets its
        // own day prefix, as in "startDay 23:50-endDay 00:20".
        return "$startTime ${getFormatTime(item.startTime)}-${if (startTime == endTime) getFormatTime(item.endTime) else "$endTime ${getFormatTime(item.endTime)}"}"
    }

    private fun getFormatTime(time: String?): String {
        // Input must match yyyy-MM-dd HH:mm:ss; null or other text makes parse throw.
        return SimpleDateFormat("HH:mm").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time))
    }

    /**
     * Returns the part before the space with dashes turned into slashes, or an empty string if the
     * time is null or does not split into exactly two parts.
     */
    private fun getDay(time: String?): String {
        val split = time?.split(" ")
        if (split != null && split.size == 2) {
            return split[0].replace("-", "/")
        }
        return ""
    }

}
