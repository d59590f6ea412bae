/*
 * Extension properties that turn Float and Int values into pixel floats through
 * TypedValue.applyDimension, using the system display metrics so they need no Context.
 */
package com.obmevia.location.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * 把dp值转换为px
 */
val Float.dp: Float
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // At density 2.0, 10f.dp gives 20f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this,
            displayMetrics
        )
    }

/**
 * 把dp值转换为px
 */
val Int.dp: Float
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            displayMetrics
        )
    }

/**
 * 按px单位换算，结果即为px值
 */
val Int.px: Float
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // COMPLEX_UNIT_PX returns the value unchanged, so 5.px is 5f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX, this.toFloat(),
            displayMetrics
        )
    }
