/*
 * Lays out a row of scale labels spread evenly across the width, styled from attributes read in
 * the constructor.
 */
package com.obmevia.report.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obmevia.pack.R

class Scale @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mTextColor: Int
    private val mTextSize: Float
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.TRANSPARENT)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SDKReportScale)
        mTextColor = array.getColor(R.styleable.SDKReportScale_reportScaleTextColor,Color.parseColor("#B39990"))
        mTextSize = array.getDimension(R.styleable.SDKReportScale_reportScaleTextSize,10f * context.resources.displayMetrics.scaledDensity) / context.resources.displayMetrics.scaledDensity
        array.recycle()
    }

    /**
     * Each call replaces all previous labels. Three labels give label, spacer, label, spacer,
     * label, so the first label touches the left edge, the last touches the right edge, and the
     * two spacers split the leftover width equally.
     */
    fun setText(textList: MutableList<String>) {
        removeAllViews()
        textList.forEachIndexed { index, s ->
            TextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                setTextColor(mTextColor)
                textSize = mTextSize
                text = s
                // TextView has no addView, so this call goes to the enclosing LinearLayout and
                // adds the TextView that apply is configuring.
                addView(this)
            }
            // weighted spacer between labels spreads them evenly
            if (index != textList.size - 1) {
                View(context).apply {
                    layoutParams = LayoutParams(0,1).apply {
                        weight = 1f
                    }
                    addView(this)
                }

            }
        }
    }
}
