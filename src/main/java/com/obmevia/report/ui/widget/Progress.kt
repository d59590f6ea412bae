/*
 * Draws a rounded bar whose fill grows to value/max over one second, optionally labelled with the
 * value near its left end. setValue stores both numbers and starts the animation. Each animator
 * frame moves animationProgress from 0 toward 1 and redraws. onDraw paints the track, then the
 * fill, then the label in two colors split at the fill edge. Both paints are shared and recolored
 * just before each draw call, so the order of calls sets the colors.
 */
package com.obmevia.report.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.obmevia.pack.R
import com.obmevia.report.utils.dp

class Progress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var mBackground: Int = 0
    private var mShowValue = false
    private var mTextColor = 0
    private var mColor = 0


    init {
        context.obtainStyledAttributes(attrs, R.styleable.SDKReportProgress).also {
            mBackground = it.getColor(R.styleable.SDKReportProgress_reportProgressBackground, Color.TRANSPARENT)
            mShowValue = it.getBoolean(R.styleable.SDKReportProgress_reportProgressShowValue, false)
            mTextColor = it.getColor(R.styleable.SDKReportProgress_reportProgressTextColor, Color.WHITE)
            mTextPaint.textSize = it.getDimension(R.styleable.SDKReportProgress_reportProgressTextSize, 12.dp)
            mColor = it.getColor(R.styleable.SDKReportProgress_reportProgressColor, Color.parseColor("#B7C0FD"))
            it.recycle()
        }
    }

    private var mValue = 0f
    private var mMaxValue = 0f
    /**
     * Fraction from 0 to 1 that scales the fill width. Each setValue starts a new animation from
     * 0.
     */
    private var animationProgress = 0f
    private var mAnimator: ValueAnimator? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = 26.dp.toInt()
        // Height is forced to 26dp only for WRAP_CONTENT. Width always takes the spec size.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    fun setValue(value: Float, max: Float) {
        mValue = value
        mMaxValue = max
        startAnimation()
    }

    private fun startAnimation() {
        mAnimator?.cancel()
        ValueAnimator.ofFloat(0f, 1f).also { mAnimator = it }.apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                animationProgress = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(0f, 0f, width * 1f, height * 1f, height * 0.5f, height * 0.5f, mPaint.apply {
            color = mBackground
        })

        // Fill width is width × animationProgress × value/max. For example, width 200, value 30,
        // max 60 and progress 0.5 give 50 pixels.
        canvas.drawRoundRect(0f, 0f, width * animationProgress * (mValue / mMaxValue) , height * 1f, height * 0.5f, height * 0.5f, mPaint.apply {
            color = mColor
        })

        // fractions are shown as percentages, whole numbers without decimals
        val v = when {
            // For example, 0.256 is printed as 25.60%.
            mValue < 1f && mValue > 0f -> {
                "${String.format("%.2f", mValue * 100)}%"
            }
            isInteger(mMaxValue) && isInteger(mValue)-> {
                "${mValue.toInt()}"
            }
            mValue == 0f -> {
                "0"
            }
            else -> {
                String.format("%.2f", mValue)
            }
        }
        if (mShowValue) {
            // The baseline sits half the text's bounding height below the vertical center, which
            // roughly centers the glyphs.
            canvas.drawText(v, 10.dp, height * 0.5f + getTextHeight(v,mTextPaint) * 0.5f, mTextPaint.apply {
                color = mTextColor
            })
            // redraw the part of the text outside the filled bar in the bar color
            if (width * animationProgress * (mValue / mMaxValue) < 10.dp + getTextWidth(v,mTextPaint)) {
                // Saving first lets restore drop the clip before any later drawing.
                canvas.save()
                // The clip runs from the fill's end to the text's right edge, so the redraw only
                // covers glyphs over the track. With the fill ending at 30 pixels and the text
                // spanning 20 to 60, pixels 30 to 60 turn mColor and the rest keeps mTextColor.
                canvas.clipRect(
                    width * animationProgress * (mValue / mMaxValue),
                    0f,
                    10.dp + getTextWidth(v, mTextPaint),
                    height * 1f
                )
                canvas.drawText(
                    v,
                    10.dp,
                    height * 0.5f + getTextHeight(v, mTextPaint) * 0.5f,
                    mTextPaint.apply {
                        color = mColor
                    })
                canvas.restore()
            }
        }
    }

    private fun isInteger(f: Float): Boolean {
        return f % 1f == 0f
    }

    /**
     * Sizes come from the tight glyph bounds of the exact string rather than font metrics, so they
     * change with the characters drawn.
     */
    private fun getTextHeight(text: String, paint: Paint): Int {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height()
    }

    private fun getTextWidth(text: String, paint: Paint): Int {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }
}
