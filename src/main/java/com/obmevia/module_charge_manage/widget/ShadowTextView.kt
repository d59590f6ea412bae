/*
 * Draws a progress fraction as a large whole-number percentage followed by a smaller percent sign,
 * each glowing with a shadow whose colour depends on the value. setProgress stores the fraction
 * and requests a redraw. onDraw and getProgress both format the value through present, and
 * getScanColor picks the shadow colour. Before any value is set, the view shows "0" and the shadow
 * is transparent.
 */
package com.obmevia.module_charge_manage.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.obmevia.module_charge_manage.utils.dp

class ShadowTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    /**
     * Null until setProgress is first called.
     */
    private var mProgress: Float? = null
    private var redScanColor = Color.parseColor("#FF6C6C")
    private var yellowScanColor = Color.parseColor("#FF883F")
    private var greenScanColor = Color.parseColor("#4EDF94")

    fun setProgress(progress: Float) {
        this.mProgress = progress
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val mWidth = 50.dp.toInt()
        val mHeight = 25.dp.toInt()
        val layoutParams = this.layoutParams

        // WRAP_CONTENT axes fall back to 50 x 25 dp; other axes use the size from the measure
        // spec.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setMeasuredDimension(mWidth, mHeight)
            } else {
                setMeasuredDimension(mWidth, heightSize)
            }
        } else {
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setMeasuredDimension(widthSize, mHeight)
            } else {
                setMeasuredDimension(widthSize, heightSize)
            }
        }
    }

    /**
     * Returns the same text onDraw shows, or "0" when no value has been set.
     */
    fun getProgress() = mProgress?.let { present(it) } ?: "0"

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The text size is reset on every draw because the percent sign below leaves the shared
        // paint at 14 dp.
        mTextPaint.textSize = 25.dp
        val textWidth = mTextPaint.measureText(mProgress?.let { present(it) } ?: "0")
        // The number starts 0.75 of its width left of centre and the percent sign starts 0.3 of it
        // right of centre, both on a baseline 5 px above the bottom.
        canvas.drawText(mProgress?.let { present(it) } ?: "0", this.width / 2 - (0.75f * textWidth), this.height - 5f, mTextPaint.apply {
            setShadowLayer(5f, 0f, 2f, getScanColor())
        })
        canvas.drawText(
            "%",
            this.width / 2 + (0.3f * textWidth),
            this.height - 5f,
            mTextPaint.apply {
                setShadowLayer(5f, 0f, 2f, getScanColor())
                textSize = 14.dp
            }
        )
    }

    // Converts a 0..1 fraction to a whole percentage string, dropping the decimals
    private fun present(value: Float): String {
        // Truncates rather than rounds, e.g. 0.5 becomes "50.0" and then "50".
        return "${value * 100}".let {
            if (it.contains(".")) {
                it.split(".")[0]
            } else it
        }
    }

    private fun getScanColor(): Int {
        // Thresholds are checked in ascending order: values under 0.15 get redScanColor, values
        // from 0.15 up to 0.3 get yellowScanColor, and the rest get greenScanColor. With no value
        // set, the shadow is transparent.
        return if (mProgress != null) {
            when {
                mProgress!! < 0.15f -> redScanColor
                mProgress!! < 0.3f -> yellowScanColor
                else -> greenScanColor
            }
        } else Color.TRANSPARENT
    }
}
