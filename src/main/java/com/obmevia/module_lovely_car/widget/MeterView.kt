/*
 * Shows a round dial whose slider knob turns between −35 and 215 degrees, with that span split
 * into totalLevel levels. A touch that lands on the knob drags it and reports the rounded level on
 * every down or move. On release, recover animates the knob to the nearest level's angle.
 * plusLevel and minusLevel step by one level, animate there and report. Drawing and hit tests
 * share one frame centered on the view and scaled by size/154, where size is the smaller view
 * dimension set in onSizeChanged.
 */
package com.obmevia.module_lovely_car.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.obmevia.pack.R
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class MeterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attributeSet, defStyle) {

    private var onSelectedListener: ((Int) -> Unit)? = null

    private var recoverAnimator: ValueAnimator? = null

    /**
     * The touch path and region are rebuilt on every touch event from the current angle, so the
     * hit area follows the knob.
     */
    private val touchRegion = Region()

    private val touchPath = Path()

    private var size = 0

    /**
     * Measured in degrees: −35 is level 1 and 215 is level totalLevel, a 250-degree span.
     */
    private var angle: Float = -35f

    /**
     * getRoundAngle and getRoundLevel restart this at 1 and count it up while they scan.
     */
    private var level = 1

    /**
     * The block size divides by totalLevel − 1, so totalLevel must be at least 2.
     */
    private var totalLevel = 10

    /**
     * Both bitmaps are decoded on first use, which is the first measure or draw.
     */
    private val bg by lazy { BitmapFactory.decodeResource(resources, R.drawable.sdk_lovely_car_img_meter) }

    private val slider by lazy { BitmapFactory.decodeResource(resources, R.drawable.sdk_lovely_car_img_slider) }

    private val mPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
        }
    }

    fun setOnSelectedListener(listener: (Int) -> Unit) {
        onSelectedListener = listener
    }

    /**
     * Puts the knob straight at the given level's angle with no animation and stores the new
     * level values.
     */
    fun reset(level: Int, totalLevel: Int) {
        this.angle = -35f + (level - 1) * (215 - (-35)) / (totalLevel - 1).toFloat()
        this.level = level
        this.totalLevel = totalLevel
        invalidate()
    }

    fun minusLevel() {
        // With totalLevel 10, one block is 250 / 9 ≈ 27.78 degrees. The target level is reported
        // right away, before the animation reaches it.
        recoverAnimator?.end()
        val block = (215 - (-35)) / (totalLevel - 1).toFloat()
        var target = angle - block
        target = if (target < -35f) -35f else target
        recover(target)
        onSelectedListener?.invoke(getRoundLevel(target))
    }

    fun plusLevel() {
        recoverAnimator?.end()
        val block = (215 - (-35)) / (totalLevel - 1).toFloat()
        var target = angle + block
        // Clamps to the top of the dial, so repeated calls at the top end keep reporting the last
        // level.
        target = if (target > 215f) 215f else target
        recover(target)
        onSelectedListener?.invoke(getRoundLevel(target))
    }

    /**
     * The knob circle has radius 22 units and its center sits 50 units from the pivot, at (−cos a,
     * −sin a). So 0 degrees points left and 90 degrees points up, matching the canvas rotation in
     * onDraw.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchPath.reset()
        touchPath.addCircle(
            (-(size * 50 /154f) * cos(angle * Math.PI / 180)).toFloat(),
            (-(size * 50 /154f) * sin(angle * Math.PI / 180)).toFloat(),
            size * 22 / 154f,
            Path.Direction.CW
        )
        // The clip bounds are wide enough to hold the whole circle whatever the view size.
        touchRegion.setPath(touchPath, Region(-width, -height, width, height))

        // The touch point is moved into the drawing frame, including the 5.5-unit downward pivot
        // offset. While the finger is on the knob, the parent is told not to take over the
        // gesture, for example for scrolling.
        parent.requestDisallowInterceptTouchEvent(
            touchRegion.contains(
                event.x.toInt() - width / 2,
                (event.y - height / 2 - size * 5.5f / 154f).toInt()
            )
        )

        // A down event outside the knob is still consumed, so later events keep arriving, and a
        // drag can pick up the knob once the finger enters its circle.
        if (event.action == MotionEvent.ACTION_DOWN && !touchRegion.contains(
                event.x.toInt() - width / 2,
                (event.y - height / 2 - size * 5.5f / 154f).toInt()
            )
        ) {
            return true
        }

        if (touchRegion.contains(
                event.x.toInt() - width / 2,
                (event.y - height / 2 - size * 5.5f / 154f).toInt()
            )
            && (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)
        ) {
            // atan gives −90..90. Adding 180 when the point is right of center extends this to the
            // dial's convention. For example, a point straight left gives 0, straight right gives
            // 180, and up-left at 45 degrees gives 45.
            var degree =
                atan((event.y - height / 2 - size * 5.5f / 154f) / (event.x - width / 2.toDouble())) * 180.0 / Math.PI
            if (event.x - width / 2.toDouble() > 0) {
                degree += 180.0
            }
            // Points in the bottom gap clamp to the nearer end: below-left comes out negative and
            // becomes −35, and below-right comes out above 215 and becomes 215.
            this.angle = max(-35.toDouble(), min(degree, 215.toDouble())).toFloat()
            invalidate()
            // While the finger moves, this runs on every event, so the listener can get the same
            // level many times.
            onSelectedListener?.invoke(getRoundLevel(angle))
            return true
        }

        // Releasing or cancelling anywhere snaps the knob to the nearest level's angle.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            recover()
        }
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every drawing and hit-test scale is based on this value.
        this.size = min(w, h)
    }

    /**
     * Animates the angle over 200 ms, either to the given target or to the nearest level's angle,
     * and redraws on each frame.
     */
    private fun recover(target: Float? = null) {
        recoverAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(angle, target ?: getRoundAngle(angle))
        recoverAnimator = animator
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 200
        animator.addUpdateListener { value ->
            angle = value.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    /**
     * Walks level start angles −35, −35 + block, and so on, up to the last level.
     * It returns the lower bound if the angle is within half a block of it, and the upper bound
     * otherwise. For example, with totalLevel 10 (block 27.78), angle 0 falls in [−7.22,
     * 20.56], 0 − (−7.22) = 7.22 is less than 13.89, and it returns −7.22.
     */
    private fun getRoundAngle(angle: Float): Float {
        val block = (215 - (-35)) / (totalLevel - 1).toFloat()
        level = 1
        for (k in 0 until totalLevel - 1) {
            val i = -35 + k * block
            if (angle in (i.toFloat())..(i + block)) {
                if (angle - i < block / 2) {
                    return i.toFloat()
                } else {
                    level += 1
                    return i + block
                }
            }
            level += 1
        }
        return -35f
    }

    /**
     * Uses the same scan but returns a 1-based level. With totalLevel 10, angle 0 gives 2, and
     * angle 215 falls in [187.22, 215], 27.78 is not less than 13.89, so it gives 10.
     */
    private fun getRoundLevel(angle: Float): Int {
        val block = (215 - (-35)) / (totalLevel - 1).toFloat()
        level = 1
        for (k in 0 until totalLevel - 1) {
            val i = -35 + k * block
            if (angle in (i.toFloat())..(i + block)) {
                return if (angle - i < block / 2) {
                    level
                } else {
                    level + 1
                }
            }
            level += 1
        }
        return level
    }


    /**
     * For wrap_content, the default size on each axis is the dial bitmap plus the slider bitmap.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val mWidth = bg.width + slider.width
        val mHeight = bg.height + slider.height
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
        // Moves the origin to the view center, and the rest is drawn in 154-unit space scaled by
        // size.
        canvas.translate(width / 2f, height / 2f)

        // The dial is drawn 110 units across, centered on the origin.
        canvas.drawBitmap(
            bg,
            null,
            RectF(
                size * -55 / 154f,
                size * -55 / 154f,
                size * 55 / 154f,
                size * 55 / 154f
            ),
            mPaint
        )
        canvas.save()
        // The pivot sits 5.5 units below center, and onTouchEvent subtracts the same offset.
        canvas.translate(0f, this.size * 5.5f / 154)
        // The slider rectangle is centered 50 units left of the pivot and is 44 units across,
        // matching the hit circle in onTouchEvent.
        canvas.rotate(angle)
        canvas.drawBitmap(
            slider,
            null,
            RectF(
                size * -72f / 154,
                size * -22f / 154,
                size * -28f / 154,
                size * 22f / 154
            ),
            mPaint
        )
        canvas.restore()
    }
}
