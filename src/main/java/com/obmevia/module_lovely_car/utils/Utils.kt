/*
 * Converts sizes to pixels with TypedValue and the system display metrics: getDp multiplies by the
 * screen density, while getPx returns its input unchanged as a float.
 */
package com.obmevia.module_lovely_car.utils

import android.content.res.Resources
import android.util.TypedValue

fun getDp(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

fun getDp(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun getPx(px: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        px.toFloat(),
        Resources.getSystem().displayMetrics
    )
}
