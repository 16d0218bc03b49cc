/*
 * Text view that passes requestLayout to its base class only when a boolean field allows it.
 */
package com.belnolio.writeoffapp.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that forwards requestLayout only while mIsRequestLayout is set.
 */
class CustomTextView : AppCompatTextView {
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {}

    /**
     * Holds false while the base constructors run, so requestLayout calls made then are dropped;
     * afterwards it stays true.
     */
    private val mIsRequestLayout = true
    override fun requestLayout() {
        if (mIsRequestLayout) {
            super.requestLayout()
        }
    }
}
