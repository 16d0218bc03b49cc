/*
 * Covers the login screen against the test backend, connected before each test: the organisation
 * picker, server and local refusals, a stored token starting home from splash, the saved-name
 * popup, the hidden environment switch, the agreement link and an expired token sending the user
 * back. submit only fills the form and taps login, so each test waits on its own outcome: an
 * activity, a toast or a dialog.
 */
package com.belnolio.writeoffapp.ui.login

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.WindowManagerGlobal
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.storage.prefs.addUserName
import app.storage.prefs.getToken
import app.storage.prefs.getUserMenuTree
import app.storage.prefs.setShowPrivate
import app.storage.prefs.setToken
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.net.ApiUrlStore
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.SplashActivity
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LoginRequest
import com.belnolio.writeoffapp.waitFor
import com.belnolio.writeoffapp.web.WebViewActivity
import com.wetrip.writeoffapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        TestBackend.connect()
    }

    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * agreed defaults to true so only the agreement test has to untick it.
     */
    private fun submit(activity: LoginActivity, account: String, password: String, agreed: Boolean = true) {
        activity.mDatabind.etPhone.setText(account)
        activity.mDatabind.etPassword.setText(password)
        activity.mDatabind.checkAgreement.isChecked = agreed
        tap(activity.mDatabind.btnLogin)
    }

    /**
     * peekNextStartedActivity does not consume the intent, so repeated polls inside waitFor keep
     * seeing it.
     */
    private fun startedActivity(from: android.app.Activity): String? =
        shadowOf(from).peekNextStartedActivity()?.component?.className

    @Test
    fun loginPicksTheSecondOrganisationAndOpensHome() {
        val login = openLogin()
        submit(login, "guide01", "123456")

        // guide01 belongs to more than one organisation, so login stops at a CommonDialog picker.
        waitFor { login.supportFragmentManager.fragments.any { it is CommonDialog } }
        val picker = login.supportFragmentManager.fragments.first { it is CommonDialog }.requireView()
        val organisations = picker.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The picker's RecyclerView is measured and laid out by hand so its view holders exist.
        // Position 1 is the second organisation, org-2.
        organisations.measure(0, 0)
        organisations.layout(0, 0, 1000, 1000)
        tap(organisations.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(picker.findViewById(R.id.tv_submit))

        waitFor { startedActivity(login) == HomeActivity::class.java.name }
        // A token is stored, and the menu tree belongs to the organisation picked.
        assertTrue(app.getToken().isNotEmpty())
        assertEquals("org-2", app.getUserMenuTree()!!.organizationId)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        submit(openLogin(), "guide01", "000000")
        waitFor { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
    }

    @Test
    fun emptyFieldOrUntickedAgreementIsRefusedBeforeAnyCall() {
        val login = openLogin()
        // The empty password is refused with a toast. Then an unticked agreement is refused with
        // its own toast.
        submit(login, "guide01", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        submit(login, "guide02", "654321", agreed = false)
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // After idling, jwtToken still holds its initial empty value, so neither submit reached
        // the check-login call.
        assertEquals("", login.jwtToken)
    }

    @Test
    fun loggedInStartLoadsTheMenuAndOpensHome() {
        // Logging in takes two calls: checkLogin returns a JWT, and webLogin exchanges it with an
        // organisation id for the app token.
        val token = runBlocking {
            val jwt = appApiService.checkLogin(CheckLoginRequest("guide02", "654321"))!!.data.jwtToken
            appApiService.webLogin(LoginRequest(jwt, "org-2"))!!.data
        }
        app.setToken(token)
        // Storing the agreement skips the privacy dialog, so the four-second countdown leads
        // straight to HomeActivity for the stored token.
        app.setShowPrivate(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        waitFor { startedActivity(splash) == HomeActivity::class.java.name }
        assertEquals("guide02", app.getUserMenuTree()!!.userName)
    }

    @Test
    fun aSavedNamePickedFromThePopupFillsTheField() {
        // guide02 is saved after guide01, and position 1 of the popup fills in guide01, so the
        // later-saved name is listed first.
        app.addUserName("guide01")
        app.addUserName("guide02")
        val login = openLogin()
        tap(login.mDatabind.ivDelete)

        val popup = WindowManagerGlobal.getInstance().windowViews.last()
        val names = popup.findViewById<RecyclerView>(R.id.mRecyclerView)
        // As with the organisation picker, a manual measure and layout are needed before view
        // holders can be found.
        names.measure(0, 0)
        names.layout(0, 0, 1000, 1000)
        tap(names.findViewHolderForAdapterPosition(1)!!.itemView)

        assertEquals("guide01", login.mDatabind.etPhone.text.toString())
    }

    @Test
    fun fiveTapsOnTheLogoSwitchTheStoredEnvironment() {
        val login = openLogin()
        // Five clicks on the logo open an AlertDialog list, and clicking item 1 switches the API
        // base URL stored in ApiUrlStore.
        repeat(5) { login.mDatabind.ivLogo.performClick() }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1)

        assertEquals("https://pre-supplier-app.vendor.example/api/", ApiUrlStore.getApiUrl())
    }

    @Test
    fun agreementLinkOpensTheWebPage() {
        val login = openLogin()
        val text = login.mDatabind.tvAgreement.text as Spanned
        // The first clickable span of the agreement text is invoked directly instead of tapping at
        // its text position.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(login.mDatabind.tvAgreement)

        val intent = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // The agreement opens in WebViewActivity, given its title and page URL as extras.
        assertEquals("用户协议", intent.getStringExtra("webTitle"))
        assertEquals("https://cdn1.vendor.example/merchant_user_agreement.html", intent.getStringExtra("webUrl"))
    }

    @Test
    fun aCallWithAnExpiredTokenSendsTheUserToLogin() {
        app.setToken("expired")
        // The call goes through the shared appViewModel with no activity open, so the redirect to
        // login shows up on the application's started intents.
        appViewModel.requestUserMenuTreeInfo()

        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }
}
