package com.belnolio.comon.view.dialog.fragment

import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment

import viewholder.DialogViewHolder

/**
 * Dialog built from a caller's layout: the layout is inflated and handed to the convert listener
 * to fill in and wire up.
 *
 * CommonDialog.newInstance().setLayoutId(R.layout.x).setConvertListener(callback)
 *     .setGravity(Gravity.CENTER).show(supportFragmentManager)
 *
 * Set the CommonDialog setters before the BaseDialogFragment ones, which return the base type.
 */
class CommonDialog : BaseDialogFragment() {

    interface DialogConvertCallback {
        fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment)
    }

    private var layoutId = 0
    private var convertListener: DialogConvertCallback? = null
    private var animationStyle = 0

    fun setLayoutId(layoutId: Int): CommonDialog {
        this.layoutId = layoutId
        return this
    }

    fun setConvertListener(listener: DialogConvertCallback): CommonDialog {
        convertListener = listener
        return this
    }

    /**
     * Width margin on each side, in dp.
     */
    fun setMargin(marginDp: Int): CommonDialog {
        setWidthMargin(marginDp)
        return this
    }

    /**
     * Window animation style resource.
     */
    fun setAnimationStyle(animationStyle: Int): CommonDialog {
        this.animationStyle = animationStyle
        return this
    }

    /**
     * Shows and hides the window with the platform dialog animation, or with none.
     */
    fun setShowAnimation(show: Boolean): CommonDialog {
        animationStyle = if (show) android.R.style.Animation_Dialog else 0
        return this
    }

    override fun provideLayoutRes(): Int = layoutId

    override fun initViews(viewHolder: DialogViewHolder, baseDialog: BaseDialogFragment) {
        convertListener?.convertView(viewHolder, baseDialog)
    }

    override fun onStart() {
        super.onStart()
        if (animationStyle != 0) {
            dialog?.window?.setWindowAnimations(animationStyle)
        }
    }

    companion object {
        fun newInstance(): CommonDialog = CommonDialog()
    }
}
