/*
 * Draws a pill-shaped battery bar. setProgress stores a 0–1 fraction and a charging flag, then
 * invalidates. onDraw clips to a fully rounded rectangle over a grey track and fills up to the
 * progress point with a slanted right edge. When charging, it also draws a white backdrop, a
 * gradient fill, a fading tail and eight translucent slanted stripes just past that edge. Colors
 * come from three sets chosen by the same 0.15 and 0.3 thresholds, and horizontal offsets come
 * from getXUnit, which scales a 116-unit design width.
 */
package com.obmevia.module_lovely_car.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.obmevia.module_lovely_car.utils.getDp

class ChargeProgressBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attributeSet, defStyle) {


    /**
     * Every shape shares this paint and sets its own color or shader. The charging branch always
     * ends with a null shader, so the plain branch, which sets only the color, draws a solid fill.
     */
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Both paths are reused on every frame and reset before each shape, so nothing accumulates
     * between draws.
     */
    private val clipPath = Path()
    private val path = Path()

    /**
     * Holds a fraction, not a percent: setProgress(42, …) stores 0.42. It is not clamped, and any
     * part past the width is hidden by the clip.
     */
    private var mProgress = 0f
    private var isCharging: Boolean = false

    /**
     * progress 0-100
     * isCharging
     */
    fun setProgress(progress: Int, isCharging: Boolean) {
        this.isCharging = isCharging
        this.mProgress = progress / 100f
        invalidate()
    }

    /**
     * Rebuilds the percent and formats it with no decimals, so after setProgress(42, …) it returns
     * "42".
     */
    fun getProgress(): String {
        return "%.0f".format(mProgress * 100)
    }

    /**
     * On each axis, wrap_content falls back to a 116dp × 8dp default, and any other layout size
     * takes the spec size as given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val mWidth = getDp(116).toInt()
        val mHeight = getDp(8).toInt()
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setMeasuredDimension(mWidth, mHeight)
            } else {
                setMeasuredDimension(mWidth, height)
            }
        } else {
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setMeasuredDimension(width, mHeight)
            } else {
                setMeasuredDimension(width, height)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        clipPath.reset()
        path.reset()
        // A corner radius of half the height makes both ends semicircles; for example, an 8px-high
        // bar gets a 4px radius.
        clipPath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            height.toFloat() / 2,
            height.toFloat() / 2,
            Path.Direction.CW
        )
        // Everything drawn after this stays inside the pill, including slanted corners that reach
        // below x = 0 or past the width.
        canvas.clipPath(clipPath)
        canvas.drawColor(Color.parseColor("#e5e5e5"))

        // Gives the x position of the progress point in pixels; for example, width 232 and
        // progress 0.5 give 116.
        val progress = width * mProgress
        if (isCharging) {
            // 背景
            path.moveTo(0f, 0f)
            // The top edge ends 1.5 + 42 + 6 = 49.5 units past progress and the bottom edge 46.5
            // units past it. These match the right edge of the last stripe (i = 7), so the white
            // backdrop sits exactly under the stripe run.
            path.lineTo(progress + getXUnit(1.5f) + 7 * getXUnit(6f) + getXUnit(6f), 0f)
            path.lineTo(progress + getXUnit(1.5f) + 7 * getXUnit(6f) + getXUnit(3f), height.toFloat())
            path.lineTo(0f, height.toFloat())
            path.close()
            mPaint.color = Color.WHITE
            mPaint.shader = null
            canvas.drawPath(path, mPaint)

            // 进度
            path.reset()
            path.moveTo(0f, 0f)
            // The fill edge leans 3 units, from +1.5 at the top to −1.5 at the bottom, which is
            // the same slant the stripes use.
            path.lineTo(progress + getXUnit(1.5f), 0f)
            path.lineTo(progress - getXUnit(1.5f), height.toFloat())
            path.lineTo(0f, height.toFloat())
            path.close()
            // The gradient runs from x = 0 to the top of the slanted edge and is clamped beyond
            // that.
            mPaint.shader =
                LinearGradient(0f, 0f, progress + getXUnit(1.5f), 0f, getGradient1(), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
            canvas.drawPath(path, mPaint)

            path.reset()
            // The tail starts on the fill's slanted edge and reaches 48 units past it at the top
            // and 45 units at the bottom. Its gradient fades from a faint tint to opaque white
            // over the white backdrop.
            path.moveTo(progress + getXUnit(1.5f), 0f)
            path.lineTo(progress + getXUnit(1.5f) + 8 * getXUnit(6f), 0f)
            path.lineTo(progress + getXUnit(1.5f) - getXUnit(3f) + 8 * getXUnit(6f), height.toFloat())
            path.lineTo(progress - getXUnit(1.5f), height.toFloat())
            path.close()
            mPaint.shader =
                LinearGradient(progress + getXUnit(1.5f), 0f, progress + getXUnit(1.5f) - getXUnit(3f) + 8 * getXUnit(6f), 0f, getGradient2(), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
            canvas.drawPath(path, mPaint)

            // slope
            for (i in 0 until 8) {
                path.reset()
                path.moveTo(progress + getXUnit(1.5f) + i * getXUnit(6f) + getXUnit(3f), 0f)
                path.lineTo(progress + getXUnit(1.5f) + i * getXUnit(6f) + getXUnit(6f), 0f)
                path.lineTo(progress + getXUnit(1.5f) + i * getXUnit(6f) + getXUnit(3f), height.toFloat())
                path.lineTo(progress + getXUnit(1.5f) + i * getXUnit(6f), height.toFloat())
                path.close()
                mPaint.color = getPaintColor2()
                mPaint.shader = null
                canvas.drawPath(path, mPaint)
            }

        } else {
            // When not charging, only the slanted fill is drawn, in a solid color from
            // getPaintColor.
            path.moveTo(0f, 0f)
            path.lineTo(progress + getXUnit(1.5f), 0f)
            path.lineTo(progress - getXUnit(1.5f), height.toFloat())
            path.lineTo(0f, height.toFloat())
            path.close()
            mPaint.color = getPaintColor()
            canvas.drawPath(path, mPaint)
        }

    }


    /**
     * Scales a length given on a 116-unit design width to the current view width.
     */
    private fun getXUnit(xUnit: Float): Float {
        // For example, on a 232px-wide view getXUnit(1.5f) returns 3px.
        return width * xUnit / 116
    }

