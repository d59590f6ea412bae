/*
 * The six-digit security-code field: a digits-only EditText drawn as six boxes, each typed digit
 * shown as the mask character. It reports every change and, once six digits are in, the whole code;
 * showError draws the boxes red until the text changes.
 */
package com.obmevia.securityCode.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.obmevia.pack.R

/**
 * Everything that is drawn comes from onDraw below, which never calls super.onDraw, so only the
 * boxes and masks appear.
 */
class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val codeLength = 6
    /**
     * This default is used unless the pet_mask_character attribute is given.
     */
    private var maskCharacter = "●"
    private var maskColor = Color.parseColor("#333333")
    /**
     * Set by showError and cleared by the next text change, and onDraw reads it to choose the
     * colours.
     */
    private var error = false
    private var onComplete: ((String) -> Unit)? = null
    private var onChange: ((String) -> Unit)? = null
    /**
     * Sizes below are in dp multiplied by this density, so the stroke is 1 dp and the mask text is
     * 20 sp-like dp.
     */
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 20 * density
    }

    init {
        // The typed array has to be recycled after it is read, which recycle() does here.
        context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText).apply {
            getString(R.styleable.PasswordEditText_pet_mask_character)?.let { maskCharacter = it }
            maskColor = getColor(R.styleable.PasswordEditText_pet_text_color, maskColor)
            recycle()
        }
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The length filter caps the text at codeLength, so onDraw never has more digits than
        // boxes.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        isCursorVisible = false
        background = null
        setTextColor(Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The error flag is cleared before the listeners run, so the red boxes go away on any
            // edit. onChange fires for deletions too. onComplete fires whenever the length reaches
            // six, so deleting one digit and retyping it fires onComplete again.
            override fun afterTextChanged(s: Editable?) {
                error = false
                val value = getValue()
                onChange?.invoke(value)
                if (value.length == codeLength) {
                    onComplete?.invoke(value)
                }
            }
        })
    }

    /**
     * Returns an empty string rather than null when the EditText has no text.
     */
    fun getValue(): String = text?.toString() ?: ""

    fun setOnCompleteListener(listener: (String) -> Unit) {
        onComplete = listener
    }

    fun setOnChangeListener(listener: (String) -> Unit) {
        onChange = listener
    }

    fun showError() {
        error = true
        // invalidate() makes onDraw run again in red, and the red stays until afterTextChanged
        // clears the flag.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is kept from super.onMeasure, and the height asks for 48 dp within the
        // parent's constraints.
        setMeasuredDimension(measuredWidth, resolveSize((48 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * density
        // Each box takes an equal share of the width left after the five gaps. For example, with
        // width 312 px and density 2, the gap is 16 and box = (312 − 80) / 6 ≈ 38.67 px.
        val box = (width - gap * (codeLength - 1)) / codeLength
        val value = getValue()
        boxPaint.color = if (error) Color.parseColor("#F5222D") else Color.parseColor("#CCCCCC")
        maskPaint.color = if (error) Color.parseColor("#F5222D") else maskColor
        for (i in 0 until codeLength) {
            // Continuing the example, box 1 starts at 1 × (38.67 + 16) = 54.67 px.
            val left = i * (box + gap)
            canvas.drawRect(left, 0f, left + box, height.toFloat(), boxPaint)
            if (i < value.length) {
                // ascent is negative, so subtracting the average of descent and ascent from the
                // half height puts the glyph's middle on the box's centre line.
                canvas.drawText(maskCharacter, left + box / 2, height / 2f - (maskPaint.descent() + maskPaint.ascent()) / 2, maskPaint)
            }
        }
    }
}
