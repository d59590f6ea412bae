/*
 * Colors a span and strokes each glyph with a 1-pixel outline over its fill, so the text looks
 * slightly heavier.
 */
package com.obmevia.report.ui.widget

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class MediumBoldTextColorSpan(color: Int): ForegroundColorSpan(color) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.strokeWidth = 1.0f
        textPaint.style = Paint.Style.FILL_AND_STROKE
    }
}
