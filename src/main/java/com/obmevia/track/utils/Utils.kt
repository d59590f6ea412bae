/*
 * Holds density conversions based on the system display metrics, plus a date string counted back
 * from now.
 */
package com.obmevia.track.utils

import android.content.res.Resources
import android.util.TypedValue

import com.obmevia.framework.util.utilcode.util.TimeUtils

import java.util.Date

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

val Int.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics)


/**
 * 获取最近的日期
 */
fun getNearlyDays(day: Int): String {
    // Subtracts whole days of milliseconds from the current time. A day of 1 gives today's date
    // and a day of 7 gives the date six days earlier.
    return TimeUtils.date2String(Date(System.currentTimeMillis() - (day - 1) * 24 * 60 * 60 * 1000L), "yyy-MM-dd")
}
