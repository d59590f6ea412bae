/*
 * Draws a horizontal range slider that shows a value between min and max as a filled track, a
 * draggable thumb bitmap, end labels and a value bubble above the thumb, and lets the user drag
 * the thumb. The position is kept as a 0..1 fraction in mProgress. setProgress converts an integer
 * into that fraction, onTouchEvent rewrites it from the finger position, and onDraw turns it back
 * into an x coordinate. Dragging reports the rounded value as a string through the listener set by
 * setOnDragListener, and getProgress gives the same string on demand. onTouchEvent and onDraw
 * compute the thumb centre with the same formula, so the touch target matches what is drawn.
 */
package com.obmevia.module_charge_manage.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import com.obmevia.module_charge_manage.utils.dp
import com.obmevia.pack.R

class LimitSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Receives the getProgress() text only when a drag changes the fraction, never from
     * setProgress.
     */
    private var mDragListener: ((String) -> Unit)? = null

    /**
     * Read on first use; finger moves shorter than half this distance are ignored while dragging.
     */
    private val mTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }
    /**
     * The pixel size of this bitmap sets both the drawn thumb and the square hit area used in
     * onTouchEvent.
     */
    private val block by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.sdk_charge_manage_icon_block)
    }

    private val mTextPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.parseColor("#333333")
        textSize = 12.dp
    }
    private val mPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val path = Path()
    private var min = 50
    private var max = 100
    /**
     * Fraction of the range, 0..1; it starts at 1, so the thumb sits at max until setProgress is
     * called.
     */
    private var mProgress = 1.0f
    private val touchRegion = Region()
    private val touchPath = Path()

    // -1 marks that the current gesture did not start on the thumb
    private var currentX = -1f
    private var currentY = -1f

    /**
     * Stores the position as a fraction before saving the bounds, e.g. progress 80 with min 50 and
     * max 100 gives (80 - 50) / (100 - 50) = 0.6.
     */
    fun setProgress(progress: Int, min: Int, max: Int) {
        this.mProgress = (progress - min) * 1f / (max - min)
        this.min = min
        this.max = max
        invalidate()
    }

    /**
     * Maps the fraction back into the range and rounds to a whole number, e.g. 0.6 with 50..100
     * gives "80".
     */
    fun getProgress() = String.format("%.0f", min + mProgress * (max - min))

    fun setOnDragListener(listener: (String) -> Unit) {
        this.mDragListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val mWidth = 349.dp.toInt()
        val mHeight = 88.dp.toInt()
        val layoutParams = this.layoutParams

        // Each WRAP_CONTENT axis falls back to the default 349 x 88 dp size; any other axis takes
        // its size from the measure spec. layoutParams must already be set when this runs.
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

    // Positions are laid out on a 349 x 88 reference size and scaled to the actual view size
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Thumb centre x is a 27-unit left margin plus mProgress of the 295-unit track, e.g. width
        // 349 px and progress 0.6 gives 27 + 177 = 204.
        val wp = this.width * 27f / 349f + (295f * mProgress * this.width) / 349f
        // Thumb centre y is the same value onDraw uses, lifted above the bottom by the label text
        // height.
        val hp = this.height - this.height * 22f / 88f - getTextHeight("${min}%", mTextPaint)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchPath.reset()
                // Builds a square the size of the thumb bitmap around the thumb centre to serve as
                // the hit area.
                touchPath.moveTo(wp - block.width / 2, hp - block.height / 2)
                touchPath.lineTo(wp + block.width / 2, hp - block.height / 2)
                touchPath.lineTo(wp + block.width / 2, hp + block.height / 2)
                touchPath.lineTo(wp - block.width / 2, hp + block.height / 2)
                touchPath.close()
                // Region.setPath needs a clip region; this one spans the view size in every
                // direction, so the square is not cut short near the edges.
                touchRegion.setPath(touchPath, Region(0 - this@LimitSeekBar.width, 0 - this@LimitSeekBar.height, this@LimitSeekBar.width, this@LimitSeekBar.height))
                currentX = if (touchRegion.contains(event.x.toInt(), event.y.toInt())) {
                    event.x
                } else -1f
                currentY = if (touchRegion.contains(event.x.toInt(), event.y.toInt())) {
                    event.y
                } else -1f
                // A press on the thumb keeps the parent from intercepting the rest of the gesture,
                // so scrolling containers cannot take over the drag.
                parent.requestDisallowInterceptTouchEvent(touchRegion.contains(event.x.toInt(), event.y.toInt()))
            }
            MotionEvent.ACTION_MOVE -> {
                if (currentX != -1f) {
                    // Acts only once the finger has moved more than half the touch slop from the
                    // last accepted point, which filters out small jitter.
                    if (kotlin.math.abs(event.x - currentX) > mTouchSlop / 2f || kotlin.math.abs(event.y - currentY) > mTouchSlop / 2f) {
                        this.currentX = event.x
                        // Inverts the thumb x formula and clamps the result to 0..1, e.g. width
                        // 349 and x 100 gives (100 - 27) / 295 ≈ 0.247; an x left of the track
                        // gives 0.
                        val progress = Math.min(Math.max(0f, (currentX - this.width * 27f / 349f) / (295f * this.width / 349f)), 1f)
                        // The listener fires only on a real change, but the view is redrawn either
                        // way.
                        if (this.mProgress != progress) {
                            this.mProgress = progress
                            mDragListener?.invoke(getProgress())
                        }
                        invalidate()
                    }
                }
            }
        }
        // Always consumes the event, so MOVE events keep arriving even when the press missed the
        // thumb.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Here hp is only the label text height; it lifts every element above the min and max
        // labels.
        val hp = getTextHeight("${min}%", mTextPaint)
        val wp = this.width * 27f / 349f + (295f * mProgress * this.width) / 349f
        mPaint.color = Color.parseColor("#e5e5e5")
        // Background track is a band between 26 and 18 units above the bottom, minus hp, with a
        // corner radius of 8 units.
        canvas.drawRoundRect(
            this.width * 27f / 349f,
            this.height - this.height * 26f / 88f - hp,
            this.width - this.width * 27f / 349f,
            this.height - this.height * 18f / 88f - hp,
            this.height * 8f / 88f,
            this.height * 8f / 88f,
            mPaint
        )
        mPaint.color = Color.parseColor("#F39800")
        // Filled part of the track runs from the left margin to the thumb centre and is drawn over
        // the background track.
        canvas.drawRoundRect(
            this.width * 27f / 349f,
            this.height - this.height * 26f / 88f - hp,
            wp,
            this.height - this.height * 18f / 88f - hp,
            this.height * 8f / 88f,
            this.height * 8f / 88f,
            mPaint
        )
        // Both labels sit on the baseline height - hp; the max label is right-aligned to the track
        // end by its measured width.
        canvas.drawText("${min}%", this.width * 27f / 349f, this.height - hp, mTextPaint.apply {
            color = Color.parseColor("#333333")
        })
        canvas.drawText("${max}%", this.width - this.width * 27f / 349f - getTextWidth("${max}%", mTextPaint), this.height - hp, mTextPaint.apply {
            color = Color.parseColor("#333333")
        })
        // The thumb bitmap is drawn at its own size, centred on wp and on the middle of the track
        // band.
        canvas.drawBitmap(
            block, null, RectF(
                wp - block.width / 2,
                this.height - this.height * 22f / 88f - hp - block.height / 2,
                wp + block.width / 2,
                this.height - this.height * 22f / 88f - hp + block.height / 2
            ), mPaint
        )
        // The bubble text uses the same rounding as getProgress.
        val text = "${String.format("%.0f", min + mProgress * (max - min))}%"
        val width = getTextWidth(text, mTextPaint)
        // The bubble is 9 units wider than the text on each side and is stacked above the thumb.
        canvas.drawRoundRect(
            wp - width / 2 - this.width * 9f / 349f,
            this.height - this.height * 45f / 88f - hp * 2 - block.height / 2,
            wp + width / 2 + this.width * 9f / 349f,
            this.height - this.height * 34f / 88f - hp - block.height / 2,
            this.height * 4f / 88f,
            this.height * 4f / 88f,
            mPaint.apply {
                // This colour stays on mPaint for the pointer triangle below, so the bubble must
                // be drawn before the triangle.
                color = Color.parseColor("#26F39800")
            }
        )
        path.reset()
        // Triangle pointer with its tip below the bubble and a base 10 units wide.
        path.moveTo(wp, this.height - this.height * 28f / 88f - hp - block.height / 2)
        path.lineTo(wp + this.width * 5f / 349f, this.height - this.height * 34f / 88f - hp - block.height / 2)
        path.lineTo(wp - this.width * 5f / 349f, this.height - this.height * 34f / 88f - hp - block.height / 2)
        path.close()
        canvas.drawPath(path, mPaint)
        // Text is centred on wp by starting half its bound width to the left.
        canvas.drawText(text, wp - width / 2, this.height - this.height * 39f / 88f - hp - block.height / 2, mTextPaint.apply {
            color = Color.parseColor("#F39800")
        })
    }

    /**
     * Uses glyph bounds rather than font metrics, so the result depends on which characters are in
     * str.
     */
    private fun getTextHeight(str: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        return rect.height().toFloat()
    }

    private fun getTextWidth(str: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        return rect.width().toFloat()
    }
}
