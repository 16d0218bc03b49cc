/*
 * Shows the splash screen. On first launch it asks for privacy consent, then runs a countdown on
 * splashText that the user can skip by tapping. When the countdown ends or is skipped,
 * SplashSkipHandler either sends a logged-out user to LoginActivity or requests the user menu
 * tree. The arrival of that tree on appViewModel.userMenuTree opens HomeActivity through the
 * observer set in initView. countDownHelper is created in initData and must exist before
 * initPermiss starts it.
 */
package com.belnolio.writeoffapp.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import app.storage.prefs.getPhotoModel
import app.storage.prefs.isLoggedIn
import app.storage.prefs.isShowPrivate
import app.storage.prefs.setShowPrivate
import app.support.CrashReportInitializer
import app.util.log.AppStartHelper
import com.amap.api.location.AMapLocationClient
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.ext.appContext
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.ActivitySplashBinding
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.ui.viewmodel.SplashViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import com.belnolio.writeoffapp.view.PrivateProtocolDialog
import com.xuexiang.xui.utils.CountDownButtonHelper
import com.xuexiang.xui.utils.StatusBarUtils
import sdk.SdkInitializer

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(), CountDownButtonHelper.OnCountDownListener {

    /**
     * 倒计时按钮辅助类
     */
    private lateinit var countDownHelper: CountDownButtonHelper

    override fun initView() {
        mViewModel.statusData.observe(this) {
            mDatabind.splashText.text = it
        }
        // Fires on each emission, including null, and the response itself is not read by
        // navigateToHome.
        appViewModel.userMenuTree.observe(this) {
            navigateToHome(it)
        }
    }

    override fun initData(bundle: Bundle?) {

        // Each tick reaches onCountDown and the end reaches onFinished, through the listener
        // registered below before the countdown starts.
        countDownHelper = CountDownButtonHelper(mDatabind.splashText, 3, 1);
        mDatabind.setClickListener(SplashSkipHandler())
        // Reports to the AMap SDK that its privacy notice is shown; agreement is reported
        // separately in onAgree.
        AMapLocationClient.updatePrivacyShow(this, true, true)

        // Adds the status bar height to the top margin so the text sits below the status bar; the
        // cast assumes a RelativeLayout parent.
        val params = mDatabind.splashText.layoutParams as RelativeLayout.LayoutParams
        params.topMargin += StatusBarUtils.getStatusBarHeight(this)
        mDatabind.splashText.layoutParams = params
        countDownHelper.setOnCountDownListener(this)

        initPermiss()

        AppStartHelper.init(this, this.getPhotoModel())
    }

    private fun initPermiss() {
        // Agreeing stores the flag, so later launches skip the dialog and start the countdown
        // directly. Crash reporting, the SDK and AMap agreement are set up here only on the agree
        // path.
        if (!this.isShowPrivate()) {
           PrivateProtocolDialog(this, object : PrivateProtocolDialog.ProtocolCallback {
                override fun onAgree(dialog: Dialog) {
                    startCountDown()
                    dialog.dismiss()
                    this@SplashActivity.setShowPrivate(true)
                    CrashReportInitializer.initCrashReport(this@SplashActivity)
                    SdkInitializer.init(appContext())
                    AMapLocationClient.updatePrivacyAgree(this@SplashActivity, true)
                }

                override fun onDisagree(dialog: Dialog) {
                    dialog.dismiss()
                    // Refusal closes the splash without starting the countdown.
                    finish()
                }
            }).show()
        } else {
            startCountDown()
        }
    }

    override fun onCountDown(time: Int) {
        mViewModel.statusData.value = "${time}秒后跳过"
    }

    override fun onFinished() {
        // SplashSkipHandler holds no state, so a fresh instance acts the same as the click
        // handler.
        SplashSkipHandler().navigateAfterSplash()
    }

    /**
     * 按钮点击处理类
     */
    inner class SplashSkipHandler {

        /**
         * 导航至主函数或登录页
         */
        fun navigateAfterSplash() {
            // Stopping the countdown here keeps a skip tap from also reaching onFinished and
            // navigating twice.
            countDownHelper.cancel()
            countDownHelper.recycle()
            if (this@SplashActivity.isLoggedIn()) {
                // No navigation happens here; the result reaches the userMenuTree observer in
                // initView.
                appViewModel.requestUserMenuTreeInfo()
            } else {
                val intent = Intent(this@SplashActivity, LoginActivity::class.java).apply {
                    // Clearing the task means Back does not return to the splash.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // 跳转到登录。
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // May run a second time after navigateAfterSplash has already cancelled and recycled the
        // helper.
        countDownHelper.cancel()
        countDownHelper.recycle()
        super.onDestroy()
    }

    private fun startCountDown() {
        countDownHelper.start()
        // Enables the text so taps reach the click handler bound in initData.
        mDatabind.splashText.isEnabled = true
    }

    private  fun navigateToHome(response: UserMenuTreeResponse?) {
        val intent = Intent(this, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
