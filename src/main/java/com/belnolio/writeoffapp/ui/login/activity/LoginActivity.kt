/*
 * Drives the login screen: it validates the typed account and password, asks the view model to
 * check them, then logs in with the returned token and an organization. The organization is picked
 * automatically when there is one and through a bottom dialog when there are several. A non-empty
 * token saves the account name and requests the user's menu tree, and the arrival of that tree
 * opens HomeActivity and clears the task. The screen also colours the two agreement titles and
 * makes them open web pages, offers a drop-down of saved account names and toggles password
 * masking. Repeated logo taps switch the request address, which takes effect after the process
 * ends.
 */
package com.belnolio.writeoffapp.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ClickableLinkSpan
import app.util.NetDataStore
import app.util.getScreenWidth
import com.belnolio.comon.baseMvvm.BaseActivity
import app.util.log.CallerLog as DebugLog
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.ActivityLoginBinding
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.net.ApiUrlStore
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.login.adapter.UserNameAdater
import com.belnolio.writeoffapp.ui.viewmodel.LoginViewMode
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckLoginResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.Organization
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import com.belnolio.writeoffapp.web.WebViewActivity
import com.wetrip.writeoffapp.R
import density.DensityUtils
import app.storage.prefs.addUserName
import app.storage.prefs.clearUserData
import app.storage.prefs.getUserNames
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.init
import recyclerhelpers.setOnItemClickNoRepeat
import toast.ToastUtil
import kotlin.system.exitProcess

/**
 * 登录页
 * */
class LoginActivity : BaseActivity<LoginViewMode, ActivityLoginBinding>() {

    /**
     * Counts logo taps toward opening the environment dialog; handleEnvTapClick resets it when the
     * dialog opens.
     */
    private var clickCount = 0
    /**
     * Index of the current request address in showEnvDialog's items (0 production, 1 pre-release,
     * 2 test), used as the dialog's preselected row; it stays 0 when the stored address matches
     * none of the three.
     */
    private var envIndex = 0
    private var passwordVisible: Boolean = false
    /**
     * Token from the last check-login response; it is internal so SelectLoginConvertCallback can
     * send it together with the chosen organization.
     */
    internal var jwtToken = ""

    /**
     * Loaded on first access, which in initView comes after clearUserData(); the same list object
     * is later handed to the username pop-up adapter.
     */
    private val userList: MutableList<String> by lazy {
        this.getUserNames() // 获取已保存的登录用户名
    }

