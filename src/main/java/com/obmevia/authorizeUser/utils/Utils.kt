/*
 * Converts units using the system display metrics rather than a context's, and pads values with a
 * zero to two characters.
 */
package com.obmevia.authorizeUser.utils

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics)

val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics)

/**
 * COMPLEX_UNIT_PX returns the value unchanged, as a Float.
 */
val Int.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
        this.toFloat(),
        Resources.getSystem().displayMetrics)

// Pads a single digit with a leading zero
val Int.two: String
    get() = if (this.toString().length == 1) "0$this" else this.toString()

/**
 * Pads any one-character string, whether or not it is a digit.
 */
val String.two: String
    get() = if (this.length == 1) "0$this" else this
