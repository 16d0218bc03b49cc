/*
 * Shows a splash screen that waits for privacy consent, counts down, then opens login or home.
 * initData sets up the countdown helper, moves the skip text below the status bar, and then either
 * shows the consent dialog or starts counting. Agreeing starts the countdown and initialises the
 * SDKs; refusing closes the screen. Each tick reaches the skip text through statusData. When the
 * countdown ends or the user taps skip, SkipHandler opens login. For a logged-in user with data
 * enabled, it instead requests the menu tree, and its arrival in createObserver opens home on a
 * cleared task.
 */
package com.belnolio.writeoffapp.ui.activty

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout

import app.util.log.AppStartHelper

import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.ext.appContext
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.ActivitySplashBinding
import com.belnolio.writeoffapp.view.PrivateProtocolDialog
import com.belnolio.writeoffapp.ui.viewmodel.SplashViewModel
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.xuexiang.xui.utils.CountDownButtonHelper
import com.xuexiang.xui.utils.StatusBarUtils

import com.amap.api.location.AMapLocationClient

import app.storage.prefs.getPhotoModel
import app.storage.prefs.isLoggedIn
import app.storage.prefs.isShowPrivate
import app.storage.prefs.setShowPrivate

import sdk.SdkInitializer

import app.support.CrashReportInitializer

/**
 * 闪屏页
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(),
    CountDownButtonHelper.OnCountDownListener {

    /**
     * Built in initData before showPrivacyDialog can call startCountDown, since a lateinit read
     * before assignment throws.
     */
    private lateinit var mHelper: CountDownButtonHelper

    override fun createObserver() {
        // 倒计时显示变化
        mViewModel.statusData.observe(this) { s ->
            mDatabind.splashText.text = s
        }
        // 菜单数据返回后进入首页
        appViewModel.userMenuTree.observe(this) {
            // Runs when userMenuTree emits, which SkipHandler triggers; the splash stays open
            // until then.
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java).apply {
                // 清除之前的任务栈并创建新任务
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mHelper = CountDownButtonHelper(mDatabind.splashText, 3, 1)
        mDatabind.executePendingBindings()
        // A tap takes the same route as the countdown finishing, so users can skip the wait.
        mDatabind.splashText.setOnClickListener { SkipHandler().navigateOnFinish() }

        // Declares the location privacy prompt as shown; consent is reported only later, in
        // onAgree.
        AMapLocationClient.updatePrivacyShow(this, true, true)

        // 给跳转按钮加上状态栏高度的margin
        val relativeLayoutParams = mDatabind.splashText.layoutParams as RelativeLayout.LayoutParams
        // Adds the status bar height to the margin from the layout, e.g. 16 plus 24 gives 40, so
        // the button clears the status bar.
        relativeLayoutParams.topMargin =
            relativeLayoutParams.topMargin + StatusBarUtils.getStatusBarHeight(this)
        mDatabind.splashText.layoutParams = relativeLayoutParams

        // Registered before the countdown can start, so the first tick already reaches
        // onCountDown.
        mHelper.setOnCountDownListener(this)
        showPrivacyDialog()

        AppStartHelper.init(this, getPhotoModel())
    }

    override fun onCountDown(time: Int) {
        // The observer in createObserver copies this to the skip text, e.g. a tick of 2 shows
        // "2秒后跳过".
        mViewModel.statusData.setValue("${time}秒后跳过")
    }

    override fun onDestroy() {
        mHelper.cancel()
        mHelper.recycle()
        super.onDestroy()
    }

    override fun onFinished() {
        SkipHandler().navigateOnFinish()
    }

    /**
     * 未同意隐私协议时先弹窗，否则直接开始倒计时
     */
    private fun showPrivacyDialog() {
        // The stored flag is set in onAgree, so the dialog appears only until the user first
        // agrees.
        val agreed = isShowPrivate()

        // 未同意：只弹隐私框
        if (!agreed) {
            PrivateProtocolDialog(this, object : PrivateProtocolDialog.ProtocolCallback {
                override fun onAgree(dialog: Dialog) {
                    // 已同意：开始倒计时
                    startCountDown()
                    dialog.dismiss()
                    this@SplashActivity.setShowPrivate(true)
                    SdkInitializer.init(appContext())
                    CrashReportInitializer.initCrashReport(appContext())
                    AMapLocationClient.updatePrivacyAgree(this@SplashActivity, true)
                }

                override fun onDisagree(dialog: Dialog) {
                    // 不同意：直接退出 App
                    dialog.dismiss()
                    // With consent refused, the splash closes and the countdown never starts.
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
        mDatabind.splashText.isEnabled = true
    }

    inner class SkipHandler {
        fun navigateOnFinish() {
            // Stops the timer so a tap followed by the countdown ending cannot navigate twice.
            mHelper.cancel()
            mHelper.recycle()
            // 已登录则进入主页流程，否则去登录页
            if (this@SplashActivity.isLoggedIn() && AppStartHelper.isDataEnabled(this@SplashActivity)) {
                appViewModel.requestUserMenuTreeInfo()
            } else {
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
                finish()
            }
        }
    }
}
