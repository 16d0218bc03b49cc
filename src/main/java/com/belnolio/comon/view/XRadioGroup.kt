package com.belnolio.comon.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

/**
 * A radio group whose buttons may sit at any depth inside it (e.g. in rows of a grid), unlike
 * RadioGroup, which only manages direct children. Checking one button unchecks the others.
 */
class XRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: XRadioGroup, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null

    /**
     * Set while unchecking the other buttons, so their change events are ignored.
     */
    private var updating = false

    private val buttonListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && !updating) {
            updating = true
            buttons(this).filter { it !== button }.forEach { it.isChecked = false }
            updating = false
            listener?.onCheckedChanged(this, button.id)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        buttons(this).forEach { it.setOnCheckedChangeListener(buttonListener) }
    }

    private fun buttons(view: View): List<CompoundButton> = when (view) {
        is CompoundButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
