/*
 * Tests the profile tab of HomeActivity against the test backend, each time with a fresh account
 * from signInNewAccount. openMine builds HomeActivity, waits for the tab button, taps it, waits
 * for MineFragment to resume and then for the user name to fill, so every test starts with the
 * profile loaded. startedActivities drains Robolectric's queue of started intents. A first call
 * therefore discards the starts made while opening, and a later call returns only the screens that
 * the taps opened, in tap order. The tests cover the profile fields, menu navigation, the
 * authorisation code dialog and clipboard, and a logout that also ends the token on the server.
 */
package com.belnolio.writeoffapp.mine

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.RadioButton
import app.storage.prefs.getToken
import app.storage.prefs.getUser as getUserInfo
import app.storage.prefs.setToken
import backend.BackendServer.Companion.text
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.network.exception.AppException
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.distribution.activity.PromotionOrderActivity
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.ui.user.activity.ModifyPwdActivity
import com.belnolio.writeoffapp.ui.user.activity.SetupActivity
import com.belnolio.writeoffapp.ui.user.fragment.MineFragment
import com.belnolio.writeoffapp.viewWithText
import com.belnolio.writeoffapp.waitFor
import com.belnolio.writeoffapp.web.WebViewActivity
import com.wetrip.writeoffapp.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * The application used for preferences, the clipboard and its system services.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Connected once per test instance. Tests change the backend state only inside
     * synchronized(server), the same lock that signInNewAccount takes.
     */
    private val server = TestBackend.connect()

    /**
     * Kept so that closeHome can end the screen. It stays null when a test never opens home, and
     * the safe calls then do nothing.
     */
    private var home: ActivityController<HomeActivity>? = null

    /** The consent the launch screen records before any other screen uses the location client. */
    @Before
    fun agreePrivacy() {
        agreeToLocationPrivacy()
    }

    /** Ends the screen, as leaving it does, so its fragment stops observing the app-wide view model. */
    @After
    fun closeHome() {
        // Runs the lifecycle in its real order (pause, stop, destroy). Each call is skipped when
        // no home was built.
        home?.pause()?.stop()?.destroy()
    }

    /** HomeActivity with its fourth tab picked, once the profile has arrived. */
    private fun openMine(): MineFragment {
        // The controller is saved in the field before setup, so teardown can still end the screen
        // if a later wait fails.
        val home = Robolectric.buildActivity(HomeActivity::class.java).also { this.home = it }.setup().get()
        // The tab button is tapped only once it has become visible.
        waitFor { home.mDatabind.radioGroup.findViewById<RadioButton>(R.id.activity_main_5).visibility == View.VISIBLE }
        tap(home.mDatabind.radioGroup.findViewById(R.id.activity_main_5))
        // The fragment is added by the tap, so its presence is polled until it is resumed.
        waitFor { home.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        val mine = home.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        // An empty name means the profile request has not answered yet.
        waitFor { mine.mDatabind.userName.text.isNotEmpty() }
        return mine
    }

    /**
     * Returns the parent of the text view that shows the title, that is, the whole grid cell, so
     * the tap reaches the item's click handler. The !! throws when no item has that title.
     */
    private fun menuItem(mine: MineFragment, title: String): View =
        viewWithText(mine.mDatabind.glvMineFunctionList, title)!!.parent as View

    /** The screens [mine] started since the last call, in order. */
    private fun startedActivities(mine: MineFragment): List<String?> =
        generateSequence { shadowOf(mine.requireActivity()).nextStartedActivity }.map { it.component?.className }.toList().reversed()

    @Test
    fun profileShowsTheAccountsNamePhoneAndScore() {
        val account = signInNewAccount()
        // Written into the backend before the screen opens, so the profile request already sees
        // the score.
        synchronized(server) { server.state.getAsJsonObject("scores").addProperty(account.text("id"), "4.7") }
        val mine = openMine()

        val phone = account.text("telephone")
        assertEquals(account.text("name"), mine.mDatabind.userName.text.toString())
        // The phone is masked as its first three and last four digits around four stars, e.g.
        // "13912345678" shows as "139****5678".
        assertEquals(phone.take(3) + "****" + phone.takeLast(4), mine.mDatabind.userPhone.text.toString())
        assertEquals("评分：4.7", mine.mDatabind.userScore.text.toString())
        // The profile saved in preferences keeps the unmasked number.
        assertEquals(phone, app.getUserInfo()!!.telephone)
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        signInNewAccount()
        val mine = openMine()

        // This account's grid has five cells.
        assertEquals(5, mine.mDatabind.glvMineFunctionList.childCount)
        // The nickname item is absent, while the version text is one of the cells.
        assertNull(viewWithText(mine.mDatabind.glvMineFunctionList, "修改昵称"))
        assertNotNull(viewWithText(mine.mDatabind.glvMineFunctionList, "1.3.7_Beta"))
        // Drains the starts made while opening, so the later call sees only those made by the taps
        // below.
        startedActivities(mine)
        tap(menuItem(mine, "推广订单"))
        tap(menuItem(mine, "修改密码"))
        tap(menuItem(mine, "隐私协议"))
        tap(mine.mDatabind.ivSet)
        // Three menu items and the settings icon each start their own screen, compared in tap
        // order.
        assertEquals(
            listOf(PromotionOrderActivity::class.java.name, ModifyPwdActivity::class.java.name,
                WebViewActivity::class.java.name, SetupActivity::class.java.name),
            startedActivities(mine)
        )
    }

    @Test
    fun authorisationCodeIsShownAndCopied() {
        val account = signInNewAccount()
        val mine = openMine()

        tap(menuItem(mine, "授权码"))
        // The dialog appears only after the code has been fetched, so it is polled for.
        waitFor { ShadowDialog.getLatestDialog() is CommonDialog2 }
        // Reads the code that the backend holds for this account, to compare with what the dialog
        // and the clipboard show.
        val code = synchronized(server) { server.state.getAsJsonObject("authorizationCodes").text(account.text("id")) }
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog2
        assertNotNull(viewWithText(dialog.window!!.decorView, "授权码:$code"))
        // The OK button both dismisses the dialog and copies the code to the clipboard, as the
        // asserts below check.
        tap(dialog.okButton)

        assertFalse(dialog.isShowing)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun logoutEndsTheTokenAndOpensLogin() {
        signInNewAccount()
        // The token from before logout is kept so it can be replayed afterwards.
        val token = app.getToken()
        val mine = openMine()

        // Drains earlier starts, so the next one read is the login screen.
        startedActivities(mine)
        tap(viewWithText(mine.requireView(), "退出登录")!!)
        // Logout finishes home, so the wait ends once the activity is finishing.
        waitFor { mine.requireActivity().isFinishing }
        val login = shadowOf(mine.requireActivity()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The stored token is emptied on logout.
        assertEquals("", app.getToken())
        // Setting up LoginActivity with the logout intent is followed by the stored user reading
        // null.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        assertNull(app.getUserInfo())

        // Restores the old token locally, so the next request is sent with it. The server refuses
        // it with error code C0222, which shows that logout also ended the token on the server.
        app.setToken(token)
        val refusal = runCatching { runBlocking { appApiService.getUserInfo() } }.exceptionOrNull() as AppException
        assertEquals("C0222", refusal.errorCode)
    }
}
