/*
 * Binds each TravelAndCharge record into a list row. Type "1" selects the driving icon, label and
 * mileage value, and any other type selects the charging ones. Each row also shows the start–end
 * time text and a duration that convert derives from the two second-based timestamps through
 * getTimeSpan.
 */
package com.obmevia.report.ui.main.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obmevia.pack.R
import com.obmevia.report.net.response.TravelAndCharge

class RecordAdapter :
    BaseQuickAdapter<TravelAndCharge, BaseViewHolder>(R.layout.sdk_report_item_record) {
    override fun convert(holder: BaseViewHolder, item: TravelAndCharge) {
        // Only the exact string "1" counts as driving; every other value, including null, takes
        // the charging branch.
        holder.getView<ImageView>(R.id.ivType).setImageResource(
            if (item.type == "1") {
                R.drawable.sdk_report_icon_driving
            } else {
                R.drawable.sdk_report_icon_charging
            }
        )
        holder.setText(R.id.tvType,if (item.type=="1"){
            "行车"
        } else {
            "充电"
        })
            .setText(R.id.tvValue, if (item.type == "1"){
                "${item.eachMileage}公里"
            } else {
                "${item.eachCharge}度"
            })
            .setText(R.id.tvTime, "${item.startTime}—${item.endTime}")
            .setText(
                R.id.tvDuring, if (item.endTimestamp == null || item.startTimestamp == null) {
                    ""
                } else {
                    // The timestamps are in seconds, so each is scaled to milliseconds before
                    // formatting. If either one is null, the duration text stays empty.
                    getTimeSpan(item.endTimestamp.toLong() * 1000 - item.startTimestamp.toLong() * 1000)
                }
            )
            .setGone(R.id.line, holder.bindingAdapterPosition != data.size - 1)
    }

    // Formats a span in milliseconds as HH:mm:ss, with a leading "-" for negative spans.
    private fun getTimeSpan(time: Long): String {
        return if (time == 0L) {
            "00:00:00"
        } else {
            var millis = time
            val result = StringBuilder()
            if (millis < 0) {
                result.append("-")
                millis = -millis
            }
            val unitLen = intArrayOf(3600000, 60000, 1000, 1)
            // Only hours, minutes and seconds are written, and leftover milliseconds are dropped.
            // For example, 3,725,000 ms gives 1 h, then 2 min from the 125,000 left, then 5 s, so
            // the result is "01:02:05".
            for (i in 0..2) {
                if (millis >= unitLen[i]) {
                    val count = millis / unitLen[i]
                    millis -= count * unitLen[i]
                    var timeStr = count.toString() + ""
                    // Single digits are padded to two, while hour counts of 100 or more keep all
                    // their digits.
                    if (timeStr.length <= 1) {
                        timeStr = "0$timeStr"
                    }
                    result.append(timeStr)
                    if (i != 2) {
                        result.append(":")
                    }
                } else if (i != 2) {
                    result.append("00:")
                } else {
                    result.append("00")
                }
            }
            result.toString()
        }
    }
}
