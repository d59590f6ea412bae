/*
 * Draws a row of equal-width tab labels tied to a ViewPager2, with a short line that slides under
 * them as pages scroll. Nothing shows until setViewPager is called: it stores the titles, builds
 * one TextView per title and registers a page callback. Scroll callbacks update a fractional page
 * position, and onDraw uses it to place the line. Page selection restyles the labels. Colors and
 * text sizes come from styled attributes read once in the constructor.
 */
package com.obmevia.report.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.viewpager2.widget.ViewPager2
import com.obmevia.pack.R
import com.obmevia.report.utils.dp

class Indicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stroke paint for the sliding line. Its 2dp width also sets how far above the bottom edge the
     * line is drawn.
     */
    private val mIndicatorPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2.dp
    }
    private val selectedTextSize: Float
    private val unSelectedTextSize: Float
    private val selectedTextColor: Int
    private val unSelectedTextColor: Int

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.TRANSPARENT)

        // The typed array must be recycled after the reads below. Each read falls back to its
        // default when the attribute is absent.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SDKReportIndicator)
        mIndicatorPaint.color = array.getColor(R.styleable.SDKReportIndicator_reportIndicatorColor,Color.parseColor("#F39800"))
        selectedTextSize = array.getDimension(R.styleable.SDKReportIndicator_reportSelectedTextSize,15f * context.resources.displayMetrics.scaledDensity) / context.resources.displayMetrics.scaledDensity
        unSelectedTextSize = array.getDimension(R.styleable.SDKReportIndicator_reportUnSelectedTextSize,15f * context.resources.displayMetrics.scaledDensity) / context.resources.displayMetrics.scaledDensity
        selectedTextColor = array.getColor(R.styleable.SDKReportIndicator_reportSelectedTextColor,Color.parseColor("#F39800"))
        unSelectedTextColor = array.getColor(R.styleable.SDKReportIndicator_reportUnSelectedTextColor,Color.parseColor("#303030"))
        array.recycle()
    }

    private var mTitles: Array<String>? = null
    /**
     * Page index plus scroll fraction, for example 1.5 halfway from page 1 to page 2. onDraw
     * scales it by the tab width.
     */
    private var mPositionOffset: Float = 0.0f
    fun setViewPager(viewPager: ViewPager2, titles: Array<String>) {
        mTitles = titles
        mPositionOffset = viewPager.currentItem.toFloat()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // A zero offset means the pager has settled on position.
                mPositionOffset = position.toFloat() + positionOffset
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // reset every tab, then highlight the selected one
                this@Indicator.forEach {
                    (it as TextView).let { tv ->
                        tv.setTextColor(unSelectedTextColor)
                        tv.textSize = unSelectedTextSize
                        tv.translationY = 0f
                    }
                }
                this@Indicator.forEachIndexed { index, view ->
                    (view as TextView).also {
                        it.setTextColor(if (index == position) selectedTextColor else unSelectedTextColor)
                        it.textSize = if (index == position) selectedTextSize else unSelectedTextSize
                    }
                }
            }
        })
        removeAllViews()
        titles.forEachIndexed { index, title ->
            TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                // Only the page that is current at setup time starts highlighted. Later changes go
                // through onPageSelected.
                if (index == viewPager.currentItem) {
                    textSize = selectedTextSize
                    setTextColor(selectedTextColor)
                } else {
                    textSize = unSelectedTextSize
                    setTextColor(unSelectedTextColor)
                }
                // Zero width with weight 1 splits the row evenly, which onDraw relies on when it
                // divides the width by the title count.
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
                setOnClickListener {
                    viewPager.setCurrentItem(index)
                }
            }.let {
                addView(it)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mTitles?.let {
            // center a fixed-width line under the current tab
            val left = measuredWidth * 1f / it.size - 37.dp
            val startX = measuredWidth * mPositionOffset / it.size + left * 0.5f
            val y = measuredHeight - mIndicatorPaint.strokeWidth
            canvas.drawLine(startX, y, startX + 37.dp, y, mIndicatorPaint)
        }
    }
}
