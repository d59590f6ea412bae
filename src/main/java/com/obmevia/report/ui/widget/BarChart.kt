/*
 * Draws a grouped bar chart inside a FrameLayout: one slot per Data item, one rounded,
 * gradient-filled bar per series colour, x labels, optional dashed scale lines with y labels, and
 * a tooltip for the touched slot. setData must run first. It checks that every item has one value
 * per colour, stores both, and calls calculate, which fills the shared layout fields (startX,
 * segment, topSpace, baseY, extraSpace) and writes each item's x and y list. onSizeChanged reruns
 * calculate, so data set before layout gets positions once the view has a width. onDraw only reads
 * those fields, and onTouchEvent sets touchIndex, which onDraw uses to highlight a slot and place
 * the tooltip.
 */
package com.obmevia.report.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.obmevia.pack.R
import com.obmevia.report.utils.dp
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * All styling is read once in init from the SDKReportBarChart attributes, so colours, sizes and
 * the enable flags cannot change after construction.
 */
class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Items in slot order; setData replaces the list, and calculate rewrites the x and y of its
     * Data objects.
     */
    private var mData: MutableList<Data> = mutableListOf()
    /**
     * Largest value seen by calculate; each call compares against the previous content, so it only
     * grows.
     */
    private var maxValue = 0f
    /**
     * Width of one item's slot, 0 when there is a single item; onTouchEvent also uses it as the
     * hit width around data.x.
     */
    private var segment = 0f
    /**
     * Left edge of the plot area, leaving room for the y labels drawn at x = 0.
     */
    private var startX: Float = 0f
    /**
     * Y of the top scale line, where topValue maps; calculate sizes it so the tooltip fits above
     * the tallest bar.
     */
    private var topSpace: Float = 0f
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Room for the x labels: the width of the longest label, at least 10dp; half of it is kept
     * free at the right edge and, without a y axis, on the left too.
     */
    private var extraSpace: Float = 0f
    private val selectTextColor: Int
    /**
     * Index of the highlighted item, -1 for none; setData resets it and only onTouchEvent sets it.
     */
    private var touchIndex = -1
    /**
     * Width of a single bar, which is also the diameter of its rounded cap.
     */
    private var barWidth: Float = 0f
    /**
     * One path reused for every bar's outline, reset before each bar.
     */
    private val barPath = Path()
    /**
     * Only changes how calculate derives startX.
     */
    private val mEnableYAxis: Boolean
    private val mEnableScale: Boolean
    private val mScalePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }
    /**
     * Screen y of value 0, the bottom of every bar.
     */
    private var baseY: Float = 0f
    private val xAxisTextColor: Int
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
    }
    private val mEnableTouch: Boolean
    private val mYAxisTextPaint = Paint().apply {
        isAntiAlias = true
    }

    init {
        // A FrameLayout skips onDraw while it has no background, so a transparent one is set to
        // make the chart draw.
        if (background == null) {
            setBackgroundColor(Color.TRANSPARENT)
        }
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SDKReportBarChart)
        selectTextColor = obtainStyledAttributes.getColor(
            R.styleable.SDKReportBarChart_reportBarChartSelectedTextColor,
            Color.parseColor("#F39800")
        )
        barWidth =
            obtainStyledAttributes.getDimension(
                R.styleable.SDKReportBarChart_reportBarChartBarWidth,
                8.dp
            )
        mEnableYAxis = obtainStyledAttributes.getBoolean(
            R.styleable.SDKReportBarChart_reportBarChartEnableYAxis,
            true
        )
        mEnableScale = obtainStyledAttributes.getBoolean(
            R.styleable.SDKReportBarChart_reportBarChartEnableScale,
            true
        )
        xAxisTextColor =
            obtainStyledAttributes.getColor(
                R.styleable.SDKReportBarChart_reportBarChartTextColor,
                Color.parseColor("#555555")
            )
        mTextPaint.color = xAxisTextColor
        mTextPaint.textSize =
            obtainStyledAttributes.getDimension(
                R.styleable.SDKReportBarChart_reportBarChartTextSize,
                12.dp
            )
        mScalePaint.color =
            obtainStyledAttributes.getColor(
                R.styleable.SDKReportBarChart_reportBarChartScaleColor,
                Color.parseColor("#e6e6e6")
            )
        mScalePaint.strokeWidth =
            obtainStyledAttributes.getDimension(
                R.styleable.SDKReportBarChart_reportBarChartScaleWidth,
                1.dp
            )
        mEnableTouch = obtainStyledAttributes.getBoolean(
            R.styleable.SDKReportBarChart_reportBarChartEnableTouch,
            true
        )
        mYAxisTextPaint.color = obtainStyledAttributes.getColor(
            R.styleable.SDKReportBarChart_reportBarChartYAxisTextColor,
            Color.parseColor("#999999")
        )
        mYAxisTextPaint.textSize = obtainStyledAttributes.getDimension(
            R.styleable.SDKReportBarChart_reportBarChartYAxisTextSize,
            12.dp
        )
        // The TypedArray must be recycled once every attribute is read; nothing reads it after
        // this.
        obtainStyledAttributes.recycle()
    }

    /**
     * Set from 0 to 1 by startAnimation on every animation frame.
     */
    private var animationProgress = 0f
    private var mAnimator: ValueAnimator? = null
    private var mColors: IntArray? = null
    private var mOnTouchListener: ((Data, Int) -> View)? = null
    private var hideXAxisIndex: IntArray? = null

    /**
     * Keeps the callback in mOnTouchListener, replacing any earlier one.
     */
    fun setOnTouchListener(listener: (Data, Int) -> View) {
        mOnTouchListener = listener
    }

    /**
     * Indices whose x label is drawn as an empty string; null hides none. No redraw is requested
     * here, so the change shows at the next invalidate.
     */
    fun setHideXAxisIndex(index: IntArray?) {
        hideXAxisIndex = index
    }

    /**
     * Layers are drawn as labels, scale, bars, then tooltip, so later ones cover earlier ones; all
     * positions come from calculate, and nothing is drawn while mData is empty.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mData.isNotEmpty()) {
            // 绘制X轴刻度（排除指定索引）
            var longestText = mData[0].xAxis
            // The longest label by character count sets the text height used for the label
            // baseline and for the single-series tooltip box.
            mData.forEach {
                longestText = if (it.xAxis.length > longestText.length) it.xAxis else longestText
            }
            val textHeight = getTextHeight(longestText, mTextPaint)
            mData.forEachIndexed { index, data ->
                val measureText = mTextPaint.measureText(data.xAxis)
                // A hidden label still goes through drawText with nothing to draw; measureText is
                // taken from the real label.
                val textToDraw = if (index in hideXAxisIndex?.toTypedArray() ?: emptyArray()) "" else data.xAxis
                // The colour is set for every label, which also undoes the selected colour the
                // tooltip leaves on mTextPaint.
                mTextPaint.color = if (index == touchIndex) selectTextColor else xAxisTextColor
                // Labels are centred on the slot's x, with their baseline one text height above
                // the bottom of the view.
                canvas.drawText(textToDraw, data.x - measureText * 0.5f, measuredHeight - textHeight, mTextPaint)
            }

            // 绘制刻线和Y轴文本
            if (mEnableScale) {
                // Rounded-up axis maximum, e.g. 16 for a largest value of 13.2; it is a multiple
                // of 4, so the quarter labels below divide exactly (16 gives 12, 8 and 4).
                val topValue = getTopValue(mData)
                canvas.drawLine(
                    startX, topSpace + mScalePaint.strokeWidth,
                    measuredWidth.toFloat(), topSpace + mScalePaint.strokeWidth, mScalePaint
                )
                // Y labels start at x = 0, inside the gap startX leaves; half the text height is
                // added to the line's y so the text sits around the line.
                canvas.drawText(
                    "$topValue", 0f, topSpace + mScalePaint.strokeWidth + getTextHeight(
                        "$topValue",
                        mYAxisTextPaint
                    ) / 2, mYAxisTextPaint
                )

                // The Int receiver of apply picks the quarter k: the line lies k quarters of the
                // way from topSpace to baseY and is labelled topValue / 4 * (4 − k) with integer
                // division, e.g. topSpace 80 and baseY 480 put it at 180, labelled 120 for
                // topValue 160.
                1.apply {
                    canvas.drawLine(
                        startX,
                        ((baseY - topSpace) * 0.25f * this) + topSpace,
                        measuredWidth.toFloat(),
                        ((baseY - topSpace) * 0.25f * this) + topSpace,
                        mScalePaint
                    )
                    canvas.drawText(
                        "${topValue / 4 * 3}",
                        0f,
                        (((baseY - topSpace) * 0.25f * this) + topSpace + mScalePaint.strokeWidth + getTextHeight(
                            "${topValue / 4 * 3}",
                            mYAxisTextPaint
                        ) / 2),
                        mYAxisTextPaint
                    )
                }
                // Second quarter, halfway between topSpace and baseY, labelled with half of
                // topValue.
                2.apply {
                    canvas.drawLine(
                        startX,
                        ((baseY - topSpace) * 0.25f * this) + topSpace,
                        measuredWidth.toFloat(),
                        ((baseY - topSpace) * 0.25f * this) + topSpace,
                        mScalePaint
                    )
                    canvas.drawText(
                        "${topValue / 4 * 2}",
                        0f,
                        (((baseY - topSpace) * 0.25f * this) + topSpace + mScalePaint.strokeWidth + getTextHeight(
                            "${topValue / 4 * 2}",
                            mYAxisTextPaint
                        ) / 2),
                        mYAxisTextPaint
                    )
                }

                // Third quarter, labelled with a quarter of topValue.
                3.apply {
                    canvas.drawLine(
                        startX,
                        ((baseY - topSpace) * 0.25f * this) + topSpace,
                        measuredWidth.toFloat(),
                        ((baseY - topSpace) * 0.25f * this) + topSpace,
                        mScalePaint
                    )
                    canvas.drawText(
                        "${topValue / 4 * 1}",
                        0f,
                        (((baseY - topSpace) * 0.25f * this) + topSpace + mScalePaint.strokeWidth + getTextHeight(
                            "${topValue / 4 * 1}",
                            mYAxisTextPaint
                        ) / 2),
                        mYAxisTextPaint
                    )
                }

                // (baseY − topSpace) * 0.25 * 4 + topSpace equals baseY, so this is the zero line
                // under the bars.
                canvas.drawLine(
                    startX,
                    ((baseY - topSpace) * 0.25f * 4) + topSpace,
                    measuredWidth.toFloat(),
                    baseY,
                    mScalePaint
                )
                canvas.drawText(
                    "0",
                    0f,
                    baseY + mScalePaint.strokeWidth + getTextHeight("0", mYAxisTextPaint) / 2,
                    mYAxisTextPaint
                )
            }

            // 绘制图形
            mData.forEachIndexed { index, data ->
                val baseX = data.x
                // Bars of one item sit side by side with 10dp gaps, centred on data.x; e.g. two
                // 8dp bars take 26dp and start 13dp left of x.
                val allWidth = barWidth * data.value.size + 10.dp * (data.value.size - 1)

                // This local hides the startX field inside the item loop; the tooltip code below
                // is outside the loop and reads the field.
                var startX = baseX - allWidth / 2

                data.y.forEachIndexed { y_index, y ->
                    barPath.reset()
                    // The outline starts at the cap's left middle, and arcTo sweeps 180° from the
                    // left point over the top, giving a round top of diameter barWidth and a flat
                    // bottom at baseY.
                    barPath.moveTo(
                        startX,
                        y + barWidth / 2
                    )
                    barPath.arcTo(
                        startX,
                        y,
                        startX + barWidth,
                        y + barWidth,
                        -180f,
                        180f,
                        false
                    )
                    barPath.lineTo(
                        startX + barWidth,
                        baseY
                    )
                    barPath.lineTo(startX, baseY)
                    barPath.close()

                    canvas.save()
                    // Clipping to the outline lets a plain rectangle take the rounded shape; save
                    // and restore keep the clip to this one bar.
                    canvas.clipPath(barPath)

                    // 绘制渐变
                    mPaint.color = Color.WHITE
                    // mPaint is shared with the tooltip, which gives it a shadow layer, so the
                    // shadow is cleared before each bar.
                    mPaint.clearShadowLayer()
                    // Full opacity for the touched item or when there are several series; with one
                    // series, untouched bars are drawn at alpha 0x66.
                    mPaint.alpha = if (touchIndex == index) 0xFF else if (mColors!!.size > 1) 0xFF else 0x66
                    // The gradient runs from the series colour at the bar top to transparent at
                    // baseY; the series index is kept within mColors by setData's size check.
                    mPaint.shader = LinearGradient(
                        startX,
                        y,
                        startX,
                        baseY,
                        intArrayOf(
                            mColors!![y_index],
                            Color.TRANSPARENT
                        ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
                    )
                    canvas.drawRect(
                        startX,
                        y,
                        startX + barWidth,
                        baseY,
                        mPaint
                    )

                    canvas.restore()

                    // 绘制圆点
                    if (touchIndex == index) {
                        // The touched item's bars get three circles centred on the bar's top edge:
                        // a 10dp-radius halo at 20% alpha, a 6dp disc in the series colour and a
                        // 4dp white centre, drawn in that order so each covers the previous.
                        RectF(
                            startX + barWidth / 2 - 10.dp,
                            y - 10.dp,
                            barWidth / 2 + startX + 10.dp,
                            y + 10.dp
                        ).also {
                            mPaint.style = Paint.Style.FILL
                            mPaint.color = mColors!![y_index]
                            mPaint.alpha = (255 * 0.2f).toInt()
                            mPaint.shader = null
                            canvas.drawOval(
                                it,
                                mPaint
                            )
                        }
                        RectF(
                            startX + barWidth / 2 - 6.dp,
                            y - 6.dp,
                            barWidth / 2 + startX + 6.dp,
                            y + 6.dp
                        ).also {
                            mPaint.color = mColors!![y_index]
                            mPaint.alpha = 0xFF
                            mPaint.shader = null
                            canvas.drawOval(
                                it,
                                mPaint
                            )
                        }
                        RectF(
                            startX + barWidth / 2 - 4.dp,
                            y - 4.dp,
                            barWidth / 2 + startX + 4.dp,
                            y + 4.dp
                        ).also {
                            mPaint.color = Color.WHITE
                            mPaint.alpha = 0xFF
                            mPaint.shader = null
                            canvas.drawOval(
                                it,
                                mPaint
                            )
                        }
                    }

                    // Moves to the next bar's left edge: one bar width plus the 10dp gap.
                    startX += (barWidth + 10.dp)
                }
            }

            // 绘制触摸draw
            if (touchIndex != -1) {
                // Here startX is the field again; the tooltip box is kept between touchStartX and
                // touchEndX, each half of extraSpace inside the plot edges.
                val touchStartX = startX + extraSpace / 2
                val touchEndX = width - extraSpace / 2
                val data = mData[touchIndex]
                // Starts from the first series' bar top; the multi-series branch moves it up to
                // the highest bar.
                var rectTopY = data.y[0]
                if (mColors!!.size == 1) {
                    // The single-series tooltip shows the label and the value with two decimals,
                    // and its width is the text's bounds.
                    val shadowWidth = getTextWidth("${data.xAxis}，${"%.2f".format(data.value[0])}", mTextPaint)
                    // The box spans data.x − shadowWidth − 20dp + addSpace to data.x + addSpace.
                    // With room on the left, addSpace is half the box, centring it on the bar,
                    // capped at touchEndX − data.x so the right edge stops at touchEndX. Otherwise
                    // it puts the left edge exactly on touchStartX. E.g. at 2px per dp, width 100,
                    // touchStartX 40, x 80: addSpace = 100 + 40 + 40 − 80 = 100, left edge 40.
                    val addSpace =
                        if (data.x - touchStartX > shadowWidth / 2 + 10.dp) {
                            val any: Any? = touchEndX - data.x
                            min(
                                any as Float,
                                (shadowWidth / 2 + 10.dp)
                            )
                        } else
                            shadowWidth + 10.dp * 2 + touchStartX - data.x
                    // The box is 12dp plus one text height tall and ends 18dp above the bar top;
                    // topSpace reserves this plus 8dp, so the box stays inside the view.
                    val singleY = 6.dp * 2 + (18.dp) + textHeight

                    mPaint.also {
                        it.style = Paint.Style.FILL
                        it.color = Color.WHITE
                        it.shader = null
                        it.setShadowLayer(
                            10f, 0f, 2f, Color.parseColor("#26000000")
                        )
                    }
                    // The corner radius equals the box height; radii larger than the rectangle are
                    // scaled down, so the short ends come out fully round.
                    canvas.drawRoundRect(
                        data.x - shadowWidth - 10.dp * 2 + addSpace,
                        rectTopY - singleY,
                        data.x + addSpace,
                        rectTopY - (18.dp),
                        6.dp * 2 + textHeight, 6.dp * 2 + textHeight, mPaint

                    )

                    val text = "${data.xAxis}，${"%.2f".format(data.value[0])}"
                    // Text starts 10dp inside the box's left edge, with its baseline 7dp above the
                    // box bottom.
                    val textX = data.x - shadowWidth - 10.dp + addSpace
                    val textY = (rectTopY - (18.dp)) - 7.dp
                    mTextPaint.color = selectTextColor
                    // A zero-radius transparent shadow leaves the text without a shadow.
                    mTextPaint.setShadowLayer(
                        0f, 0f, 0f, Color.TRANSPARENT
                    )
                    canvas.drawText(
                        text,
                        textX,
                        textY,
                        mTextPaint
                    )
                } else {
                    // The longest value string, compared by its toString length, sizes the
                    // multi-series box, while the rows print two decimals.
                    var shadowText = "${data.value[0]}"
                    mData[touchIndex].value.forEach {
                        shadowText = if (it.toString().length > shadowText.length) it.toString() else shadowText
                    }
                    // This textHeight hides the label height and sets the height of every row.
                    val textHeight = getTextHeight(shadowText, mTextPaint)
                    val shadowWidth = getTextWidth(shadowText, mTextPaint)
                    data.y.forEach { y ->
                        rectTopY = min(rectTopY, y)
                    }
                    // Same placement rule as the single-series box with a 32dp pad. The box runs
                    // from data.x − shadowWidth − 32dp + addSpace to data.x + 10dp + addSpace.
                    // With room on the left, addSpace is half the text width plus 16dp, capped at
                    // touchEndX − data.x − 10dp so the right edge stops at touchEndX; otherwise it
                    // puts the left edge on touchStartX.
                    val addSpace =
                        if (data.x - touchStartX > shadowWidth / 2 + (20.dp + 12.dp) / 2) {
                            val any: Any? = touchEndX - data.x - 10.dp
                            min(
                                any as Float,
                                (shadowWidth / 2 + (20.dp + 12.dp) / 2)
                            )
                        } else
                            shadowWidth + 20.dp + 12.dp + touchStartX - data.x
                    // Rows stack with 6dp gaps inside 8dp padding; e.g. two series, 20px text and
                    // 2px per dp give 32 + 36 + 40 + 12 = 120, a box 84px tall whose bottom is
                    // 36px above the highest bar.
                    val singleY = 8.dp * 2 + (18.dp) + mColors!!.size * textHeight + 6.dp * (mColors!!.size - 1)
                    mPaint.also {
                        it.style = Paint.Style.FILL
                        it.color = Color.WHITE
                        it.shader = null
                        it.setShadowLayer(
                            10f, 0f, 2f, Color.parseColor("#26000000")
                        )
                    }
                    canvas.drawRoundRect(
                        data.x - shadowWidth - (20.dp + 12.dp) + addSpace,
                        rectTopY - singleY,
                        data.x + (10.dp) + addSpace,
                        rectTopY - (18.dp),
                        8.dp,
                        8.dp,
                        mPaint
                    )

                    // The last series sits 8dp above the box bottom and each earlier one is a text
                    // height plus 6dp higher, so rows run top to bottom in series order, each in
                    // its series colour.
                    mColors!!.forEachIndexed { index, i ->
                        val text = "${"%.2f".format(mData[touchIndex].value[index])}"
                        val textX = data.x - shadowWidth - 12.dp + addSpace
                        val textY =
                            rectTopY - (18.dp) - 8.dp - (mColors!!.size - 1 - index) * textHeight - 6.dp * (mColors!!.size - 1 - index)

                        mTextPaint.color = i
                        mTextPaint.setShadowLayer(
                            0f, 0f, 0f, Color.TRANSPARENT
                        )
                        canvas.drawText(
                            text,
                            textX,
                            textY,
                            mTextPaint
                        )

                        // 触点
                        val circleX = data.x - shadowWidth - 12.dp - 12.dp + addSpace
                        // The 8dp dot sits 12dp left of the text start with its bottom on the
                        // row's baseline; it uses mPaint, which still carries the box's shadow
                        // layer.
                        val circleY =
                            rectTopY - (18.dp) - 8.dp - (mColors!!.size - 1 - index) * textHeight - 6.dp * (mColors!!.size - 1 - index) - 8.dp
                        RectF(
                            circleX,
                            circleY,
                            8.dp + circleX,
                            8.dp + circleY
                        ).also { rect ->
                            mPaint.color = i
                            canvas.drawOval(
                                rect,
                                mPaint
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the event's x is tested, for any action, so dragging moves the selection. A hit
     * consumes the event and redraws; a point outside every slot returns false and keeps the old
     * selection. With a single item segment is 0, so no point hits.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mEnableTouch) return false
        mData.forEachIndexed { index, data ->
            if (data.x - segment / 2 < (event.x) && (event.x) < (data.x + segment / 2)) {
                touchIndex = index
                invalidate()
                return true
            }
        }
        return false
    }

    /**
     * Keeps the measured width and fixes the height at 215dp only when the layout height is
     * wrap_content; other heights keep what FrameLayout measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getSize(widthMeasureSpec)
        val mHeight = 215.dp.toInt()
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
            setMeasuredDimension(widthMode, mHeight)
    }

    /**
     * Every position depends on the view size, so each size change recomputes them.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculate()
    }

    /**
     * Derives every layout field and item coordinate. It is skipped while there is no data or no
     * width yet, and onSizeChanged reruns it later.
     */
    private fun calculate() {
        if (mData.isNotEmpty() && measuredWidth > 0) {
            var longestText = mData[0].xAxis
            mData.forEach {
                longestText = if (it.xAxis.length > longestText.length) it.xAxis else longestText
            }
            val textWidth = getTextWidth(longestText, mTextPaint)
            val textHeight = getTextHeight(longestText, mTextPaint)
            val topValue = getTopValue(mData)

            extraSpace = max(textWidth, 10.dp)
            // With a y axis, the plot starts 5dp right of the top y label, the widest one; without
            // it, half of extraSpace is added instead.
            startX =
                if (mEnableYAxis) getTextWidth("$topValue", mYAxisTextPaint) + 5.dp else getTextWidth(
                    "$topValue",
                    mYAxisTextPaint
                ) + extraSpace / 2
            // The width between startX and half of extraSpace from the right edge is split evenly;
            // e.g. width 1000, startX 60 and extraSpace 40 give (1000 − 60 − 20) / 4 = 230 for
            // four items, with centres at 175, 405, 635 and 865.
            segment =
                if (mData.size == 1) 0f else (measuredWidth - startX - extraSpace / 2) / mData.size

            var totle = 0f
            mData.forEach { data ->
                maxValue = max(maxValue, data.value.max())
                data.value.forEach {
                    totle += it
                }
            }

            // Room above the top scale line for the tooltip plus an 8dp margin, matching the box
            // offsets onDraw uses for one series and for several.
            topSpace = if (mColors!!.size == 1) {
                6.dp * 2 + textHeight + 18.dp + 8.dp
            } else 18.dp + 8.dp * 2 + mColors!!.size * textHeight + 6.dp * (mColors!!.size - 1) + 8.dp
            // Pixels per unit, mapping topValue onto topSpace; a topValue of 0 gives 0, so every
            // bar sits on baseY.
            val perHeight =
                if (topValue == 0) 0f else (measuredHeight - textHeight - 23.dp - topSpace) / topValue

            // Bars end 23dp above the x labels' baseline.
            baseY = measuredHeight - textHeight - 23.dp

            // E.g. baseY 480, topSpace 80 and topValue 160 give 2.5px per unit, so a value of 40
            // lands at y 380.
            mData.forEachIndexed { index, data ->
                data.x = startX + index * segment + segment / 2

                // 每次重新计算时只保留当前尺寸下的坐标
                data.y.clear()
                data.value.forEachIndexed { y_index, value ->
                    data.y.add(y_index, baseY - perHeight * value)
                }
            }

            invalidate()
        }
    }

    /**
     * Height of the glyph bounds rather than the font's line height, so it depends on the
     * characters.
     */
    private fun getTextHeight(string: String, paint: Paint): Float = Rect().also {
        paint.getTextBounds(string, 0, string.length, it)
    }.height().toFloat()

    /**
     * Width of the ink bounds, which can differ from the advance that measureText returns.
     */
    private fun getTextWidth(string: String, paint: Paint): Float = Rect().also {
        paint.getTextBounds(string, 0, string.length, it)
    }.width().toFloat()

    /**
     * Needs at least one item with one value. Rounds the largest value up to a multiple of 4 when
     * it is at most 20, of 20 up to 200, and of 100 above that; e.g. 13.2 → 16, 20 → 20, 150.5 →
     * 160, 250 → 300.
     */
    private fun getTopValue(list: MutableList<Data>): Int {
        var topValue = list[0].value[0]
        list.forEach { data ->
            data.value.forEach {
                topValue = max(topValue, it)
            }
        }
        return if (topValue <= 20f) {
            val i = (topValue.toInt() / 4)
            // A value whose ceiling is already a multiple is kept as that ceiling; otherwise the
            // next multiple above the truncated value is used.
            if (ceil(topValue).toInt() % 4 == 0) ceil(topValue).toInt() else (i + 1) * 4
        } else if (topValue <= 200f) {
            val i = (topValue.toInt() / 20)
            if (ceil(topValue).toInt() % 20 == 0) ceil(topValue).toInt() else (i + 1) * 20
        } else {
            val i = (topValue.toInt() / 100)
            if (ceil(topValue).toInt() % 100 == 0) ceil(topValue).toInt() else (i + 1) * 100
        }
    }

    /**
     * Every item must have exactly one value per colour, or IllegalArgumentException is thrown
     * before any state changes; this keeps mColors[y_index] in range while drawing. The list is
     * copied, but the Data objects are shared, and calculate overwrites their x and y.
     */
    fun setData(list: List<Data>, colors: IntArray) {
        list.forEach {
            if (it.value.size != colors.size) {
                throw IllegalArgumentException("数据异常")
            }
        }
        mData = list.toMutableList()
        mColors = colors
        touchIndex = -1
        this.calculate()
        startAnimation()
    }

    /**
     * Runs from 0 to 1 over 1000ms with deceleration, storing the fraction and redrawing on every
     * frame.
     */
    private fun startAnimation() {
        mAnimator?.cancel()
        ValueAnimator.ofFloat(0f, 1f).also { mAnimator = it }.apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                animationProgress = animation.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    /**
     * One slot: its label and one value per series. calculate fills x with the slot centre and y
     * with one bar-top y per value.
     */
    class Data(val xAxis: String, val value: FloatArray) {
        var x: Float = 0f
        var y: MutableList<Float> = mutableListOf()
    }
}
