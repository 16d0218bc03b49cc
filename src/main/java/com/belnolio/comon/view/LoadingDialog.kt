package com.belnolio.comon.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Modal loading dialog: a spinner above a message on a dark rounded panel. Not cancelable, so it
 * stays until dismissed by its owner.
 */
class LoadingDialog(context: Context?) : Dialog(requireNotNull(context)) {

    private val messageView: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = this.context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        messageView = TextView(this.context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(0, padding / 2, 0, 0)
        }
        val panel = LinearLayout(this.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = (120 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(this.context))
            addView(messageView)
        }
        setContentView(panel)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
