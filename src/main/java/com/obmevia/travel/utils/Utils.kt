/*
 * Provides unit helpers based on the system display metrics, a date string some days back, and
 * zero-padding.
 */
package com.obmevia.travel.utils

import android.content.res.Resources
import android.util.TypedValue
import com.obmevia.framework.util.utilcode.util.TimeUtils
import java.util.Date

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Float
    get() = toFloat().dp

val Int.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics)

fun getNearlyDays(day: Int): String {
    // Goes back day - 1 whole days, so day 1 gives today.
    return TimeUtils.date2String(Date(System.currentTimeMillis() - (day - 1) * 24 * 60 * 60 * 1000L), "yyy-MM-dd")
}

fun String.two(): String {
    // Pads only strings shorter than two characters, so "5" becomes "05".
    return if(this.length >= 2) this else "0$this"
}
