/*
 * Draws a dial whose knob moves along a 250-degree arc, from -35 to 215 degrees, and maps the knob
 * angle onto levels 1..totalLevel. A touch inside a circle around the knob sets the angle
 * directly. On release, recover animates the knob to the nearest level mark, and plusLevel and
 * minusLevel move it one mark at a time. Every change reports the rounded level through the
 * listener, and all geometry scales with size, the smaller view side, in units of size/154.
 */
package com.obmevia.travel.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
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
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class MeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bg: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.sdk_travel_img_meter) }
    private val slider: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.sdk_travel_img_slider) }
    private val mPaint: Paint by lazy { Paint().apply {
        isAntiAlias = true
        isDither = true
    } }
    private var size = 0
    /**
     * Knob angle in degrees, kept within -35..215; 0 puts the knob left of centre and positive
     * values turn it clockwise.
     */
    private var angle = -35F
    private var onSelectedListener: ((level: Int) -> Unit)? = null
    /**
     * Overwritten by getRoundAngle and getRoundLevel, which use it as a counter.
     */
    private var level : Int = 1
    private var totalLevel = 10

    fun setOnSelectedListener(listener: (level: Int) -> Unit) {
        this.onSelectedListener = listener
    }

    fun reset(level: Int, totalLevel: Int) {
        angle = if (totalLevel > 1) -35F + (level - 1) * 250F / (totalLevel - 1) else -35F
        this.level = level
        this.totalLevel = totalLevel
        invalidate()
    }

    fun minusLevel() {
        // One mark spans 250 / (totalLevel - 1) degrees, about 27.8 when totalLevel is 10; the
        // target is clamped before it is animated and reported.
        val step = 250F / (totalLevel - 1)
        val from = if (animator?.isRunning == true) animTarget else angle
        recover(kotlin.math.max(-35F, from - step))
        onSelectedListener?.invoke(getRoundLevel(kotlin.math.max(-35F, from - step)))
    }

    fun plusLevel() {
        val step = 250F / (totalLevel - 1)
        val from = if (animator?.isRunning == true) animTarget else angle
        recover(kotlin.math.min(215F, from + step))
        onSelectedListener?.invoke(getRoundLevel(kotlin.math.min(215F, from + step)))
    }

    private val touchRegion = Region()
    private val touchPath = Path()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touchable area is a circle around the slider knob at the current angle
        touchPath.reset()
        // The knob centre lies 50/154 of size from the pivot, which matches the slider bitmap
        // drawn from -72 to -28 before rotation; the radius of 22/154 matches its half height.
        touchPath.addCircle(
            -(size * 50 / 154F * cos(PI * angle / 180)).toFloat(),
            -(size * 50 / 154F * sin(PI * angle / 180)).toFloat(),
            size * 22 / 154F,
            Path.Direction.CW
        )
        touchRegion.setPath(touchPath, Region(-width, -height, width, height))

        // Touch points are shifted to the pivot, which is the view centre moved down 5.5/154 of
        // size as in onDraw; the parent may not intercept while the finger is on the knob.
        parent.requestDisallowInterceptTouchEvent(touchRegion.contains(event.x.toInt() - width / 2, (event.y - height / 2 - size * 5.5F / 154F).toInt()))

        if (event.action == MotionEvent.ACTION_DOWN && !touchRegion.contains(event.x.toInt() - width / 2, (event.y - height / 2 - size * 5.5F / 154F).toInt())) {
            return true
        }

        return if (touchRegion.contains(event.x.toInt() - width / 2, (event.y - height / 2 - size * 5.5F / 154F).toInt()) && (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)) {
            // A point straight left of the pivot gives 0, up-left gives positive values, and
            // points to the right get 180 added, so straight right gives 180.
            val degree = atan((event.y - height / 2 - size * 5.5F / 154F) / (event.x - width / 2.0)) * 180 / PI + (if (event.x - width / 2.0 > 0) 180 else 0)
            angle = max(-35.0, min(degree, 215.0)).toFloat()
            invalidate()
            onSelectedListener?.invoke(getRoundLevel(angle))
            true
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            recover()
            true
        } else {
            true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        size = min(w, h)
    }

    private var animator: ValueAnimator? = null
    private var animTarget = -35F

    private fun recover(target: Float? = null) {
        val start = angle
        animator?.cancel()
        animTarget = target ?: getRoundAngle(angle)
        // Animates the angle for 200 ms, redrawing each frame; without a target it heads for the
        // nearest mark from getRoundAngle.
        animator = ValueAnimator.ofFloat(start, animTarget).apply {
            interpolator = DecelerateInterpolator()
            duration = 200L
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun getRoundAngle(angle: Float): Float {
        level = 1

        // Marks start at -35 and advance by the step; an angle less than half a step
        // past a mark snaps down to it, otherwise up.
        val step = 250F / max(1, totalLevel - 1)
        for (i in (0 until totalLevel).map { -35F + it * step }) {
            if (angle >= i && angle <= i + 250F / (totalLevel - 1)) return if (angle - i < (250F / (totalLevel - 1)) / 2) {
                i.toFloat()
            } else {
                level ++
                i + (250F / (totalLevel - 1))
            }
            level ++
        }
        return -35F
    }

    private fun getRoundLevel(angle: Float): Int {
        level = 1

        // With totalLevel 10, the step is about 27.8 and the marks are about -35, -7.2, 20.6 and so on;
        // angle 0 misses the first interval, so level becomes 2, then lies about 7.2 past -7.2, under half
        // of 27.8, so 2 is returned.
        val step = 250F / max(1, totalLevel - 1)
        for (i in (0 until totalLevel).map { -35F + it * step }) {
            if (angle >= i && angle <= i + 250F / (totalLevel - 1)) return if (angle - i < (250F / (totalLevel - 1)) / 2) {
                level
            } else {
                level + 1
            }
            level ++
        }
        return level
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // For wrap_content the size is the background plus slider bitmap dimensions; otherwise the
        // spec size is used whatever its mode.
        val mWidth = bg.width + slider.width
        val measuredWidth = layoutParams.run {
            when {
                width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT -> mWidth
                width == ViewGroup.LayoutParams.WRAP_CONTENT -> mWidth
                else -> widthSize
            }
        }
        val mHeight = bg.height + slider.height
        val measuredHeight = layoutParams.run {
            when {
                width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT -> mHeight
                height == ViewGroup.LayoutParams.WRAP_CONTENT -> mHeight
                else -> heightSize
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background fills a square 110/154 of size wide, centred on the view.
        canvas.translate(width / 2F, height / 2F)
        canvas.drawBitmap(
            bg,
            null,
            RectF(
                size * -55 / 154F,
                size * -55 / 154F,
                size * 55 / 154F,
                size * 55 / 154F
            ),
            mPaint
        )
        canvas.save()
        // The slider is shifted down by the same offset used for hit testing, then rotated by
        // angle.
        canvas.translate(0F, size * 5.5F / 154)
        canvas.rotate(angle)
        canvas.drawBitmap(
            slider,
            null,
            RectF(
                size * -72F / 154,
                size * -22F / 154,
                size * -28F / 154,
                size * 22F / 154
            ),
            mPaint
        )
        canvas.restore()
    }
}
