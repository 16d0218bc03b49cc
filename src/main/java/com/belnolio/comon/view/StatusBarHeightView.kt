package com.belnolio.comon.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout for screens drawn under the status bar: its top padding is increased by the status
 * bar height, so its children start below the status bar.
 */
class StatusBarHeightView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    }
}
