/*
 * Base activity that adds a reused loading dialog and a touch-outside handler to BaseVmDbActivity.
 * Every touch event goes to TouchOutsideHandler first and then to normal dispatch. The dialog is
 * created on the first showLoading, reused after that, and dismissed in finish.
 */
package com.belnolio.comon.baseMvvm

import android.view.MotionEvent

import com.belnolio.comon.baseMvvm.base.activity.BaseVmDbActivity
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.view.LoadingDialog

import androidx.databinding.ViewDataBinding

import keyboard.TouchOutsideHandler

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    private var loadingDialog: LoadingDialog? = null

    private val touchOutsideHandler by lazy { TouchOutsideHandler() }

    private fun getTouchHelper(): TouchOutsideHandler {
        return touchOutsideHandler
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The handler's result is not checked, so normal dispatch always continues after it.
        getTouchHelper().handleTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
    }


    override fun showLoading(message: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        // The message is set on every call, so calling showLoading while the dialog is already
        // showing only updates its text.
        loadingDialog!!.setMessage(message)
    }

    override fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }

    }

    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    override fun finish() {
        // Closes the dialog while its activity window still exists.
        dismissLoading()
        super.finish()
    }

}
