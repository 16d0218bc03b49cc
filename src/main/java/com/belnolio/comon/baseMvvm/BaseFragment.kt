/*
 * Base fragment over BaseVmDbFragment. It adds a counted loading dialog, lifecycle logging through
 * CallerLog, and clearing of click state on pause.
 */
package com.belnolio.comon.baseMvvm

import android.app.Dialog

import androidx.databinding.ViewDataBinding

import com.belnolio.comon.baseMvvm.base.fragment.BaseVmDbFragment
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import app.util.log.CallerLog as DebugLog
import com.belnolio.comon.view.LoadingDialog

import recyclerhelpers.ViewClickUtil

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    private var loadingDialog: Dialog? = null
    /**
     * Number of showLoading calls not yet matched by a hideLoading call.
     */
    private var loadingCount = 0

    override fun initView() {

    }

    override fun initListeners() {

    }

    override fun showLoading(message: String) {
        // The message argument is not used here.
        loadingCount++
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(
                activity
            )
        }
        if (!loadingDialog!!.isShowing()) {
            loadingDialog!!.show()
        }
    }

    /**
     * Dismisses the dialog regardless of loadingCount and leaves the count unchanged.
     */
    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing()) {
            loadingDialog!!.dismiss()
        }
    }

    override fun hideLoading() {
        --loadingCount
        // Closes the dialog only when every show has been matched. For example, two showLoading
        // calls and one hideLoading leave the count at 1 and the dialog showing; the second
        // hideLoading brings it to 0 and dismisses it.
        if (loadingCount == 0) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        DebugLog.log(javaClass.name + ":onHiddenChanged:" + hidden)
    }

    override fun onPause() {
        DebugLog.log(javaClass.name + ":onPause")
        super.onPause()
        ViewClickUtil.clearClickState(activity)
    }

    override fun onResume() {
        DebugLog.log(javaClass.name + ":onResume")
        super.onResume()
    }

    override fun onStop() {
        // Dismissed before the fragment stops, without changing the count.
        dismissLoading()
        super.onStop()
    }

    override fun lazyLoadData() {
        DebugLog.log("lazyLoadData")
    }

    override fun getLazyLoadDelay(): Long {
        return 300L
    }

}
