/*
 * Draws a horizontal charge gauge from stacked bitmaps. A fill region's right edge follows a
 * progress fraction, and an optional animated scan band sweeps ahead of it. Callers push progress
 * and max through setProgress, then start or stop the sweep with starScan and stopScan. The
 * animator writes scanProgress and asks for a redraw on each frame. onDraw rebuilds its paths
 * every frame from width, height, progress, max and scanProgress, and every color choice is keyed
 * to the same progress thresholds, so the whole gauge switches color at once.
 */
package com.obmevia.module_charge_manage.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.obmevia.module_charge_manage.utils.dp
import com.obmevia.pack.R
import kotlin.math.tan

/**
 * All geometry is written on a 375 by 66 design grid scaled to the real size, so x = width * k /
 * 375 and y = height * k / 66.
 */
class ChargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Created by the first starScan call and kept afterwards; stopScan pauses it rather than
     * clearing it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Filled fraction of the track. At 1 the fill edge sits near the right end, and each unit
     * below 1 moves it left by 290/375 of the width.
     */
    private var progress = 0f
    /**
     * Each bitmap is decoded on first access, so only the variants for the color bands actually
     * reached get loaded.
     */
    private val shadowYellow by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_shadow_yellow
        )
    }
    private val shadowRed by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_shadow_red
        )
    }
    private val shadowGreen by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_shadow_green
        )
    }
    private val highLight by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_hight_light
        )
    }
    private val lightGreen by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_light_green
        )
    }
    private val lightRed by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_light_red
        )
    }
    private val lightYellow by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_light_yellow
        )
    }
    private val base by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_img_base
        )
    }
    private val green by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_img_green
        )
    }
    private val yellow by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_img_yellow
        )
    }
    private val red by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.sdk_charge_manage_img_red
        )
    }
    private val mDashPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#00CB86")
        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 1f)
    }

    /**
     * Shared by the flat scan strip and the gradient trail. Each use sets color and shader again,
     * and the strip clears the shader left by the previous trail.
     */
    private val mScanPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var redScanColor = Color.parseColor("#FF6C6C")
    private var yellowScanColor = Color.parseColor("#FF883F")
    private var greenScanColor = Color.parseColor("#4EDF94")

    /**
     * These four colors match the stops 0, 0.54, 0.65 and 1 in onDraw. They run fully transparent,
     * then alpha 0x00, 0x33 and 0xFF of one color, so the trail is opaque only at its leading
     * edge.
     */
    private var greenScanGradient = intArrayOf(
        0,
        Color.parseColor("#004EDF94"),
        Color.parseColor("#334EDF94"),
        Color.parseColor("#ff4EDF94"),
    )

    private var redScanGradient = intArrayOf(
        0,
        Color.parseColor("#00FF6C6C"),
        Color.parseColor("#33FF6C6C"),
        Color.parseColor("#ffFF6C6C"),
    )

    private var yellowScanGradient = intArrayOf(
        0,
        Color.parseColor("#00FF883F"),
        Color.parseColor("#33FF883F"),
        Color.parseColor("#ffFF883F"),
    )

    /**
     * Upper limit as a fraction. It is the end value of the scan animation, and below 1 it gets a
     * dashed marker.
     */
    private var max = 1f
    /**
     * Starts equal to progress (0), and the scan is drawn only while the two differ.
     */
    private var scanProgress: Float = progress

    /**
     * Holds the fill region; scanPath holds the wedge between the fill edge and the scan position.
     * Both are reset and rebuilt in each onDraw.
     */
    private val path = Path()
    private val scanPath = Path()


    private val dash = Path()

    /**
     * If an axis is wrap_content, it falls back to the 375 by 66 dp design size. Any other setting
     * takes the spec size as given, whatever its mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val mWidth = 375.dp.toInt()
        val mHeight = 66.dp.toInt()
        val layoutParams = layoutParams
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
     * Only stores the values and redraws. An animator that already exists takes the new range.
     */
    fun setProgress(progress: Float, max: Float) {
        this.progress = progress
        this.max = max
        animator?.setFloatValues(progress, max)
        if (animator?.let { it.isRunning && !it.isPaused } != true) {
            scanProgress = progress
        }
        invalidate()
    }

    /**
     * The range runs from progress to max. It restarts every 3 seconds with
     * deceleration, so the band moves quickly near the fill edge and slows toward max.
     */
    fun starScan() {
        if (animator == null) {
            animator =
                ValueAnimator.ofFloat(progress, max)
                    .apply {
                        interpolator = DecelerateInterpolator()
                        duration = 3000
                        repeatMode = ValueAnimator.RESTART
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener {
                            scanProgress = it.animatedValue as Float
                            invalidate()
                        }
                    }
        }
        if (animator!!.isPaused) {
            animator!!.resume()
        } else if (!animator!!.isRunning) {
            animator!!.start()
        }
    }

    fun stopScan() {
        animator?.pause()
        // Resetting scanProgress to progress makes the scanProgress != progress test in onDraw
        // false, so the next frame hides the band.
        scanProgress = progress
        invalidate()
    }

    // 定义一个渐变进度条
    override fun onDraw(canvas: Canvas) {
        // Drawing order sets the layering: shadow, base, dashed max marker, clipped fill, scan
        // band, then the color light and the highlight on top.
        super.onDraw(canvas)
        //绘制阴影
        canvas.drawBitmap(
            getShadow(),
            null,
            RectF(0f, height - height * 40 / 66f, width.toFloat(), height.toFloat()),
            mDashPaint
        )
        //绘制覆盖层底座
        canvas.drawBitmap(
            base,
            null,
            RectF(width * 42.5f / 375, 0f, width - width * 42.5f / 375f, height * 46f / 66f),
            mDashPaint
        )
        // 绘制进度

        //先绘制覆盖层的形状，0.3839724354387525 弧度即 22°
        path.reset()
        path.moveTo(width * 41f / 375, height * 46f / 66f)
        // The edge x is width - 41/375 width - (1 - progress) * 290/375 width + 4/66 height *
        // tan(22°). At 375 by 66 with progress 0.5, that gives 375 - 41 - 145 + 1.62 ≈ 190.6.
        path.lineTo(
            (width - width * 41f / 375f - (1 - progress) * 290 * width / 375f + (height * 4 / 66f * tan(
                0.3839724354387525
            ))).toFloat(), height * 46f / 66f
        )
        path.lineTo(
            (width - width * 41f / 375f - (1 - progress) * 290 * width / 375f + (height * 4 / 66f * tan(
                0.3839724354387525
            ))).toFloat(), height * 42f / 66f
        )
        // The apex is at the horizontal center, y = 46/66 height - (width/2)/tan(22°). At 375 by
        // 66 that is about 46 - 464 = -418, far above the view, so the edge up to it is nearly
        // vertical.
        path.lineTo(
            width / 2f,
            (height * 46f / 66f - width / 2f / tan(0.3839724354387525)).toFloat()
        )
        path.close()

        // 扫描的形状
        scanPath.reset()
        // Starts half a design unit left of the fill edge, so the band overlaps the fill by that
        // amount.
        scanPath.moveTo(
            (width - width * 41.5f / 375f - (1 - progress) * 290 * width / 375f + (height * 4 / 66f * tan(
                0.3839724354387525
            ))).toFloat(), height * 46f / 66f
        )
        scanPath.lineTo(
            (width - width * 41.5f / 375f - (1 - progress) * 290 * width / 375f + (height * 4 / 66f * tan(
                0.3839724354387525
            ))).toFloat(), height * 42f / 66f
        )
        scanPath.lineTo(
            width / 2f,
            (height * 46f / 66f - width / 2f / tan(0.3839724354387525)).toFloat()
        )

        // The leading side uses offset 44 with scanProgress in place of progress. Once
        // scanProgress passes progress, the closed shape is a wedge between the two edges that
        // meet at the apex.
        scanPath.lineTo(
            (width - width * 44f / 375f - (1 - scanProgress) * 290 * width / 375f + (height * 4 / 66f * tan(
                0.3839724354387525
            ))).toFloat(), height * 42f / 66f
        )
        scanPath.lineTo(
            (width - width * 44f / 375f - (1 - scanProgress) * 290 * width / 375f + (height * 4 / 66f * tan(
                0.3839724354387525
            ))).toFloat(), height * 46f / 66f
        )
        scanPath.close()


        // Drawn only when max is below 1, as an open path from the bottom of the max edge up to
        // the shared apex.
        if (max < 1f) {
            dash.reset()
            dash.moveTo(
                (width - width * 44f / 375f - (1 - max) * 290 * width / 375f + (height * 4 / 66f * tan(
                    0.3839724354387525
                ))).toFloat(), height * 46f / 66f
            )
            dash.lineTo(
                (width - width * 44f / 375f - (1 - max) * 290 * width / 375f + (height * 4 / 66f * tan(
                    0.3839724354387525
                ))).toFloat(), height * 42f / 66f
            )
            dash.lineTo(
                width / 2f,
                (height * 46f / 66f - width / 2f / tan(0.3839724354387525)).toFloat()
            )
            canvas.drawPath(dash, mDashPaint)
        }

        //将覆盖层的形状路径作为剪切路径
        canvas.save()
        // Clipping the full-size color image to the fill path shows only its filled part, so the
        // image is never rescaled with progress.
        canvas.clipPath(path)
        //绘制覆盖层
        canvas.drawBitmap(
            getOverlayBitmap(),
            null,
            RectF(width * 42.5f / 375, 0f, width - width * 42.5f / 375f, height * 46f / 66f),
            mDashPaint
        )
        canvas.restore()

        // Skipped when no scan has run, after stopScan, and on any frame where the animated value
        // exactly equals progress.
        if (scanProgress != progress) {
            //  将扫描的形状路径作为剪切路径
            canvas.save()
            canvas.clipPath(scanPath)
            // 绘制当前扫描进度的背景
            canvas.drawRect(
                0f,
                height * 42f / 66f,
                width.toFloat(),
                height * 46f / 66f,
                mScanPaint.apply {
                    // A solid strip across y 42 to 46, which the clip limits to the band's part of
                    // the track.
                    color = getScanColor()
                    shader = null
                }
            )
            // The trail spans 120.5 to 34 design units left of full width, shifted by
            // scanProgress, above the strip; the clip trims it to the wedge.
            val start =
                (width - width * 120.5f / 375f - (1 - scanProgress) * 290 * width / 375f + (height * 4 / 66f * tan(
                    0.3839724354387525
                ))).toFloat()
            val end =
                (width - width * 34f / 375f - (1 - scanProgress) * 290 * width / 375f + (height * 4 / 66f * tan(
                    0.3839724354387525
                ))).toFloat()
            canvas.drawRect(
                start,
                0f,
                end,
                height * 42f / 66f,
                mScanPaint.apply {
                    color = Color.RED
                    // The gradient runs from offset 122 to 34. With these stops it stays
                    // transparent over its left 54% and reaches full color at its right end. The
                    // shader overrides the red color set just above.
                    shader = LinearGradient(
                        (width - width * 122f / 375f - (1 - scanProgress) * 290 * width / 375f + (height * 4 / 66f * tan(
                            0.3839724354387525
                        ))).toFloat(),
                        0f,
                        (width - width * 34f / 375f - (1 - scanProgress) * 290 * width / 375f + (height * 4 / 66f * tan(
                            0.3839724354387525
                        ))).toFloat(),
                        0f,
                        getScanGradient(), //渐变色
                        floatArrayOf(0f, 0.54f, 0.65f, 1f), //相对位置
                        Shader.TileMode.CLAMP
                    )
                }
            )
            canvas.restore()
        }

        //绘制覆盖层高光
        canvas.drawBitmap(
            getLight(),
            null,
            RectF(width * 42.5f / 375, 0f, width - width * 42.5f / 375f, height * 46f / 66f),
            mDashPaint
        )
        // The shared highlight image goes on last, above the color-specific light.
        canvas.drawBitmap(
            highLight,
            null,
            RectF(width * 42.5f / 375, 0f, width - width * 42.5f / 375f, height * 46f / 66f),
            mDashPaint
        )
    }

    /**
     * Colors follow progress, not scanProgress: below 0.15 red, below 0.3 yellow, otherwise green.
     * For example, 0.2 gives yellow and exactly 0.3 gives green.
     */
    private fun getScanGradient(): IntArray {
        return if (progress < 0.15f) {
            redScanGradient
        } else if (progress < 0.3f) {
            yellowScanGradient
        } else {
            greenScanGradient
        }
    }

    /**
     * Uses the same thresholds to pick the light layer drawn over the fill.
     */
    private fun getLight(): Bitmap {
        return if (progress < 0.15f) {
            lightRed
        } else if (progress < 0.3f) {
            lightYellow
        } else {
            lightGreen
        }
    }

    /**
     * Uses the same thresholds to pick the shadow drawn first, under everything else.
     */
    private fun getShadow(): Bitmap {
        return if (progress < 0.15f) {
            shadowRed
        } else if (progress < 0.3f) {
            shadowYellow
        } else {
            shadowGreen
        }
    }

    /**
     * Uses the same thresholds to pick the image that the fill path reveals.
     */
    private fun getOverlayBitmap(): Bitmap {
        return if (progress < 0.15f) {
            red
        } else if (progress < 0.3f) {
            yellow
        } else {
            green
        }
    }

    /**
     * Uses the same thresholds to pick the flat color of the scan strip.
     */
    private fun getScanColor(): Int {
        return if (progress < 0.15f) {
            redScanColor
        } else if (progress < 0.3f) {
            yellowScanColor
        } else {
            greenScanColor
        }
    }
}
