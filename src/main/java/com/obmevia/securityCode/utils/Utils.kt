/*
 * Unit-conversion extensions based on the system display metrics, plus a helper that formats the
 * date a given number of days back, counting today as day one.
 */
package com.obmevia.securityCode.utils

import android.content.res.Resources
import android.util.TypedValue

import com.obmevia.framework.util.utilcode.util.TimeUtils

import java.util.Date

val Int.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

/**
 * COMPLEX_UNIT_PX leaves the value unchanged and returns it as a Float.
 */
val Int.px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics)

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics)

fun getNearlyDays(day: Int): String {
    // For example, day 1 gives today's date and day 7 gives the date six days ago, formatted by
    // TimeUtils.
    return TimeUtils.date2String(Date(System.currentTimeMillis() - (day - 1) * 24 * 60 * 60 * 1000L), "yyy-MM-dd")
}