    /**
     * The three observers form one chain: the check-login result picks an organization, the token
     * result saves the name and requests the menu tree, and the menu tree result opens the home
     * screen.
     */
    override fun createObserver() {
        // Any emission, null included, goes to the home screen; the content of the response is not
        // read.
        appViewModel.userMenuTree.observe(this) { handleMenuResponse(it) }
        mViewModel.getCheckLoginResult().observe(this) { handleLoginResponse(it) }
        mViewModel.getTokenLiveData().observe(this) { handleLoginResult(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.clearUserData()
        mDatabind.setListener(LoginActions())

        // This branch shows the version label and maps the stored request address to a label and
        // envIndex; the else branch instead removes the "api_url" entry from NetDataStore, sets
        // the production address and hides the label.
        if ("Beta" != "release") {
            mDatabind.tvVersion.visibility = View.VISIBLE
            DebugLog.log(ApiUrlStore.getApiUrl())
            if (ApiUrlStore.getApiUrl() == "https://supplier-app.vendor.example/api/") {
                envIndex = 0
                mDatabind.tvVersion.text = "APP当前版本Beta,请求地址生成环境"
            } else if ("https://pre-supplier-app.vendor.example/api/" == ApiUrlStore.getApiUrl()) {
                envIndex = 1
                mDatabind.tvVersion.text = "APP当前版本Beta,请求地址预发环境"
            } else if ("http://192.168.0.176:51001/" == ApiUrlStore.getApiUrl()) {
                envIndex = 2
                mDatabind.tvVersion.text = "APP当前版本Beta,请求地址测试环境"
            }
            // 环境切换
            mDatabind.ivLogo.setOnClickListener {
                handleEnvTapClick(it)
            }
        } else {
            NetDataStore.remove("api_url")
            ApiUrlStore.setApiUrl("https://supplier-app.vendor.example/api/")
            mDatabind.tvVersion.visibility = View.GONE
        }

        val text = getString(R.string.agreement_str)
        // Each title is six characters including its brackets, which is why every span below ends
        // at start + 6.
        val startIndex1 = text.indexOf("《用户协议》")
        val startIndex2 = text.indexOf("《隐私政策》")

        val spannableString = SpannableString(text)
        // 设置颜色
        val color = ResourcesCompat.getColor(
            this@LoginActivity.resources, R.color.color_orange_lite, null
        )
        val colorSpan1 = ForegroundColorSpan(color)
        spannableString.setSpan(
            colorSpan1, startIndex1, startIndex1 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        val colorSpan2 = ForegroundColorSpan(color)
        spannableString.setSpan(
            colorSpan2, startIndex2, startIndex2 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // 设置点击事件
        spannableString.setSpan(
            ClickableLinkSpan(this@LoginActivity, {
                handleAgreementClick(it)
            }), startIndex1, startIndex1 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ClickableLinkSpan(this@LoginActivity, {
                handlePrivacyClick(it)
            }), startIndex2, startIndex2 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置到 TextView
        mDatabind.tvAgreement.text = spannableString
        // Without LinkMovementMethod the clickable spans receive no taps; the transparent
        // highlight keeps a tapped title from being shaded.
        mDatabind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvAgreement.highlightColor = Color.TRANSPARENT

        // Prefills the account field with the first saved name.
        if (userList.isNotEmpty()) {
            mDatabind.etPhone.setText(userList[0])
        }
        mDatabind.ivDelete.clickNoRepeat {
            // The pop-up opens only when there is at least one saved name.
            if (userList.isNotEmpty()) initPop()
        }
        mDatabind.ivShowPassword.clickNoRepeat {
            // passwordVisible holds the state before this tap: when true the field is masked
            // again, otherwise it is shown as plain text; the flag flips afterwards.
            if (passwordVisible) {
                mDatabind.ivShowPassword.setImageResource(R.drawable.ic_pwd_hide)
                mDatabind.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mDatabind.ivShowPassword.setImageResource(R.drawable.ic_pwd_show)
                mDatabind.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            passwordVisible = !passwordVisible
        }
    }

    inner class LoginActions {
        /**
         * Checks run in order and stop at the first failure: empty account, empty password,
         * unticked agreement; only then is checkLogin called, whose result arrives in
         * handleLoginResponse. Both values are trimmed, so whitespace-only input counts as empty.
         */
        fun onLoginClick() {
            val account = mDatabind.etPhone.text.toString().trim()
            val password = mDatabind.etPassword.text.toString().trim()

            when {
                TextUtils.isEmpty(account) -> ToastUtil.show("请输入账号")
                TextUtils.isEmpty(password) -> ToastUtil.show("请输入密码")
                !mDatabind.checkAgreement.isChecked -> ToastUtil.show("请阅读并同意《用户协议》和《隐私政策》")
                else -> mViewModel.checkLogin(account, password)
            }
        }

        fun onRegisterClick() {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
        }
    }

    private fun initPop() {
        val popupView = LayoutInflater.from(this).inflate(R.layout.pop_select_username_list, null)
        val popupWindow = PopupWindow(
            popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        val adapter = UserNameAdater()
        popupView.findViewById<RecyclerView>(R.id.mRecyclerView).init(
            LinearLayoutManager(this@LoginActivity), adapter
        )
        // The list shows the saved names under viewDivider; choosing one fills the account field
        // and closes the pop-up, and an outside touch also closes it.
        adapter.setNewInstance(userList)
        adapter.setOnItemClickNoRepeat { _, _, position ->
            mDatabind.etPhone.setText(adapter.data[position])
            popupWindow.dismiss()
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(mDatabind.viewDivider)
    }

    /**
     * 环境切换弹窗
     */
    fun showEnvDialog() {
        val items = arrayOf("生产", "预发", "测试")
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle("环境切换")
        // Picking a row writes its address through selectBaseUrl at once; the confirm button only
        // ends the process, and initView on the next launch reads the stored address back.
        alertBuilder.setSingleChoiceItems(items, envIndex) { _, which ->
            selectBaseUrl(which)
        }
        alertBuilder.setPositiveButton("确定") { _, _ -> exitApp() }
        alertBuilder.setNegativeButton("取消", null)
        val dialog = alertBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun selectBaseUrl(which: Int) {
        // Any index other than 0, 1 or 2 falls back to the production address.
        when (which) {
            0 -> ApiUrlStore.setApiUrl("https://supplier-app.vendor.example/api/")
            1 -> ApiUrlStore.setApiUrl("https://pre-supplier-app.vendor.example/api/")
            2 -> ApiUrlStore.setApiUrl("http://192.168.0.176:51001/")
            else -> ApiUrlStore.setApiUrl("https://supplier-app.vendor.example/api/")
        }
    }

    private fun exitApp() {
        exitProcess(0)
    }

    private fun handleAgreementClick(view: View) {
        openWebPage(
            "用户协议", "https://cdn1.vendor.example/merchant_user_agreement.html"
        )
    }

    private fun handlePrivacyClick(view: View) {
        openWebPage(
            "隐私政策", "https://cdn1.vendor.example/merchant_privacy1.0.0.html"
        )
    }

    /**
     * 菜单数据返回后进入主页
     */
    private fun handleMenuResponse(response: UserMenuTreeResponse?) {
        //  登录主页
        navigateToHome()
    }

    /**
     * 检查登录信息，选择机构
     */
    private fun handleLoginResponse(response: CheckLoginResponse) {
        // Kept so the organization dialog can still send it after this method returns.
        jwtToken = response.jwtToken
        if (response.organizationList.isNotEmpty()) {
            // A single organization logs in directly with its id, several open selectLogin, and an
            // empty list only shows a toast asking to contact an administrator.
            if (response.organizationList.size == 1) {
                mViewModel.loginWithToken(response.jwtToken, response.organizationList[0].organizationId)
            } else {
                selectLogin(response.organizationList.toMutableList())
            }
        } else {
            ToastUtil.show("请联系管理员绑定组织机构")

        }
    }

    private fun handleLoginResult(token: String?) {
        // A null or empty token ends the chain here, so no name is saved and no menu is requested.
        if (token.isNullOrEmpty()) return
        // 保存登录用户名
        this.addUserName(mDatabind.etPhone.text.toString().trim())
        appViewModel.requestUserMenuTreeInfo()
    }


    /**
     * 进入环境弹窗
     */
    private fun handleEnvTapClick(view: View) {
        // The check runs before the increment, so the dialog opens on the 5th tap (count 4), then
        // the count resets to 0 and becomes 1. After that, taps 6 to 8 raise it to 4 and tap 9
        // opens the dialog again, so later openings take every 4th tap.
        if (clickCount >= 4) {
            this@LoginActivity.showEnvDialog()
            clickCount = 0
        }
        clickCount++
    }

    /**
     * 显示选择机构弹窗
     */
    private fun selectLogin(organizationList: MutableList<Organization>) {
        // The dialog's content and its submit action come from SelectLoginConvertCallback, which
        // calls loginWithToken with the chosen organization.
        CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_login_select) // 弹窗布局
            .setConvertListener(SelectLoginConvertCallback(this, organizationList)) // 弹窗接口回调
            .setMargin(30) // 左右边距
            .setShowAnimation(true) // 是否有动画
            .setSize(DensityUtils.px2dp(this.getScreenWidth()), 0) // 宽高
            .setDimAmount(0.5f) // 背景昏暗度
            .setGravity(Gravity.BOTTOM) // 弹窗位置
            .show(supportFragmentManager)
    }

    /**
     * 跳转主页
     */
    fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes this activity and any others in the task,
            // so Back from the home screen does not return to login.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * 打开WebPage
     */
    fun openWebPage(title: String?, url: String?) {
        // Title and address reach WebViewActivity under the "webUrl" and "webTitle" keys.
        val bundle = Bundle().apply {
            putString("webUrl", url)
            putString("webTitle", title)
        }
        startActivity(Intent(this, WebViewActivity::class.java)
            .apply { putExtras(bundle) })
    }
}
