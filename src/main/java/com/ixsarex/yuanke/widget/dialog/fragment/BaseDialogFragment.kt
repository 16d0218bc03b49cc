/*
 * Base dialog fragment that callers configure with chained setters before show, and that
 * subclasses fill in through provideLayoutRes and initViews. onCreate applies the no-title style
 * and reads the layout. onCreateView inflates it and passes a DialogViewHolder to initViews.
 * onStart writes the stored size, gravity, dim and cancelable settings to the dialog window.
 * CancelAdapt excludes it from AutoSize density adaptation, and dismissing hides the soft keyboard
 * first.
 */
package com.ixsarex.yuanke.widget.dialog.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.belnolio.common.R

import me.jessyan.autosize.internal.CancelAdapt

import viewholder.DialogViewHolder

import density.DensityUtils

abstract class BaseDialogFragment : DialogFragment(), CancelAdapt {

    /**
     * A value of 0 for width or height selects the default size in onStart; other values are in
     * dp.
     */
    private var height = 0
    private var width = 0
    private var gravity = Gravity.CENTER
    private var dimAmount = 0f
    /**
     * Defaults to false, so the dialog is not cancelable unless setCancelable2(true) is called.
     */
    private var cancelable = false

    @LayoutRes
    private var layoutResId: Int = 0
    /**
     * Margin in dp on each side, used only when width is 0.
     */
    private var widthMarginDp = 0
    private var animationStyle = 0

    protected fun getLayoutResId(): Int {
        return layoutResId
    }

    /**
     * onCreate overwrites this with provideLayoutRes(), so a value set before onCreate is lost.
     */
    protected fun setLayoutResId(layoutResId: Int) {
        this.layoutResId = layoutResId
    }

    fun setGravity(gravity: Int): BaseDialogFragment {
        this.gravity = gravity
        return this
    }

    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BaseDialogFragment {
        this.dimAmount = dimAmount
        return this
    }

    fun setWidthMargin(widthMarginDp: Int): BaseDialogFragment {
        this.widthMarginDp = widthMarginDp
        return this
    }

    /**
     * Only stores the value; it reaches the dialog in onStart.
     */
    fun setCancelable2(cancelable: Boolean): BaseDialogFragment {
        this.cancelable = cancelable
        return this
    }

    fun setSize(width: Int, height: Int): BaseDialogFragment {
        this.width = width
        this.height = height
        return this
    }

    fun show(manager: FragmentManager): BaseDialogFragment {
        // The fragment tag is the current time in milliseconds.
        super.show(manager, System.currentTimeMillis().toString())
        return this
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and DialogFragment creates it after
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog)
        layoutResId = provideLayoutRes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutResId, container, false)
        val viewHolder = DialogViewHolder.create(view)
        this.initViews(viewHolder, this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes

            // 遮罩
            params.dimAmount = dimAmount
            params.gravity = gravity

            // 宽度
            if (width == 0) {
                // 默认宽度：全屏 - margin*2
                params.width = DensityUtils.screenWidth() - DensityUtils.dp2px(widthMarginDp.toFloat()) * 2

            } else {
                params.width = DensityUtils.dp2px(width.toFloat())
            }

            // 高度
            if (height == 0) {
                // A height of 0 lets the window size itself to its content.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                params.height = DensityUtils.dp2px(height.toFloat())
            }

            // 动画
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle)
            }

            window.attributes = params
        }

        // Applied on every start, so a setCancelable2 call made while the dialog is showing takes
        // effect at the next onStart.
        setCancelable(cancelable)
    }


    abstract fun initViews(viewHolder: DialogViewHolder, baseDialog: BaseDialogFragment)

    abstract fun provideLayoutRes(): Int

    fun hideKeyboard() {
        val imm =
            this.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses dialog!!, so it may only be called while the dialog exists.
        if (imm.isActive && this.dialog!!.currentFocus != null) {
            this.dialog!!.currentFocus?.let {
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun dismiss() {
        // Runs before super.dismiss, while the focused view still has its window token.
        hideKeyboard()
        super.dismiss()
    }
}
