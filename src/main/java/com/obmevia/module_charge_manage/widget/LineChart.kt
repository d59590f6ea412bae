/*
 * Draws an Android line chart with one smoothed curve per color, x-axis labels, optional y-axis
 * gridlines, an optional dashed average line with a value badge, and a popup for the tapped point.
 * setData checks the series and stores the data and colors. It then calls calculate, which turns
 * values into pixel coordinates and layout metrics, and starts a one-second animation that redraws
 * a growing fraction of each curve. calculate also runs from onSizeChanged and does nothing until
 * data and a width exist. onDraw reads the shared layout fields (startX, barWidth, baseY,
 * topSpace, mAverageY) and the x and y stored in each Data. onTouchEvent sets touchIndex, which
 * onDraw uses to highlight the selected column, markers and popup.
 */
package com.obmevia.module_charge_manage.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.obmevia.module_charge_manage.utils.dp
import com.obmevia.pack.R
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One x position of the chart: xAxis is its label and value holds one number per line, so
     * value.size must equal the size of the colors array passed to setData. x and y are written by
     * calculate: x is the pixel column and y holds one pixel height per value index.
     */
    class Data(val xAxis: String, val value: FloatArray) {
        var x = 0f
        var y: MutableList<Float> = ArrayList()
    }


    /**
     * Replaced by a copy on every setData; while it is empty, onDraw draws nothing and calculate
     * returns early.
     */
    private var mData: MutableList<Data> = ArrayList()
    /**
     * One color per curve; its size sets how many lines are built, how tall the popup and topSpace
     * are, and the divisor of the average. It is null until setData, and calculate and onDraw only
     * dereference it after finding mData non-empty, which only setData can cause.
     */
    private var mColors: IntArray? = null
    /**
     * Indexes whose x-axis label is drawn as an empty string; this setter does not request a
     * redraw, so the change shows on the next invalidate.
     */
    fun setHideXAxisIndex(index: IntArray?) {
        hideXAxisIndex = index
    }

    private var hideXAxisIndex: IntArray? = null

    /**
     * Read once from XML; when true, calculate reserves startX as the top scale value's width plus
     * 10dp, so labels drawn at x=0 fit left of the grid.
     */
    private val mEnableYAxis: Boolean
    /**
     * Turns on the five horizontal gridlines and their values in onDraw.
     */
    private val mEnableScale: Boolean
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
    }
    private val mYAxisTextPaint = Paint().apply {
        isAntiAlias = true
    }
    /**
     * Fill paint for the selection column; onDraw sets its color to a fixed value before each use.
     */
    private val mBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Shared by the dashed average line, the average badge and the popup. Each drawing step sets
     * the style, color and shadow first, because the previous step leaves them changed.
     */
    private val mAveragePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 1.dp
        textSize = 12.dp
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)

    }
    private val mScalePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }


    /**
     * Optional suffix appended to the average badge text; null adds nothing.
     */
    private val mAverageUnit: String?
    private val mShowAverageValue: Boolean
    /**
     * When true and a point is selected, a full-height column is drawn behind that point.
     */
    private val mEnableSelectBar: Boolean
    /**
     * Accent color for the selected x label, the average line and badge, and the popup text.
     */
    private val selectBarColor: Int
    private val xAxisTextColor: Int
    /**
     * startX, barWidth and baseY are computed by calculate. They hold the left edge of the plot
     * area, the horizontal hit width per point, and the pixel y of the value 0.
     */
    private var startX = 0f
    private var barWidth = 0f
    private var baseY = 0f
    private var maxValue = 0f
    /**
     * -1 means nothing is selected; setData resets it, and onTouchEvent sets it to a valid mData
     * index.
     */
    private var touchIndex = -1


    /**
     * 画笔
     */
    private val paint = Paint().apply {
        // Curve paint with a 4dp round-capped stroke; onDraw switches it to FILL for the selection
        // markers and back to STROKE before drawing the curves each frame.
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4.dp

    }

    /**
     * 选中 数据
     */
    private lateinit var mOnTouchListener: (data: Data, position: Int) -> View

    /**
     * 无背景时设为透明，并读取自定义属性
     */
    init {
        // A transparent background is set only when none came from XML or a theme.
        if (background == null) {
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Each attribute falls back to the default given beside it when attrs is null or lacks
        // that attribute.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SDKChargeManageLineChart)
        mEnableYAxis =
            attributes.getBoolean(R.styleable.SDKChargeManageLineChart_cmLineChartEnableYAxis, true)
        mEnableScale = attributes.getBoolean(
            R.styleable.SDKChargeManageLineChart_cmLineChartEnableScale,
            false
        )
        //设置刻度颜色
        mScalePaint.color =
            attributes.getColor(
                R.styleable.SDKChargeManageLineChart_cmLineChartScaleColor,
                Color.parseColor("#f5f5f5")
            )
        //设置刻度的宽度
        mScalePaint.strokeWidth = attributes.getDimension(
            R.styleable.SDKChargeManageLineChart_cmLineChartScaleWidth,
            2f
        )
        mAverageUnit =
            attributes.getString(R.styleable.SDKChargeManageLineChart_cmLineChartAverageUnit)
        mShowAverageValue = attributes.getBoolean(
            R.styleable.SDKChargeManageLineChart_cmLineChartShowAverageValue,
            false
        )
        mEnableSelectBar = attributes.getBoolean(
            R.styleable.SDKChargeManageLineChart_cmLineChartEnableSelectBar,
            false
        )
        selectBarColor = attributes.getColor(
            R.styleable.SDKChargeManageLineChart_cmLineChartSelectBarColor,
            Color.parseColor("#F39800")
        )

        // The accent color seeds both the bar paint and the average paint; onDraw overrides both
        // colors before drawing.
        mBarPaint.color = selectBarColor
        mAveragePaint.color = selectBarColor
        xAxisTextColor = attributes.getColor(
            R.styleable.SDKChargeManageLineChart_cmLineChartTextColor,
            Color.parseColor("#666666")
        )
        // Text size for the x labels and popup text; calculate sizes topSpace and baseY from text
        // measured with this paint, so changing it moves the whole plot area.
        mTextPaint.textSize =
            attributes.getDimension(R.styleable.SDKChargeManageLineChart_cmLineChartTextSize, 12.dp)
        mYAxisTextPaint.color = attributes.getColor(
            R.styleable.SDKChargeManageLineChart_cmLineChartYAxisTextColor,
            Color.parseColor("#999999")
        )
        mYAxisTextPaint.textSize = attributes.getDimension(
            R.styleable.SDKChargeManageLineChart_cmLineChartYAxisTextSize,
            12.dp
        )
    }

    fun setOnTouchListener(listener: (data: Data, position: Int) -> View) {
        mOnTouchListener = listener
    }

    /**
     * Fraction, from 0 to 1, of each curve's length that is drawn; it stays 0 until setData starts
     * the animation.
     */
    private var animationProgress = 0f
    private var mAnimator: ValueAnimator? = null

    /**
     * 开始动画
     */
    private fun startAnimation() {
        // Each setData starts a new animator; every frame stores the decelerated fraction and
        // invalidates, so the full curve shows after 1000 ms.
        mAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        mAnimator = animator
        animator.duration = 1000
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            animationProgress = it.animatedValue as Float
            invalidate()
        }

        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (mData.isNotEmpty()) {
            // The longest label by character count gives the label height; calculate makes the
            // same choice when it sets baseY, so the two agree.
            var maxLengthString = mData[0].xAxis
            mData.forEach {
                if (it.xAxis.length > maxLengthString.length) {
                    maxLengthString = it.xAxis
                }
            }
            val textHeight = getTextHeight(maxLengthString, mTextPaint)

            mData.forEachIndexed { index, data ->
                var xAxis = ""
                val textWidth = mTextPaint.measureText(data.xAxis)
                // With more than 12 points, only every fifth label (indexes 0, 5, 10…) is drawn;
                // with 12 or fewer, every label is drawn. Example: 30 points draw 6 labels.
                if (mData.size <= 12 || index % 5 == 0) {
                    // Hidden indexes still call drawText, with an empty string.
                    if (hideXAxisIndex == null || hideXAxisIndex?.contains(index) == false) {
                        xAxis = data.xAxis
                    }
                    // Labels are centered on data.x using measureText, with the baseline one text
                    // height above the bottom edge, inside the band that calculate leaves under
                    // baseY.
                    canvas.drawText(
                        xAxis,
                        (data.x - 0.5f * textWidth),
                        measuredHeight - textHeight,
                        mTextPaint.apply {
                            color = if (index == touchIndex) {
                                selectBarColor
                            } else {
                                xAxisTextColor
                            }
                        })
                }
            }

            // Five gridlines split the span from topSpace to baseY into quarters, labelled
            // topValue, 3/4, 1/2, 1/4 and 0. getTopValue returns a multiple of 4, 20 or 100, so
            // the integer divisions are exact: topValue 16 gives 16, 12, 8, 4, 0. Labels start at
            // x=0 in the startX gap and are shifted down by half their text height.
            if (mEnableScale) {
                val topValue = getTopValue(mData)
                // The top line sits one stroke width below topSpace; the others lie exactly on
                // their quarter marks, and the last one on baseY.
                canvas.drawLine(
                    startX + 10.dp,
                    topSpace + mScalePaint.strokeWidth,
                    measuredWidth.toFloat(), topSpace + mScalePaint.strokeWidth, mScalePaint
                )
                canvas.drawText(
                    "$topValue",
                    0f,
                    topSpace + mScalePaint.strokeWidth + getTextHeight("$topValue", mYAxisTextPaint) / 2,
                    mYAxisTextPaint
                )
                canvas.drawLine(
                    startX + 10.dp, topSpace + 1 * (baseY - topSpace) * 0.25f,
                    measuredWidth.toFloat(),
                    topSpace + 1 * (baseY - topSpace) * 0.25f, mScalePaint
                )
                canvas.drawText(
                    "${topValue / 4 * 3}",
                    0f,
                    topSpace + 1 * (baseY - topSpace) * 0.25f + mScalePaint.strokeWidth + getTextHeight(
                        "${topValue / 4 * 3}",
                        mYAxisTextPaint
                    ) / 2, mYAxisTextPaint
                )
                canvas.drawLine(
                    startX + 10.dp,
                    topSpace + 2 * (baseY - topSpace) * 0.25f,
                    measuredWidth.toFloat(),
                    topSpace + 2 * (baseY - topSpace) * 0.25f,
                    mScalePaint
                )
                canvas.drawText(
                    "${topValue / 4 * 2}",
                    0f,
                    topSpace + 2 * (baseY - topSpace) * 0.25f + mScalePaint.strokeWidth + getTextHeight(
                        "${topValue / 4 * 2}",
                        mYAxisTextPaint
                    ) / 2, mYAxisTextPaint
                )
                canvas.drawLine(
                    startX + 10.dp,
                    topSpace + 3 * (baseY - topSpace) * 0.25f,
                    measuredWidth.toFloat(),
                    topSpace + 3 * (baseY - topSpace) * 0.25f,
                    mScalePaint
                )
                canvas.drawText(
                    "${topValue / 4 * 1}",
                    0f,
                    topSpace + 3 * (baseY - topSpace) * 0.25f + mScalePaint.strokeWidth + getTextHeight(
                        "${topValue / 4 * 1}",
                        mYAxisTextPaint
                    ) / 2, mYAxisTextPaint
                )
                canvas.drawLine(
                    startX + 10.dp,
                    topSpace + 4 * (baseY - topSpace) * 0.25f,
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

            // Paths and points are built every frame in color order, so a position in either list
            // is the line index used by the later steps.
            val linePathList = mutableListOf<Path>()
            val linePointList = mutableListOf<MutableList<PointF>>()
            //每组颜色生成一条线
            mColors?.forEachIndexed { position, _ ->
                val path = Path()
                val pointFs = mutableListOf<PointF>()

                val mConPoint1 = mutableListOf<PointF>()
                val mConPoint2 = mutableListOf<PointF>()

                // Each Data must already have y filled by calculate, with one entry per color;
                // position picks this line's height.
                mData.forEach {
                    pointFs.add(PointF(it.x, it.y[position]))
                }

                // A segment's two control points share its horizontal midpoint: the first sits at
                // the previous point's height and the second at the next point's height. This
                // gives an S-curve that is flat at every data point. Example: (0,100) to (40,60)
                // uses the controls (20,100) and (20,60).
                for (i in 1 until pointFs.size) {
                    mConPoint1.add(
                        PointF(
                            (pointFs[i].x + pointFs[i - 1].x) / 2,
                            pointFs[i - 1].y
                        )
                    )

                    mConPoint2.add(
                        PointF(
                            (pointFs[i].x + pointFs[i - 1].x) / 2,
                            pointFs[i].y
                        )
                    )
                }

                // pointFs is not empty here because this block runs only when mData is not empty;
                // with a single point, the path is just a moveTo.
                path.moveTo(pointFs.first().x, pointFs.first().y)

                for (i in 1 until pointFs.size) {
                    path.cubicTo(
                        mConPoint1[i - 1].x,
                        mConPoint1[i - 1].y,
                        mConPoint2[i - 1].x,
                        mConPoint2[i - 1].y,
                        pointFs[i].x,
                        pointFs[i].y
                    )
                }

                // The full curve is measured, then the path is replaced by its first
                // animationProgress fraction of length, so at 0.5 half the curve shows. The true
                // flag starts the segment with a moveTo.
                val pathMeasure = PathMeasure(path, false)
                path.reset()
                pathMeasure.getSegment(
                    0f,
                    pathMeasure.length * animationProgress,
                    path,
                    true
                )

                linePathList.add(path)
                linePointList.add(pointFs)
            }

            // Curves are drawn after the grid so they lie on top; the style is reset to STROKE
            // because the marker step leaves paint in FILL on the previous frame.
            mColors?.forEachIndexed { position, _ ->
                val pathFs = linePathList[position]
                paint.style = Paint.Style.STROKE
                paint.color = mColors!![position]
                canvas.drawPath(pathFs, paint)
            }

            // The column is barWidth wide and centered on the selected x, clamped on the left to
            // startX, and runs from topSpace down to baseY.
            if (mEnableSelectBar && touchIndex != -1) {
                var maxValueItem = mData[touchIndex].value[0]
                mData[touchIndex].value.forEach {
                    if (it > maxValueItem) {
                        maxValueItem = it
                    }
                }
                canvas.drawRect(
                    max(
                        mData[touchIndex].x - barWidth / 2,
                        startX
                    ),
                    topSpace,
                    mData[touchIndex].x + barWidth / 2,
                    baseY,
                    mBarPaint.apply {
                        color = Color.parseColor("#24d4d4d4")
                    }
                )
            }

            // Each line gets three concentric circles at the selected point, drawn after the
            // curves: a 10dp halo at alpha 51, a 6dp solid dot in the line color and a 4dp white
            // center. Alpha is set after color because setting the color replaces alpha with the
            // color's own.
            mColors?.forEachIndexed { position, _ ->
                mData.forEachIndexed { innerPosition, data ->
                    if (innerPosition == touchIndex) {
                        canvas.drawOval(
                            RectF(
                                data.x - 10.dp,
                                data.y[position] - 10.dp,
                                data.x + 10.dp,
                                data.y[position] + 10.dp
                            ), paint.apply {
                                style = Paint.Style.FILL
                                color = mColors!![position]
                                alpha = 51
                            }
                        )

                        canvas.drawOval(
                            RectF(
                                data.x - 6.dp,
                                data.y[position] - 6.dp,
                                data.x + 6.dp,
                                data.y[position] + 6.dp
                            ), paint.apply {
                                // Restores full opacity after the halo left it at 51; the color
                                // stays the line color.
                                alpha = 255
                            }
                        )

                        //画白色圆心
                        canvas.drawOval(
                            RectF(
                                data.x - 4.dp,
                                data.y[position] - 4.dp,
                                data.x + 4.dp,
                                data.y[position] + 4.dp
                            ), paint.apply {

                                color = Color.WHITE
                            }
                        )
                    }
                }
            }

            // The dashed line runs from the right edge to 10dp right of startX at the mean's
            // height. Its shadow is cleared because the badge step on the previous frame left one
            // on the shared paint.
            if (mShowAverageValue) {
                //画平均线
                canvas.drawLine(
                    measuredWidth.toFloat(),
                    mAverageY,
                    startX + 10.dp,
                    mAverageY,
                    mAveragePaint.apply {
                        color = selectBarColor
                        //消除阴影
                        setShadowLayer(0f, 0f, 0f, 0)
                    }
                )

                //画平均值文字框
                val averageValue = "平均" + String.format("%.2f", mAverageValue) + (mAverageUnit
                    ?: "")
                val textHeight = getTextHeight(averageValue, mTextPaint)
                val textWidth = getTextWidth(averageValue, mTextPaint)
                // The badge's right edge sits at 93.75% of the width minus 5dp. It is textWidth +
                // 20dp wide and textHeight + 8dp tall, centered on mAverageY. Example: width 400,
                // dp 1 and textWidth 60 give a left edge of 290 and a right edge of 370.
                val rect = RectF(
                    (measuredWidth * 0.9375 - textWidth - 25.dp).toFloat(),
                    mAverageY - textHeight / 2 - 4.dp,
                    (measuredWidth * 0.9375 - 5.dp).toFloat(),
                    mAverageY + textHeight / 2 + 4.dp
                )
                mAveragePaint.style = Paint.Style.FILL
                mAveragePaint.setShadowLayer(5f, 0f, 2f, Color.parseColor("#26000000"))
                // The corner radius equals the badge's full height, so the short ends are fully
                // rounded; the fill uses the accent color with a soft shadow.
                canvas.drawRoundRect(
                    rect,
                    textHeight + 8.dp,
                    textHeight + 8.dp,
                    mAveragePaint
                )

                // The text starts 10dp inside the badge with its baseline near the middle; the
                // same paint turns white and loses its shadow for the text.
                canvas.drawText(
                    averageValue,
                    (measuredWidth * 0.9375 - textWidth - 15.dp).toFloat(),
                    mAverageY + textHeight / 2 - 2,
                    mAveragePaint.apply {
                        color = Color.WHITE
                        //消除阴影
                        setShadowLayer(0f, 0f, 0f, 0)
                    }
                )
            }


            //画点击
            if (touchIndex != -1) {
                // The popup is anchored to the line with the largest value at the selected index.
                // That point has the smallest pixel y, so the box clears every marker; all lines
                // share x positions, so only y differs.
                var maxValueItem = mData[touchIndex].value[0]
                var maxValueItemIndex = 0
                mData[touchIndex].value.forEachIndexed { index, f ->
                    if (f > maxValueItem) {
                        maxValueItem = f
                        maxValueItemIndex = index
                    }
                }

                val pointFs = linePointList[maxValueItemIndex]

                //单条线时显示x轴文字和数值
                if (mColors!!.size == 1) {
                    // With a single line, the popup shows the label and the two-decimal value
                    // together, joined by a comma character.
                    val value = String.format("%.2f", mData[touchIndex].value[0])
                    val data = mData[touchIndex]
                    val text = data.xAxis + "，" + value

                    val textHeight = getTextHeight(text, mTextPaint)
                    val textWidth = getTextWidth(text, mTextPaint)

                    // These locals shadow the startX field; here startX and endX are the x of this
                    // line's first and last points.
                    val startX = pointFs.first().x
                    val endX = pointFs.last().x
                    // offset shifts the box, which is textWidth + 20dp wide and ends at x +
                    // offset. Away from the edges, offset is textWidth/2 + 10dp, which centers the
                    // box on the point. Near the right end it shrinks to endX - x, so the box ends
                    // at the last point. Near the left end it becomes startX + 20dp + textWidth -
                    // x, so the box starts at the first point. Example: dp 1, textWidth 60 and a
                    // point 30 past startX 0; 30 is not above 40, so offset is 50 and the box
                    // spans 0 to 80.
                    val xIndex = pointFs[touchIndex].x - startX
                    //边缘处理
                    val offset = if (xIndex > 10.dp + textWidth / 2) {
                        min(
                            endX - pointFs[touchIndex].x,
                            textWidth / 2 + 10.dp
                        )
                    } else {
                        //越过头了 .. 再偏移到x轴
                        startX + 10.dp * 2 + textWidth - pointFs[touchIndex].x
                    }

                    // The box bottom is 18dp above the point, and its height is textHeight plus
                    // 6dp of padding top and bottom. topSpace reserved this height plus 8dp above
                    // the plot.
                    val rect = RectF(
                        pointFs[touchIndex].x - textWidth - 10.dp * 2 + offset,
                        pointFs[touchIndex].y - 18.dp - 6.dp * 2 - textHeight,
                        pointFs[touchIndex].x + offset,
                        pointFs[touchIndex].y - 18.dp
                    )
                    // The box is white with a soft shadow; the text step then switches the same
                    // paint to the accent color and clears the shadow.
                    mAveragePaint.style = Paint.Style.FILL
                    mAveragePaint.color = Color.WHITE

                    mAveragePaint.setShadowLayer(10f, 0f, 2f, Color.parseColor("#26000000"))
                    canvas.drawRoundRect(
                        rect,
                        textHeight + 6.dp * 2,
                        textHeight + 6.dp * 2,
                        mAveragePaint
                    )

                    canvas.drawText(
                        text,
                        pointFs[touchIndex].x - textWidth - 10.dp + offset,
                        pointFs[touchIndex].y - 18.dp - 7.dp,
                        mAveragePaint.apply {
                            color = selectBarColor
                            //消除阴影
                            setShadowLayer(0f, 0f, 0f, 0)
                        }
                    )
                } else {
                    // With several lines, the popup lists one value per row; the longest
                    // two-decimal string, by character count, sets the box width.
                    var maxLength: String = String.format("%.2f", mData[touchIndex].value[0])

                    mData[touchIndex].value.forEach {
                        if (String.format("%.2f", it).length > maxLength.length) {
                            maxLength = String.format("%.2f", it)
                        }
                    }
                    val textHeight = getTextHeight(maxLength, mTextPaint)
                    val textWidth = getTextWidth(maxLength, mTextPaint)


                    val startX = pointFs.first().x
                    val endX = pointFs.last().x
                    // Same edge rule as the single-line case, but with 20dp + 12dp of horizontal
                    // padding: the box is textWidth + 32dp wide and centered when offset is
                    // textWidth/2 + 16dp.
                    val xIndex = pointFs[touchIndex].x - startX
                    //边缘处理
                    val offset =
                        if (xIndex > (20.dp + 12.dp) / 2 + textWidth / 2) {
                            min(
                                endX - pointFs[touchIndex].x,
                                (textWidth / 2 + (20.dp + 12.dp) / 2)
                            )
                        } else {
                            //越过头了 .. 再偏移到x轴
                            startX + 20.dp + 12.dp + textWidth - pointFs[touchIndex].x
                        }

                    // The height holds n rows of textHeight separated by 6dp, plus 8dp of padding
                    // top and bottom, and ends 18dp above the point; this matches the multi-line
                    // topSpace.
                    val rect = RectF(
                        pointFs[touchIndex].x - textWidth - 20.dp - 12.dp + offset,
                        pointFs[touchIndex].y - 18.dp - 8.dp * 2 - textHeight * mColors!!.size - 6.dp * (mColors!!.size - 1),
                        pointFs[touchIndex].x + offset,
                        pointFs[touchIndex].y - 18.dp
                    )
                    mAveragePaint.style = Paint.Style.FILL
                    mAveragePaint.color = Color.WHITE

                    mAveragePaint.setShadowLayer(10f, 0f, 2f, Color.parseColor("#26000000"))
                    canvas.drawRoundRect(rect, 8.dp, 8.dp, mAveragePaint)
                    // Rows stack upward from the bottom: the last color sits 8dp above the box
                    // bottom, and each earlier index moves up by textHeight + 6dp. Example: with
                    // three colors, index 0 is two rows above index 2.
                    mColors!!.forEachIndexed { index, col ->
                        val value = String.format("%.2f", mData[touchIndex].value[index])

                        canvas.drawText(
                            value,
                            pointFs[touchIndex].x - textWidth - 12.dp + offset,
                            pointFs[touchIndex].y - 18.dp - 8.dp - (mColors!!.size - 1 - index) * textHeight - 6.dp * (mColors!!.size - 1 - index),
                            mAveragePaint.apply {
                                color = selectBarColor
                                //消除阴影
                                setShadowLayer(0f, 0f, 0f, 0)
                            }
                        )
                        //在数值左侧画对应颜色的圆点
                        val outer = RectF(
                            pointFs[touchIndex].x - textWidth - 12.dp - 12.dp + offset,
                            pointFs[touchIndex].y - 18.dp - 8.dp - (mColors!!.size - 1 - index) * textHeight - 6.dp * (mColors!!.size - 1 - index) - 8.dp,
                            pointFs[touchIndex].x - textWidth - 12.dp - 12.dp + offset + 8.dp,
                            pointFs[touchIndex].y - 18.dp - 8.dp - (mColors!!.size - 1 - index) * textHeight - 6.dp * (mColors!!.size - 1 - index) - 8.dp + 8.dp
                        )
                        // The dot is an 8dp circle whose bottom rests on the value's baseline, 8dp
                        // from the box's left edge and 4dp left of the text; the paint keeps FILL
                        // from the box.
                        canvas.drawOval(outer, mAveragePaint.apply {
                            color = col
                        })
                    }


                }
            }
        }
    }

    /**
     * Any event whose x falls strictly inside a point's barWidth band selects that point and
     * consumes the event, and y is ignored. The bands cannot overlap because barWidth is at most
     * the point spacing. If no band matches, false is returned; for a down event, this means the
     * view gets no further events of that gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mData.forEachIndexed { index, data ->
            if ((data.x - barWidth / 2) < event.x && (data.x + barWidth / 2) > event.x) {
                //选中
                touchIndex = index
                invalidate()
                return true
            }
        }

        return false

    }

    /**
     * The width always follows the parent's spec; only a wrap_content height is replaced by 260dp,
     * and any other height keeps the value from super.onMeasure.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        //默认高度260dp
        val mHeight = 260.dp.toInt()

        //当高为wrap_content的时候，改变计算后的宽高
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, mHeight)
        }
    }

    /**
     *  当view大小改变时 重新计算
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Positions depend on the measured size, so a resize recomputes them; before setData,
        // calculate returns at once because mData is empty.
        super.onSizeChanged(w, h, oldw, oldh)
        calculate()
    }

    /**
     * mAverageY, mAverageValue and topSpace are outputs of calculate that onDraw reads.
     */
    private var mAverageY = 0f
    private var mAverageValue = 0f
    private var topSpace = 0f
    private fun calculate() {
        // Runs only with data and a positive width; data can only come from setData, so mColors is
        // set by then.
        if (mData.isEmpty() || measuredWidth <= 0) {
            return
        }
        var maxLengthString = mData[0].xAxis
        mData.forEach {
            if (it.xAxis.length > maxLengthString.length) {
                maxLengthString = it.xAxis
            }
        }


        // With n points, the spacing is (width - startX - textWidth) / (n - 1). This puts the
        // first point at startX + textWidth/2 and the last at width - textWidth/2, so both
        // centered labels stay inside. With one point, the spacing and barWidth are 0. barWidth is
        // capped at 88dp.
        val textWidth = getTextWidth(maxLengthString, mTextPaint)
        val textHeight = getTextHeight(maxLengthString, mTextPaint)

        //最大值
        val topValue = getTopValue(mData)
        // startX leaves room for the widest y label, which is the top value; a top-value label
        // 20px wide gives 20px + 10dp.
        startX = if (mEnableYAxis) {
            getTextWidth("$topValue", mYAxisTextPaint) + 10.dp
        } else {
            0f
        }

        //每一个点之间的距离
        val pointSpace =
            if (mData.size != 1) (measuredWidth - startX - textWidth) / (mData.size - 1) else 0f
        //最大每一个bar的宽度为88dp
        barWidth = min(pointSpace, 88.dp)


        //顶部为选中提示框预留的空间
        topSpace = if (mColors!!.size == 1) {
            // For one line, reserves the popup height: an 18dp gap, 6dp padding twice, one text
            // height and an 8dp margin. A popup over a top-value point then starts 8dp below the
            // view's top.
            18.dp + 6.dp * 2 + textHeight + 8.dp
        } else {
            // For n lines: an 18dp gap, 8dp padding twice, n text heights, n - 1 gaps of 6dp and
            // an 8dp margin, matching the multi-line popup box.
            18.dp + 8.dp * 2 + mColors!!.size * textHeight + 6.dp * (mColors!!.size - 1) + 8.dp
        }
        //每单位数值对应的高度
        val heightPer = if (topValue != 0) (measuredHeight - textHeight - 23.dp - topSpace) / topValue else 0f

        // Zero sits textHeight + 23dp above the bottom, leaving that band for the x labels, while
        // heightPer maps topValue to topSpace. Example: height 260, dp 1, textHeight 10, topSpace
        // 48 and topValue 16 give a baseY of 227 and about 11.19px per unit.
        baseY = (measuredHeight - textHeight - 23.dp)

        // The average covers every value of every line: the total is divided by the point count,
        // then by the line count. Example: values [2,4] and [6,8] give 20 / 2 / 2 = 5.
        var sum = 0f
        mData.forEach {
            maxValue = max(maxValue, it.value.max())
            sum += it.value.sum()
        }

        mAverageValue = sum / mData.size
        mAverageValue /= mColors!!.size
        mAverageY = baseY - mAverageValue * heightPer

        // Fills each Data's x and pixel heights; larger values get a smaller y because screen y
        // grows downward.
        mData.forEachIndexed { index, data ->
            data.x = startX + textWidth / 2 + index * pointSpace
            data.value.forEachIndexed { itIndex, item ->
                data.y.add(itIndex, baseY - heightPer * item)
            }
        }

        // Redraws with the new layout even when no animation runs, as after a resize.
        invalidate()
    }

    /**
     * Rounds the largest value up to a gridline-friendly ceiling: a multiple of 4 up to 20, of 20
     * up to 200, and of 100 above that. An exact multiple is kept; otherwise the next multiple
     * above is returned. Examples: 13.2 gives 16, 12 gives 12, 150.5 gives 160 and 250 gives 300.
     * It reads mData[0].value[0], so it needs at least one point with one value.
     */
    private fun getTopValue(mData: List<Data>): Int {
        var topValue: Float = mData[0].value[0]

        mData.forEach {
            it.value.forEach { item ->
                topValue = max(topValue, item)
            }
        }

        // The ceiling decides whether the value is already a multiple, while the truncated value
        // picks the next step. For 13.2, the ceiling 14 is not a multiple of 4, and 13 / 4 = 3,
        // which gives (3 + 1) * 4 = 16.
        val topValueInt = ceil(topValue).toInt()
        if (topValue <= 20) {
            val interval = topValue.toInt() / 4
            if (topValueInt % 4 == 0) {
                return topValueInt
            } else {
                return (interval + 1) * 4
            }
        } else if (topValue <= 200) {
            val interval = topValue.toInt() / 20
            if (topValueInt % 20 == 0) {
                return topValueInt
            } else {
                return (interval + 1) * 20
            }
        } else {
            val interval = topValue.toInt() / 100
            if (topValueInt % 100 == 0) {
                return topValueInt
            } else {
                return (interval + 1) * 100
            }
        }
    }

    /**
     * Every Data must carry exactly one value per color; otherwise IllegalArgumentException is
     * thrown before any field changes. The list itself is copied, but calculate writes x and y
     * into the caller's Data objects. The selection is then cleared, the layout is computed for
     * the current size, and the reveal animation restarts.
     */
    fun setData(list: List<Data>, colors: IntArray) {
        list.forEach {
            if (it.value.size != colors.size) {
                throw IllegalArgumentException("数据异常")
            }
        }
        this.mColors = colors
        this.mData = list.toMutableList()
        touchIndex = -1
        calculate()
        startAnimation()
    }

    /**
     * Uses the tight ink bounds from getTextBounds rather than font metrics, so the height depends
     * on the glyphs in the string.
     */
    private fun getTextHeight(string: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(string, 0, string.length, rect)
        return rect.height().toFloat()
    }

    /**
     * Ink-bound width, which can differ slightly from the measureText width that onDraw uses to
     * center labels.
     */
    private fun getTextWidth(string: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(string, 0, string.length, rect)
        return rect.width().toFloat()
    }
}