    /**
     * Below 0.15 picks the first set, below 0.3 the second, otherwise the third, so exactly 0.15
     * falls in the second set. All four color getters use these same cut-offs, so the fill, tail
     * and stripes change together.
     */
    private fun getGradient1(): IntArray {
        return if (mProgress < 0.15f) {
            intArrayOf(Color.parseColor("#FF5232"), Color.parseColor("#80FF5232"))
        } else if (mProgress < 0.3f) {
            intArrayOf(Color.parseColor("#F39800"), Color.parseColor("#80F39800"))
        } else {
            intArrayOf(Color.parseColor("#5BCF61"), Color.parseColor("#805BCF61"))
        }
    }

    /**
     * The tail gradient runs from a faint version of the current tint to opaque white.
     */
    private fun getGradient2(): IntArray {
        return if (mProgress < 0.15f) {
            intArrayOf(Color.parseColor("#33FF5232"), Color.parseColor("#ffffff"))
        } else if (mProgress < 0.3f) {
            intArrayOf(Color.parseColor("#33F39800"), Color.parseColor("#ffffff"))
        } else {
            intArrayOf(Color.parseColor("#335BCF61"), Color.parseColor("#ffffff"))
        }
    }

    private fun getPaintColor(): Int {
        return if (mProgress < 0.15f) {
            Color.parseColor("#FF5232")
        } else if (mProgress < 0.3f) {
            Color.parseColor("#F39800")
        } else {
            Color.parseColor("#5BCF61")
        }
    }

    /**
     * These are semi-transparent versions of getPaintColor's colors, used for the stripes.
     */
    private fun getPaintColor2(): Int {
        return if (mProgress < 0.15f) {
            Color.parseColor("#55FF5232")
        } else if (mProgress < 0.3f) {
            Color.parseColor("#55F39800")
        } else {
            Color.parseColor("#555BCF61")
        }
    }


}
