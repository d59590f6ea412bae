/*
 * Extension properties convert dp or px numbers to pixel Floats using the system display metrics,
 * and left-pad one-character strings with a zero.
 */
package com.obmevia.module_charge_manage.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Density comes from Resources.getSystem(), not from an app context; for example, 8f.dp at density
 * 2.0 gives 16f.
 */
val Float.dp get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
val Int.dp get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
/**
 * COMPLEX_UNIT_PX returns the value unchanged, only converted to Float.
 */
val Int.px get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics)

// Pads a single character with a leading zero
val String.two: String
    get() {
        // Only length exactly 1 is padded, so "5" becomes "05", while "" and "12" come back
        // unchanged.
        return if (this.length == 1)
            "0$this"
        else
            this
    }
