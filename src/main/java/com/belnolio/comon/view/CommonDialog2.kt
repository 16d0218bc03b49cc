package com.belnolio.comon.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Confirmation dialog: a message above "取消" and OK buttons. OK calls [callback] with true and
 * leaves closing to the caller; "取消" calls it with false and closes the dialog.
 */
class CommonDialog2(
    context: Context?,
    themeResId: Int,
    message: String,
    private val callback: (dialog: Dialog, confirmed: Boolean) -> Unit
) : Dialog(requireNotNull(context), themeResId) {

    /**
     * Exists from construction, so it can be styled before or after show().
     */
    val okButton: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = this.context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val line = density.toInt().coerceAtLeast(1)
        val buttonHeight = (48 * density).toInt()
        val messageView = TextView(this.context).apply {
            text = message
            textSize = 16f
            setTextColor(Color.parseColor("#262626"))
            gravity = Gravity.CENTER
            setPadding(padding, padding * 3 / 2, padding, padding * 3 / 2)
        }
        val cancelButton = button("取消").apply {
            setTextColor(Color.parseColor("#999999"))
            setOnClickListener {
                callback(this@CommonDialog2, false)
                dismiss()
            }
        }
        okButton = button("确定").apply {
            setTextColor(Color.parseColor("#262626"))
            setOnClickListener { callback(this@CommonDialog2, true) }
        }
        val buttons = LinearLayout(this.context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(cancelButton, LinearLayout.LayoutParams(0, buttonHeight, 1f))
            addView(divider(), LinearLayout.LayoutParams(line, LinearLayout.LayoutParams.MATCH_PARENT))
            addView(okButton, LinearLayout.LayoutParams(0, buttonHeight, 1f))
        }
        val panel = LinearLayout(this.context).apply {
            orientation = LinearLayout.VERTICAL
            minimumWidth = (270 * density).toInt()
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10 * density
            }
            addView(messageView)
            addView(divider(), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, line))
            addView(buttons)
        }
        setContentView(panel)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOkText(text: String) {
        okButton.text = text
    }

    private fun divider() = View(context).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) }

    private fun button(text: String) = TextView(context).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER
    }
}
