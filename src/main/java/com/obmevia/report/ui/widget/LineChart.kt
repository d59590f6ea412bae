/*
 * Draws one or more smoothed line series with labelled dashed gridlines, an optional average line,
 * and a highlight for the touched data point. setData checks the input, then calculate turns each
 * value into pixel coordinates stored on the Data objects, and a one-second animator reveals the
 * curves from left to right. onSizeChanged runs calculate again once the view has a size, so data
 * set before layout is still placed. onDraw only reads state that calculate produced, while
 * onTouchEvent only updates touchIndex and redraws. Several Paint objects are reused and changed
 * during a frame, so each drawing step sets the style, color and shadow it needs.
 */
package com.obmevia.report.ui.widget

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
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.pack.R
import com.obmevia.report.utils.dp
import java.text.SimpleDateFormat
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * 折线图
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * One column of the chart: xAxis is its label and value holds one reading per series, in the
     * same order as the colors passed to setData.
     */
    class Data(val xAxis: String, val value: FloatArray) {
        /**
         * Pixel x of this column, set by calculate.
         */
        var x: Float = 0f
        /**
         * Pixel y for each series, filled by calculate; onDraw reads index i for series i.
         */
        var y = mutableListOf<Float>()
    }

    // 双Y轴单位 "y左单位,y右单位"
    private var yUnit: Array<String>? = null

    /**
     * Replaced by setData; must not be empty when calculate or onDraw do any work.
     */
    private var mData = mutableListOf<Data>()             //数据（坐标）
    /**
     * One line color per series; its size is the series count and decides single-series or
     * dual-axis layout.
     */
    private var mColors: IntArray? = null
    /**
     * Width of the touch band and highlight bar around each column, up to 88dp; it is 0 when there
     * is only one column.
     */
    private var barWidth = 0.0f
    /**
     * Pixel y of the zero gridline; values are drawn upward from here.
     */
    private var baseY = 0.0f
    /**
     * The larger of the widest x label and 10dp; half of it is kept free at each end so the outer
     * labels fit.
     */
    private var extraSpace = 0.0f
    /**
     * Index of the touched column, or -1 when none is selected; setData resets it to -1.
     */
    private var touchIndex = -1

    /**
     * Space kept above the top gridline for the tooltip box.
     */
    private var topSpace = 0.0f
    /**
     * Left and right pixel bounds of the plot area, used by the gridlines, the average line and
     * tooltip clamping.
     */
    private var startX = 0.0f
    private var endX = 0.0f
    /**
     * Revealed fraction of each curve, from 0 to 1, driven by startAnimation.
     */
    private var animationProgress = 0.0f
    private var mAnimator: ValueAnimator? = null
    /**
     * Pixel y and value of the average line, both set by calculate.
     */
    private var mAverageY = 0.0f
    private var mAverageValue = 0.0f

    private val mTextPaint = Paint().apply { isAntiAlias = true }                 // 坐标文字
    private val mYAxisTextPaint = Paint().apply { isAntiAlias = true }            // 坐标文字
    private val mBarPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }           // 选中标记
    private val mAveragePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 1.dp
        textSize = 12.dp
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    } // 平均值线
    private val mScalePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    } // 刻度值线
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4.dp
    } // 折线图线条

    /**
     * Column indices whose x label is drawn as an empty string; the columns keep their positions.
     */
    private var hideXAxisIndex: IntArray? = null            // 隐藏x轴坐标点 0,5

    // 配置属性

    /**
     * 是否按时间均分X轴坐标 默认false
     */
    private val mIsAverageXAxis: Boolean

    /**
     * 是否为Y轴刻度值留出位置 默认true
     */
    private val mEnableYAxis: Boolean

    /**
     * 是否显示刻度值线 默认true
     */
    private val mEnableScale: Boolean

    /**
     * 平均值单位
     */
    private val mAverageUnit: String?

    /**
     * 是否显示平均值
     */
    private val mShowAverageValue: Boolean

    /**
     * 是否显示选中条柱 默认false
     */
    private val mEnableSelectBar: Boolean

    /**
     * 选中条柱颜色 平均值颜色
     */
    private val selectBarColor: Int

    private val xAxisTextColor: Int

    /**
     * 隐藏X轴坐标（坐标值不修改，只是不显示）
     */
    fun setHideXAxisIndex(index: IntArray?) {
        // There is no invalidate here, so the change shows on the next redraw.
        this.hideXAxisIndex = index
    }

    /**
     * 设置Y轴单位
     * @param yUnit Array 0：y左单位 1：y右单位
     */
    fun setYAxisUnit(yUnit: Array<String>) {
        this.yUnit = yUnit
        // Only the label text changes, so a redraw is enough; the coordinates stay valid.
        invalidate()
    }

    init {
        // Makes sure a background exists without replacing one set in XML.
        if (background == null) setBackgroundColor(Color.TRANSPARENT)
        // Reads the chart's XML attributes; each getter supplies the default used when the
        // attribute is missing.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SDKReportLineChart)
        mIsAverageXAxis = array.getBoolean(R.styleable.SDKReportLineChart_reportLineChartAverageXAxis, false)
        mEnableYAxis = array.getBoolean(R.styleable.SDKReportLineChart_reportLineChartEnableYAxis, true)
        mEnableScale = array.getBoolean(R.styleable.SDKReportLineChart_reportLineChartEnableScale, true)
        mScalePaint.color =
            array.getColor(R.styleable.SDKReportLineChart_reportLineChartScaleColor, Color.parseColor("#f5f5f5"))
        mScalePaint.strokeWidth =
            array.getDimension(R.styleable.SDKReportLineChart_reportLineChartScaleWidth, 1.dp)
        mAverageUnit = array.getString(R.styleable.SDKReportLineChart_reportLineChartAverageUnit)
        mShowAverageValue = array.getBoolean(R.styleable.SDKReportLineChart_reportLineChartShowAverageValue, false)
        mEnableSelectBar = array.getBoolean(R.styleable.SDKReportLineChart_reportLineChartEnableSelectBar, false)
        selectBarColor =
            array.getColor(R.styleable.SDKReportLineChart_reportLineChartSelectBarColor, Color.parseColor("#F39800"))
        mBarPaint.color = selectBarColor
        mAveragePaint.color = selectBarColor

        xAxisTextColor =
            array.getColor(R.styleable.SDKReportLineChart_reportLineChartTextColor, Color.parseColor("#666666"))
        mTextPaint.textSize = array.getDimension(R.styleable.SDKReportLineChart_reportLineChartTextSize, 12.dp)
        mYAxisTextPaint.color =
            array.getColor(R.styleable.SDKReportLineChart_reportLineChartYAxisTextColor, Color.parseColor("#999999"))
        mYAxisTextPaint.textSize =
            array.getDimension(R.styleable.SDKReportLineChart_reportLineChartYAxisTextSize, 12.dp)
    }

    private var mOnTouchListener: ((data: Data, index: Int) -> View)? = null

    fun setOnTouchListener(listener: (data: Data, index: Int) -> View) {
        this.mOnTouchListener = listener
    }

    /**
     * Starts a new 0→1 animation over 1000 ms with deceleration; each frame stores the fraction
     * and redraws, and onDraw trims every curve to that fraction of its length.
     */
    private fun startAnimation() {
        mAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        mAnimator = valueAnimator
        valueAnimator.duration = 1000
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            animationProgress = animation.animatedValue as Float
            invalidate()
        }
        valueAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mData.isNotEmpty()) {
            // The longest label by character count sets the text height; x labels use their
            // baseline at measuredHeight minus that height.
            var maxLength = mData[0].xAxis
            mData.forEach {
                if (it.xAxis.length > maxLength.length) maxLength = it.xAxis
            }
            val textHeight = getTextHeight(maxLength, mTextPaint)
            // Time mode: the labels are read as HH:mm:ss, only the first and last are taken from
            // the data, and three evenly spaced times are drawn between them.
            if (mIsAverageXAxis) {
                // The span is treated as seconds and then divided by four, because later steps
                // multiply it by 1000 and add it to the first time in milliseconds.
                val span = TimeUtils.getTimeSpan(
                    mData.last().xAxis, mData.first().xAxis,
                    SimpleDateFormat("HH:mm:ss"), 1000
                ) / 4
                mTextPaint.color = xAxisTextColor
                canvas.drawText(
                    if (hideXAxisIndex?.contains(0) == true) "" else mData[0].xAxis,
                    mData[0].x - mYAxisTextPaint.measureText(mData[0].xAxis) * 0.5f,
                    (measuredHeight - textHeight),
                    mTextPaint
                ) // 横坐标文字
                mTextPaint.color = xAxisTextColor
                canvas.drawText(
                    if (hideXAxisIndex?.contains(mData.size - 1) == true) "" else mData.last().xAxis,
                    mData.last().x - mYAxisTextPaint.measureText(mData.last().xAxis) * 0.5f,
                    (measuredHeight - textHeight),
                    mTextPaint
                ) // 横坐标文字
                // Quarter labels sit at 1/4, 2/4 and 3/4 of the distance from the first column to
                // the last; for example, first 10:00:00 and last 10:04:00 give 10:01:00, 10:02:00
                // and 10:03:00.
                for (index in 1 until 4) {
                    mTextPaint.color = xAxisTextColor
                    canvas.drawText(
                        TimeUtils
                            .date2String(
                                TimeUtils.millis2Date(
                                    TimeUtils.string2Millis(
                                        mData.first().xAxis,
                                        "HH:mm:ss"
                                    ) + 1000 * (span * index)
                                ),
                                "HH:mm:ss"
                            ),
                        mData.first().x + (mData.last().x - mData.first().x) * index / 4 - mYAxisTextPaint.measureText(
                            mData.last().xAxis
                        ) * 0.5f,
                        (measuredHeight - textHeight),
                        mTextPaint
                    ) // 横坐标文字
                }
            } else {
                // Normal mode: every column gets its own centred label, and the touched column's
                // label uses selectBarColor.
                mData.forEachIndexed { index, it ->
                    val textWidth = mTextPaint.measureText(it.xAxis)
                    mTextPaint.color = if (index == touchIndex) (selectBarColor) else xAxisTextColor
                    canvas.drawText(
                        if (hideXAxisIndex?.contains(
                                index
                            ) == true
                        ) "" else it.xAxis,
                        it.x - textWidth * 0.5f,
                        (measuredHeight - textHeight),
                        mTextPaint
                    ) // 横坐标文字
                }
            }
            // Five dashed gridlines split the band from topSpace to baseY into quarters; the left
            // labels use series 0's top value, and the right labels appear only when there is more
            // than one series.
            if (mEnableScale) {
                // Top values are always multiples of 4 (or 0), so the integer /4 steps below are
                // exact; for example, a top of 160 gives labels 120, 80 and 40.
                val leftTopScaleValue = getTopValue(mData, 0)
                val rightTopScaleValue = if (mColors!!.size > 1) getTopValue(mData, 1) else 0
                val leftUnit = yUnit?.get(0) ?: ""
                val rightUnit = if (mColors!!.size > 1) yUnit?.get(1) ?: "" else ""
                // 最大刻度
                canvas.drawLine(startX, mScalePaint.strokeWidth + topSpace, endX, mScalePaint.strokeWidth + topSpace, mScalePaint)
                // Each label's left edge is at x 0, and its baseline is lowered by half its own
                // height so the text sits near its gridline.
                canvas.drawText(leftTopScaleValue.toString() + leftUnit, 0.0f, topSpace + mScalePaint.strokeWidth + getTextHeight(leftTopScaleValue.toString() + leftUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                if (mColors!!.size > 1) canvas.drawText(rightTopScaleValue.toString() + rightUnit, width - mYAxisTextPaint.measureText(rightTopScaleValue.toString() + rightUnit), topSpace + mScalePaint.strokeWidth + getTextHeight(rightTopScaleValue.toString() + rightUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                // 3/4刻度
                canvas.drawLine(startX, topSpace + (baseY - topSpace) * 0.25f * 1, endX, topSpace + (baseY - topSpace) * 0.25f * 1, mScalePaint)
                canvas.drawText((leftTopScaleValue / 4 * 3).toString() + leftUnit, 0.0f, topSpace + (baseY - topSpace) * 0.25f * 1 + mScalePaint.strokeWidth + getTextHeight((leftTopScaleValue / 4 * 3).toString() + leftUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                if (mColors!!.size > 1) canvas.drawText((rightTopScaleValue / 4 * 3).toString() + rightUnit, width - mYAxisTextPaint.measureText((rightTopScaleValue / 4 * 3).toString() + rightUnit), topSpace + (baseY - topSpace) * 0.25f * 1 + mScalePaint.strokeWidth + getTextHeight((rightTopScaleValue / 4 * 3).toString() + rightUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                // 半刻度
                canvas.drawLine(startX, topSpace + (baseY - topSpace) * 0.25f * 2, endX, topSpace + (baseY - topSpace) * 0.25f * 2, mScalePaint)
                canvas.drawText((leftTopScaleValue / 4 * 2).toString() + leftUnit, 0.0f, topSpace + (baseY - topSpace) * 0.25f * 2 + mScalePaint.strokeWidth + getTextHeight((leftTopScaleValue / 4 * 2).toString() + leftUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                if (mColors!!.size > 1) canvas.drawText((rightTopScaleValue / 4 * 2).toString() + rightUnit, width - mYAxisTextPaint.measureText((rightTopScaleValue / 4 * 2).toString() + rightUnit), topSpace + (baseY - topSpace) * 0.25f * 2 + mScalePaint.strokeWidth + getTextHeight((rightTopScaleValue / 4 * 2).toString() + rightUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                // 1/4刻度
                canvas.drawLine(startX, topSpace + (baseY - topSpace) * 0.25f * 3, endX, topSpace + (baseY - topSpace) * 0.25f * 3, mScalePaint)
                canvas.drawText((leftTopScaleValue / 4 * 1).toString() + leftUnit, 0.0f, topSpace + (baseY - topSpace) * 0.25f * 3 + mScalePaint.strokeWidth + getTextHeight((leftTopScaleValue / 4 * 1).toString() + leftUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                if (mColors!!.size > 1) canvas.drawText((rightTopScaleValue / 4 * 1).toString() + rightUnit, width - mYAxisTextPaint.measureText((rightTopScaleValue / 4 * 1).toString() + rightUnit), topSpace + (baseY - topSpace) * 0.25f * 3 + mScalePaint.strokeWidth + getTextHeight((rightTopScaleValue / 4 * 1).toString() + rightUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                // 0刻度
                canvas.drawLine(startX, topSpace + (baseY - topSpace) * 0.25f * 4, endX, baseY, mScalePaint)
                // The zero label goes at baseY; on the right side it is drawn without a unit.
                canvas.drawText("0" + leftUnit, 0.0f, baseY + mScalePaint.strokeWidth + getTextHeight("0" + leftUnit, mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
                if (mColors!!.size > 1) canvas.drawText("0", width - mYAxisTextPaint.measureText("0"), baseY + mScalePaint.strokeWidth + getTextHeight("0", mYAxisTextPaint) / 2.0f, mYAxisTextPaint)
            }

            val mLinePath = mutableListOf<Path>()
            val mLinePoint = mutableListOf<MutableList<PointF>>()

            // Without colors nothing past this point is drawn.
            val colors = mColors ?: return
            for (mIndex in colors.indices) {
                val path = Path()
                val pointX = mutableListOf<PointF>()
                val controlPoint1 = mutableListOf<PointF>()
                val controlPoint2 = mutableListOf<PointF>()
                // Takes series mIndex's point from every column; calculate must already have
                // filled data.y.
                mData.forEachIndexed { _, data: Data ->
                    pointX.add(
                        PointF(
                            data.x,
                            data.y[mIndex]
                        )
                    )
                }
                // Both control points sit halfway between neighbouring x positions, at the
                // previous point's y and the current point's y, so each segment leaves and enters
                // its data point horizontally.
                for (index in 1 until pointX.size) {
                    controlPoint1.add(
                        PointF(
                            (pointX[index].x + pointX[index - 1].x) / 2,
                            pointX[index - 1].y
                        )
                    )
                    controlPoint2.add(
                        PointF(
                            (pointX[index].x + pointX[index - 1].x) / 2,
                            pointX[index].y
                        )
                    )
                }
                // With a single column the path is only a moveTo, its length is 0, and no line
                // appears.
                path.moveTo(pointX.first().x, pointX.first().y)
                for (index in 1 until pointX.size) {
                    path.cubicTo(
                        controlPoint1[index - 1].x,
                        controlPoint1[index - 1].y,
                        controlPoint2[index - 1].x,
                        controlPoint2[index - 1].y,
                        pointX[index].x,
                        pointX[index].y
                    )
                }
                // The full curve is measured, then the same Path is cleared and refilled with the
                // stretch from 0 to length × animationProgress; for example, progress 0.5 shows
                // the left half.
                val pathMeasure = PathMeasure(path, false)
                path.reset()
                val mStop = pathMeasure.length * animationProgress
                pathMeasure.getSegment(0.0f, mStop, path, true)
                mLinePath.add(path)
                mLinePoint.add(pointX)
            }
            // 绘制路径
            for (mIndex in colors.indices) {
                paint.apply {
                    // The style is reset every frame because the marker drawing below leaves this
                    // shared paint in FILL.
                    this.style = Paint.Style.STROKE
                    this.color = colors[mIndex]
                    canvas.drawPath(mLinePath[mIndex], this)
                }
            }

            // 选择Bar
            if(mEnableSelectBar) {
                if (touchIndex != -1) {
                    var maxValue = mData[touchIndex].value[0]
                    mData[touchIndex].value.forEach {
                        if (it > maxValue) maxValue = it
                    }

                    // A translucent bar spans the touched column from topSpace to baseY; its left
                    // edge is kept at or after startX.
                    val max = max(mData[touchIndex].x - barWidth / 2.0f, startX)
                    canvas.drawRect(
                        max,
                        topSpace,
                        mData[touchIndex].x + barWidth / 2.0f,
                        baseY,
                        mBarPaint.apply {
                            this.color = (Color.parseColor("#24d4d4d4"))
                        })
                }
            }
            for (mIndex in colors.indices) {
                mData.forEachIndexed { index, sdkReportLineChartData ->
                    if (index == touchIndex) {
                        // Each series gets three circles at the touched point: a 10dp halo at
                        // alpha 51 (about 20%), a solid 6dp ring, and a 4dp white centre.
                        val outSideOval = RectF(
                                sdkReportLineChartData.x - 10.dp,
                                sdkReportLineChartData.y[mIndex] - 10.dp,
                                sdkReportLineChartData.x + 10.dp,
                                sdkReportLineChartData.y[mIndex] + 10.dp
                        )
                        paint.style = Paint.Style.FILL
                        paint.color = colors[mIndex]
                        paint.alpha = 51
                        canvas.drawOval(outSideOval, paint)

                        val middleOval = RectF(
                                sdkReportLineChartData.x - 6.dp,
                                sdkReportLineChartData.y[mIndex] - 6.dp,
                                sdkReportLineChartData.x + 6.dp,
                                sdkReportLineChartData.y[mIndex] + 6.dp
                        )
                        paint.alpha = 255
                        canvas.drawOval(middleOval, paint)
                        val insideOval = RectF(
                                sdkReportLineChartData.x - 4.dp,
                                sdkReportLineChartData.y[mIndex] - 4.dp,
                                sdkReportLineChartData.x + 4.dp,
                                sdkReportLineChartData.y[mIndex] + 4.dp
                        )
                        // Setting the color to white also resets alpha to opaque, because a color
                        // includes its alpha.
                        paint.color = Color.WHITE
                        canvas.drawOval(insideOval, paint)
                    }
                }
            }
            if (mShowAverageValue) {
                // 绘制平均值线
                canvas.drawLine(startX, mAverageY, endX, mAverageY, mAveragePaint.apply {
                    color = (selectBarColor)
                    this.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                })
                // 绘制平均值box
                val pingjun = "平均" + String.format(
                    "%.2f", mAverageValue
                ) + (mAverageUnit ?: "")
                val textHeight = getTextHeight(pingjun, mTextPaint)
                val textWidth = getTextWidth(pingjun, mTextPaint)
                // The pill ends at 63.75% of the width, with 25dp of padding on its left; its
                // corner radius equals its height, which makes the ends fully round.
                canvas.drawRoundRect(
                        (measuredWidth * 0.6375 - textWidth - 25.dp).toFloat(),
                        mAverageY - textHeight / 2.0f - 4.dp,
                        (measuredWidth * 0.6375 + 0.dp).toFloat(),
                        mAverageY + textHeight / 2.0f + 4.dp,
                        textHeight + 8.dp,
                        textHeight + 8.dp,
                        mAveragePaint.apply {
                            this.style = Paint.Style.FILL
                            this.setShadowLayer(5f, 0f, 2f, Color.parseColor("#26000000"))
                        })
                // 绘制平均值
                canvas.drawText(
                        pingjun,
                        (measuredWidth * 0.6375 - textWidth - 15.dp).toFloat(),
                        mAverageY + textHeight / 2.0f - 2.0f,
                        mAveragePaint.apply {
                            this.color = Color.WHITE
                            this.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                        })
            }
            // 选中Bar value
            if (touchIndex != -1) {
                // The tooltip is anchored to the series with the largest raw value at the touched
                // column; with equal values the first series wins.
                val mFloat = mData[touchIndex].value.toTypedArray()
                var maxValue = mFloat[0]
                var maxIndex = 0
                mFloat.forEachIndexed { index: Int, fl: Float ->
                    if (fl > maxValue) {
                        maxValue = fl
                        maxIndex = index
                    }
                }
                val realMaxPoint = mLinePoint[maxIndex]
                val realStartX = startX
                val realEndX = endX
                val maxPoint = realMaxPoint[touchIndex]
                if (colors.size == 1) {
                    // 单线
                    val text = mData[touchIndex].xAxis + "，" + String.format("%.2f", mData[touchIndex].value[0])
                    val textHeight = getTextHeight(text, mTextPaint)
                    val textWidth = getTextWidth(text, mTextPaint)
                    // The box is textWidth + 20dp wide, and its right edge is maxPoint.x + deltaX.
                    // It is centred unless that would cross startX or endX. Example with textWidth
                    // 100 and 10dp = 10px, startX 40, endX 400: at x 300, deltaX is 60, giving a
                    // box from 180 to 360; at x 380, deltaX is 20, giving 280 to 400; at x 70,
                    // deltaX is 90, giving 40 to 160.
                    val deltaX = if ((maxPoint.x - realStartX) > (textWidth / 2.0f + 10.dp)) {
                        min(realEndX - maxPoint.x, (textWidth / 2.0f + 10.dp))
                    } else {
                        textWidth + 10.dp * 2.0f + realStartX - maxPoint.x
                    }
                    // The bottom of the box is 18dp above the point, and its height is textHeight
                    // + 12dp; calculate reserves this much in topSpace so a point on the top
                    // gridline still has room.
                    canvas.drawRoundRect(
                            maxPoint.x - textWidth - 10.dp * 2.0f + deltaX,
                            maxPoint.y - 18.dp - 6.dp * 2.0f - textHeight,
                            maxPoint.x + deltaX,
                            maxPoint.y - 18.dp,
                            6.dp * 2.0f + textHeight,
                            6.dp * 2.0f + textHeight,
                            mAveragePaint.apply {
                                this.style = (Paint.Style.FILL)
                                this.color = (Color.WHITE)
                                this.setShadowLayer(10f, 0f, 2f, Color.parseColor("#26000000"))
                            })
                    canvas.drawText(
                            text,
                            maxPoint.x - textWidth - 10.dp + deltaX,
                            maxPoint.y - 18.dp - 7.dp,
                            mTextPaint.apply {
                                this.color = (colors[0])
                                this.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                            })

                } else {
                    // The box width comes from the longest value formatted to two decimals, so
                    // every row fits.
                    var longestValue = String.format("%.2f", mData[touchIndex].value[0])
                    mData[touchIndex].value.forEach {
                        if (String.format("%.2f", it).length > longestValue.length) {
                            longestValue = String.format("%.2f", it)
                        }
                    }
                    val textHeight = getTextHeight(longestValue, mTextPaint)
                    val textWidth = getTextWidth(longestValue, mTextPaint)
                    // Same clamping as the single-series case, with a box width of textWidth +
                    // 32dp.
                    val deltaX = if ((maxPoint.x - realStartX) > (textWidth / 2.0f + (20.dp + 12.dp) / 2.0f)) {
                        min(realEndX - maxPoint.x, (textWidth / 2.0f + (20.dp + 12.dp) / 2.0f))
                    } else {
                        textWidth + 20.dp + 12.dp + realStartX - maxPoint.x
                    }
                    // The height has n text rows, 6dp gaps between rows and 8dp padding above and
                    // below, which matches the multi-series topSpace in calculate.
                    canvas.drawRoundRect(
                            maxPoint.x - textWidth - 20.dp - 12.dp + deltaX,
                            maxPoint.y - 18.dp - 8.dp * 2.0f - colors.size * textHeight - 6.dp * (colors.size - 1),
                            maxPoint.x + deltaX,
                            maxPoint.y - 18.dp,
                            8.dp,
                            8.dp,
                            mAveragePaint.apply {
                                this.style = (Paint.Style.FILL)
                                this.color = (Color.WHITE)
                                this.setShadowLayer(10f, 0f, 2f, Color.parseColor("#26000000"))
                            }
                    )
                    // Row 0 is drawn at the top and the last row sits 26dp above the point. Each
                    // row has a colored 8dp dot to the left of its value, and the dot's bottom
                    // lines up with the text baseline.
                    colors.forEachIndexed { index, i ->
                        canvas.drawText(
                                String.format("%.2f", mData[touchIndex].value[index]),
                                maxPoint.x - textWidth - 12.dp + deltaX,
                                maxPoint.y - 18.dp - 8.dp - (colors.size - 1 - index) * textHeight - 6.dp * (colors.size - 1 - index),
                                mTextPaint.apply {
                                    color = i
                                    setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                                }
                        )
                        canvas.drawOval(
                                maxPoint.x - textWidth - 12.dp - 12.dp + deltaX,
                                maxPoint.y - 18.dp - 8.dp - (colors.size - 1 - index) * textHeight - 6.dp * (colors.size - 1 - index) - 8.dp,
                                maxPoint.x - textWidth - 12.dp - 12.dp + deltaX + 8.dp,
                                maxPoint.y - 18.dp - 8.dp - (colors.size - 1 - index) * textHeight - 6.dp * (colors.size - 1 - index) - 8.dp + 8.dp,
                                mAveragePaint.apply { color = (i) }
                        )
                    }
                }
            }
        }

    }


    /**
     * 监听触摸事件，记录选中下标
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Picks the first column whose band of width barWidth around x contains the touch; this
        // runs for any action, so dragging also moves the selection.
        mData.forEachIndexed { index, data ->
            if (data.x - barWidth / 2.0f < event.x && data.x + barWidth / 2.0f > event.x) {
                touchIndex = index
                invalidate()
                // Only a hit consumes the event; if a down touch misses every band, the view gets
                // no further events from that gesture.
                return true
            }
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 高度为wrap_content时固定为260dp
        val mWidth = MeasureSpec.getSize(widthMeasureSpec);
        val mHeight = 260.dp
        // Only a wrap_content height is replaced with 260dp; other heights keep the result from
        // super.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(mWidth, mHeight.toInt())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change recomputes the coordinates, because they depend on the measured width
        // and height.
        calculate()
    }

    /**
     * 计算坐标位置
     */
    private fun calculate() {
        // Returns without changes before layout or when there is no data; setData depends on
        // onSizeChanged to finish the work later. Past this point mColors must be set.
        if (mData.isEmpty() || measuredWidth <= 0) return
        var maxLength = mData[0].xAxis
        mData.forEach {
            if (it.xAxis.length > maxLength.length) maxLength = it.xAxis
        }
        val textWidth = getTextWidth(maxLength, mTextPaint)
        val textHeight = getTextHeight(maxLength, mTextPaint)
        // The gap under baseY holds the x labels: one label height plus 23dp.
        baseY = measuredHeight - textHeight - 23.dp
        // Keeping half of extraSpace free at each end lets a centred label at the first or last
        // column stay inside the plot.
        extraSpace = max(textWidth, 10.dp)
        // The left margin is the width of the left top label, plus 5dp when the Y axis is enabled,
        // otherwise plus half of extraSpace.
        startX = if (mEnableYAxis) {
            getTextWidth(getTopValue(mData, 0).toString(), mYAxisTextPaint) + 5.dp
        } else {
            getTextWidth(getTopValue(mData, 0).toString(), mYAxisTextPaint) + (extraSpace / 2.0f)
        }
        // Space for a right axis label is reserved only when the Y axis is enabled and there are
        // exactly two series.
        endX = if (mEnableYAxis && mColors!!.size == 2) {
            width - getTextWidth(getTopValue(mData, 1).toString(), mYAxisTextPaint) - 5.dp
        } else {
            width - (extraSpace / 2.0f)
        }

        // 相邻数据点的间距，选中条柱宽度最大为88dp
        val segment = if (mData.size == 1) {
            0.0f
        } else {
            (endX - startX - extraSpace) / (mData.size - 1)
        }
        // Columns run from startX + extraSpace/2 to endX − extraSpace/2. For example, startX 40,
        // endX 400, extraSpace 60 and 5 columns give a segment of 75 and x values 70, 145, 220,
        // 295 and 370.
        barWidth = min(
            segment,
            88.dp
        )

        // topSpace matches the tooltip height drawn in onDraw, plus 8dp, so a tooltip above the
        // highest point is not clipped.
        if (mColors!!.size == 1) {
            topSpace = (18.dp + 6.dp * 2f + textHeight + 8.dp)
        } else {
            topSpace = (18.dp + 8.dp * 2f + mColors!!.size * textHeight + 6.dp * (mColors!!.size - 1) + 8.dp)
        }

        val colors = mColors!!
        var sumValue = 0.0f
        for (mIndex in colors.indices) {
            // Each series is scaled to its own top value, so with two series the left and right
            // labels describe different scales.
            val sumScale = getTopValue(mData, mIndex)
            mData.forEach {
                sumValue += it.value[mIndex]
            }
            // A top value of 0 (all values 0 or less, with a maximum of exactly 0) makes multiple
            // 0, and every point then sits on baseY.
            val multiple = if (sumScale == 0) {
                0.0f
            } else {
                (baseY - topSpace) / sumScale
            }
            // sumValue adds up every series, so after the last pass the stored average is the sum
            // of all values divided by the column count and by the series count, placed on the last
            // series' scale. For example, two series holding 10 and 20, and 2 and 4, give 36/2/2 = 9.
            mAverageValue = sumValue / mData.size / colors.size
            mAverageY = baseY - (sumValue / mData.size / colors.size) * multiple
            // Example: baseY 500, topSpace 100 and top 16 give a multiple of 25, so a value of 12
            // maps to y 200, the 3/4 gridline.
            mData.forEachIndexed { index, data ->
                data.x = startX + (extraSpace / 2.0f) + index * segment
                data.value.forEachIndexed { index, fl ->
                    if (index == mIndex) {
                        // Inserting at position mIndex means that after every full pass the first
                        // colors.size entries are the newest coordinates, and any older ones move
                        // behind them.
                        data.y.add(
                            index, baseY - multiple * fl
                        )
                    }
                }
            }
        }
        invalidate()
    }

    /**
     * 求最大值并向上取整为4、20或100的倍数，作为顶部刻度值
     */
    private fun getTopValue(list: List<Data>, index: Int): Int {
        // Needs a non-empty list, and every entry must have a value at index.
        var topValue = list[0].value[index]
        list.forEach {
            topValue = max(topValue, it.value[index])
        }
        // Rounds the maximum up to a multiple of 4 (up to 20), of 20 (up to 200), or of 100
        // otherwise. For example, 13.2 gives 16, 16 stays 16, 150 gives 160, and 340 gives 400.
        return when {
            topValue <= 20 -> {
                val div = topValue.toInt() / 4
                if (ceil(topValue).toInt() % 4 == 0) ceil(topValue).toInt() else (div + 1) * 4
            }
            topValue <= 200 -> {
                val div = topValue.toInt() / 20
                if (ceil(topValue).toInt() % 20 == 0) ceil(topValue).toInt() else (div + 1) * 20
            }
            else -> {
                val div = topValue.toInt() / 100
                if (ceil(topValue).toInt() % 100 == 0) ceil(topValue).toInt() else (div + 1) * 100
            }
        }
    }

    /**
     * 设置数据
     * @param list                  图表数据
     * @param colors                图表颜色
     */
    fun setData(list: List<Data>, colors: IntArray) {
        // Every column must carry exactly one value per color, otherwise the call throws before
        // any state changes.
        list.forEach {
            if (it.value.size != colors.size) {
                throw IllegalArgumentException("数据异常")
            }
        }
        this.mColors = colors
        this.mData = list.toMutableList()
        // Clears the selection, since the old index may not exist in the new data.
        touchIndex = -1
        // Does nothing if the view has not been measured yet; onSizeChanged repeats it later.
        calculate()
        // Each call starts the reveal again from 0, so new data always animates in.
        startAnimation()
    }

    // 获取字符串高度
    private fun getTextHeight(string: String, paint: Paint): Float {
        val rect = Rect()
        // Uses the bounds of the drawn glyphs, not the advance width, so results can differ
        // slightly from the measureText values used elsewhere.
        paint.getTextBounds(string, 0, string.length, rect)
        return rect.height().toFloat()
    }

    // 获取文字宽度
    private fun getTextWidth(string: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(string, 0, string.length, rect)
        return rect.width().toFloat()
    }
}
