/*
 * Draws a horizontal slider with three stops and a draggable thumb, and reports the chosen stop as
 * 0, 1 or 2. The float index holds the thumb position in the range 0 to 2. Touch events and
 * setIndex change index, and onDraw maps it to a pixel position. When a gesture ends, round
 * animates index to a whole stop and then passes the stop to the selected listener. The sizes
 * measured in onMeasure and onSizeChanged fix the bar thickness and the stop radius used when
 * drawing.
 */
package com.obmevia.travel.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.obmevia.travel.utils.dp

import kotlin.math.max
import kotlin.math.min
import java.util.Locale

/**
 * * @Description : 自定义滑动条
 */
class GearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var rectHeight: Float = 0F
    private var circleHeight: Float = 0F
    /**
     * Thumb position in stops: 0 is the left end, 1 the centre and 2 the right end; fractional
     * values occur while dragging or animating.
     */
    private var index = 1F
    /**
     * Set to -1 on ACTION_DOWN when the press misses every stop, which tells ACTION_MOVE and
     * ACTION_UP to ignore the gesture.
     */
    private var currentX = -1F
    private var currentY = -1F
    private val mPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
    }

    private val mTouchSlop: Int =
        ViewConfiguration.get(context).scaledTouchSlop

    private var onSelectedListener:((Int) -> Unit)? = null

    fun setOnSelectedListener(listener: (Int) -> Unit){
        onSelectedListener = listener
    }

    fun setIndex(index:Int){
        this.index = index.toFloat()
        // Index is assigned before round runs, so the animation starts and ends at the same value.
        // The thumb shows the new stop at once, and the listener still fires when the 200 ms
        // animation ends.
        round(index.toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val mWidth = 251.dp.toInt()
        val layoutParams = layoutParams
        // With a wrap_content width the view is 251dp wide, and its height comes from the 251:32
        // ratio or from the spec. Any other width takes the spec width, and the height follows the
        // same ratio.
        when {
            layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT ->
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                    setMeasuredDimension(mWidth, (mWidth * 32F / 251).toInt())
                else setMeasuredDimension(mWidth, heightSize)
            else -> setMeasuredDimension(widthSize, (widthSize * 32F / 251).toInt())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bar is a quarter of the height thick, and each stop circle is 12/32 of the height
        // across.
        rectHeight = (h * 8F / 32F)
        circleHeight = (h * 12F / 32F)
    }


    private val touchRegion = Region()
    private val touchPath = Path()
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // The hit area is three circles of radius height/2, one at each stop. Only a press
            // inside one of them starts a drag, and only then is the parent asked not to steal the
            // gesture.
            MotionEvent.ACTION_DOWN -> {
                touchPath.reset()
                touchPath.addCircle(
                    height / 2F,
                    height / 2F,
                    height / 2F,
                    Path.Direction.CW
                )
                touchPath.addCircle(
                    width - height / 2F,
                    height / 2F,
                    height / 2F,
                    Path.Direction.CW
                )
                touchPath.addCircle(
                    width / 2F,
                    height / 2F,
                    height / 2F,
                    Path.Direction.CW
                )
                touchRegion.setPath(
                    touchPath, Region(
                        -width, -height, width, height
                    )
                )
                currentX =
                    if (touchRegion.contains(event.x.toInt(), event.y.toInt()))
                        event.x else -1F
                currentY =
                    if (touchRegion.contains(event.x.toInt(), event.y.toInt()))
                        event.y else -1F
                parent.requestDisallowInterceptTouchEvent(
                    touchRegion.contains(event.x.toInt(), event.y.toInt())
                )
            }
            MotionEvent.ACTION_MOVE ->
                if (currentX != -1F){
                    currentX = event.x
                    currentY = event.y
                    // Maps x to stops so that x = height/2 gives 0 and x = width - height/2 gives
                    // 2. For example, with width 502 and height 64, x = 251 gives (219 * 2) / 438
                    // = 1. The result is clamped to the range 0 to 2.
                    index = (min(2F, max(0F,
                        (event.x - height / 2) * 2 / (width - height))))
                    invalidate()
                }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                if (currentX != -1F) {
                    index = (min(2F, max(0F,
                        (event.x - height / 2) * 2 / (width - height))))
                    invalidate()
                }
                // Runs on every up or cancel, even for a gesture that was ignored, so the listener
                // fires after each completed touch.
                round()
            }
        }
        // Returning true claims every gesture, including presses outside the stops.
        return true
    }

    private fun round(setIndex:Float? = null) {
        val animator = ValueAnimator.ofFloat(
            index,
            if(setIndex != null) setIndex else
            String.format(Locale.ROOT, "%.0f", index).toFloat())
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 200

        animator.addUpdateListener {
            index = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // The animation ends exactly on a whole value, so toInt reports that stop without
                // any truncation loss.
                onSelectedListener?.invoke(index.toInt())
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var left = height / 2F
        var top = (height - rectHeight) / 2F
        var right = width - height / 2F
        var bottom = (height + rectHeight) / 2F
        mPaint.run {
            color = Color.parseColor("#EDEDED")
            // The paint is shared with the circles drawn below, so its shadow is cleared before
            // drawing the bar.
            setShadowLayer(0F, 0F, 0F, 0)
        }
        canvas.drawRect(left, top, right, bottom, mPaint)

        var cx = height / 2F
        var cy = height / 2F
        var radius = circleHeight / 2F
        mPaint.run {
            color = Color.WHITE
            setShadowLayer(5F, 0F, 0F, Color.parseColor("#1a000000"))
        }
        canvas.drawCircle(cx, cy, radius, mPaint)

        cx = width - height / 2F
        cy = height / 2F
        radius = circleHeight / 2F
        mPaint.run {
            color = Color.WHITE
            setShadowLayer(5F, 0F, 0F, Color.parseColor("#1a000000"))
        }
        canvas.drawCircle(cx, cy, radius, mPaint)

        cx = width / 2F
        cy = height / 2F
        radius = circleHeight / 2F
        mPaint.run {
            color = Color.WHITE
            setShadowLayer(5F, 0F, 0F, Color.parseColor("#1a000000"))
        }
        canvas.drawCircle(cx, cy, radius, mPaint)

        // This is the inverse of the touch mapping: index 0, 1 and 2 place the thumb centre on the
        // left, middle and right stop circles.
        cx = height / 2F + index * (width - height) / 2
        cy = height / 2F
        radius = height / 4F

        mPaint.run {
            color = Color.parseColor("#F39800")
            setShadowLayer(5F, 0F, 0F, Color.parseColor("#1a000000"))
        }
        canvas.drawCircle(cx, cy, radius, mPaint)
    }
}
