package com.belnolio.comon.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A "−  value  +" quantity stepper. The value stays between 1 and the maximum set with
 * setMaxValue; each change made with the buttons is reported to the value change listener.
 */
class SnappingStepper(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnValueChangeListener {
        fun onValueChange(view: View, value: Int)
    }

    private var maxValue = Int.MAX_VALUE

    private var listener: OnValueChangeListener? = null

    private val valueView: TextView

    var value: Int = MIN_VALUE
        set(value) {
            field = value.coerceIn(MIN_VALUE, maxOf(MIN_VALUE, maxValue))
            valueView.text = field.toString()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        val size = (28 * density).toInt()
        background = GradientDrawable().apply {
            setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#DDDDDD"))
            cornerRadius = 4 * density
        }
        addView(button("−") { change(-1) }, LayoutParams(size, size))
        valueView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#262626"))
            minWidth = (36 * density).toInt()
            text = MIN_VALUE.toString()
        }
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, size))
        addView(button("+") { change(1) }, LayoutParams(size, size))
    }

    fun setMaxValue(max: Int) {
        maxValue = max
        value = value
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    private fun change(step: Int) {
        val old = value
        value = old + step
        if (value != old) {
            listener?.onValueChange(this, value)
        }
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 18f
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#262626"))
        setOnClickListener { onClick() }
    }

    companion object {
        private const val MIN_VALUE = 1
    }
}
