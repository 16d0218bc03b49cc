package com.belnolio.writeoffapp.ui.activty

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout

import startup.StartupHelper

import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.ext.appContext
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.ActivitySplashBinding
import com.belnolio.writeoffapp.view.PrivateProtocolDialog
import com.belnolio.writeoffapp.viewmodel.SplashViewModel
import com.xuexiang.xui.utils.CountDownButtonHelper
import com.xuexiang.xui.utils.StatusBarUtils

import window.WindowStyler

import prefs.PrivacyPrefs

import sdk.SdkInitializer

import bootstrap.SdkBootstrap

/**
 * 闪屏页
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(),
    CountDownButtonHelper.OnCountDownListener {

    private lateinit var mHelper: CountDownButtonHelper

    override fun observeData() {
        // 倒计时显示变化
        viewModel().countDownText().observe(this) { s ->
            dataBinding().btnSkip.text = s
        }
        // 菜单数据返回后进入首页
        appViewModel().userMenuTree().observeInActivity(this) {
            // Runs each time the menu tree is delivered, which is only requested from
            // navigateOnFinish when the user is logged in and startup is ready.
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java).apply {
                // 清除之前的任务栈并创建新任务
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Counts down 3 seconds in 1-second steps, so onCountDown shows 3, 2, 1 before onFinished
        // fires.
        mHelper = CountDownButtonHelper(dataBinding().btnSkip, 3, 1)
        dataBinding().setClick(SkipHandler())

        WindowStyler.setupWindow(this, true, true)

        // 给跳转按钮加上状态栏高度的margin
        val relativeLayoutParams = dataBinding().btnSkip.layoutParams as RelativeLayout.LayoutParams
        // Adds the status bar height to the margin from the layout, e.g. 16 plus 24 gives 40, so
        // the button clears the status bar under the window set up above.
        relativeLayoutParams.topMargin =
            relativeLayoutParams.topMargin + StatusBarUtils.getStatusBarHeight(this)
        dataBinding().btnSkip.layoutParams = relativeLayoutParams

        mHelper.setOnCountDownListener(this)
        showPrivacyDialog()

        StartupHelper.start(this, PrivacyPrefs.getStartupParam(this))
    }

    override fun onCountDown(time: Int) {
        viewModel().countDownText().setValue("${time}秒后跳过")
    }

    override fun onDestroy() {
        // The countdown is cancelled and recycled here too, so a pending tick cannot reach the
        // finished activity if it closes before the countdown ends.
        mHelper.cancel()
        mHelper.recycle()
        super.onDestroy()
    }

    override fun onFinished() {
        // A new SkipHandler is fine because it holds no state and only reaches the activity.
        SkipHandler().navigateOnFinish()
    }

    /**
     * 未同意隐私协议时先弹窗，否则直接开始倒计时
     */
    private fun showPrivacyDialog() {
        val agreed = PrivacyPrefs.isPrivacyAgreed(this)

        // 未同意：只弹隐私框
        if (!agreed) {
            PrivateProtocolDialog(this, object : PrivateProtocolDialog.Listener {
                override fun onAgree(dialog: Dialog) {
                    // 已同意：开始倒计时
                    startCountDown()
                    dialog.dismiss()
                    // The flag is stored before the SDKs start, so a later launch skips the dialog
                    // and goes straight to startCountDown.
                    PrivacyPrefs.setPrivacyAgreed(this@SplashActivity, true)
                    SdkInitializer.init(appContext())
                    SdkBootstrap.init(appContext())
                    WindowStyler.applyStatusBar(this@SplashActivity, true)
                }

                override fun onRefuse(dialog: Dialog) {
                    // 不同意：直接退出 App
                    dialog.dismiss()
                    // Refusing only finishes this activity; the countdown never starts, so
                    // onFinished cannot navigate afterwards.
                    finish()
                }
            }).show()
        } else {
            // 已同意：直接开始倒计时
            startCountDown()
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        mHelper.start()
        // 同时启用按钮
        dataBinding().btnSkip.isEnabled = true
    }

    inner class SkipHandler {
        fun navigateOnFinish() {
            mHelper.cancel()
            mHelper.recycle()
            // 已登录则进入主页流程，否则去登录页
            if (PrivacyPrefs.isLoggedIn(this@SplashActivity) && StartupHelper.isReady(this@SplashActivity)) {
                // No navigation happens here; HomeActivity is opened by the userMenuTree observer
                // once the menu data arrives.
                appViewModel().loadUserMenuTree()
            } else {
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
                finish()
            }
        }
    }
}
