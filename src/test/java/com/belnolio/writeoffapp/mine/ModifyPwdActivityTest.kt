/*
 * Tests the change-password screen in both of its modes. The default mode uses the old password
 * and hides the code field; after switchText, a texted code is used instead. openModifyPwd stores
 * the backend's profile in preferences before building the screen, which then shows the account's
 * masked phone. submit fills all four fields and taps commit. On success the token is emptied and
 * LoginActivity is started, and passwordWorks then checks against the backend that only the new
 * password logs in.
 */
package com.belnolio.writeoffapp.mine

import android.app.Application
import android.view.View
import app.storage.prefs.getToken
import app.storage.prefs.setUser
import backend.BackendServer.Companion.text
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.belnolio.writeoffapp.ui.user.activity.ModifyPwdActivity
import com.belnolio.writeoffapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModifyPwdActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Used to read the outbox where the backend records each text as a (phone, message) pair.
     */
    private val server = TestBackend.connect()

    private fun openModifyPwd(): ModifyPwdActivity {
        // The profile must be in preferences before the screen is built.
        app.setUser(runBlocking { appApiService.getUserInfo() }.data)
        return Robolectric.buildActivity(ModifyPwdActivity::class.java).setup().get()
    }

    /**
     * Fills every field on each call, so a value left over from an earlier submit never carries
     * into the next one.
     */
    private fun submit(screen: ModifyPwdActivity, old: String, new: String, confirm: String, code: String = "") {
        screen.mDatabind.oldPswEdit.setText(old)
        screen.mDatabind.newPswEdit.setText(new)
        screen.mDatabind.newPswConfirmEdit.setText(confirm)
        screen.mDatabind.verifyCodeEdit.setText(code)
        tap(screen.mDatabind.commitButton)
    }

    /**
     * Peeks without removing the intent, so waitFor can poll repeatedly. It returns null while
     * nothing has been started.
     */
    private fun startedActivity(screen: ModifyPwdActivity): String? =
        shadowOf(screen).peekNextStartedActivity()?.component?.className

    @Test
    fun byTheOldPasswordTheNewOneWorksAtTheNextLogin() {
        val account = signInNewAccount("old111")
        val screen = openModifyPwd()
        // The code field is hidden in the default, old-password mode.
        assertFalse(screen.mDatabind.verifyCodeEdit.isShown)
        submit(screen, "old111", "new222", "new222")

        waitFor { startedActivity(screen) == LoginActivity::class.java.name }
        // A successful change empties the stored token.
        assertEquals("", app.getToken())
        assertTrue(passwordWorks(account, "new222"))
        assertFalse(passwordWorks(account, "old111"))
    }

    @Test
    fun byATextedCodeTheNewPasswordWorks() {
        val account = signInNewAccount("old333")
        val phone = account.text("telephone")
        val screen = openModifyPwd()
        assertEquals(phone.take(3) + "****" + phone.takeLast(4), screen.mDatabind.phoneText.text.toString())
        // Switches to the texted-code mode, which shows the phone row and the code field.
        tap(screen.mDatabind.switchText)
        assertEquals(View.VISIBLE, screen.mDatabind.phoneLayout.visibility)
        assertTrue(screen.mDatabind.verifyCodeEdit.isShown)

        tap(screen.mDatabind.sendMsgButton)
        // Waits for a message sent to this account's phone to reach the outbox.
        waitFor { server.outbox.any { it.first == phone } }
        // The code is taken as the last six characters of the latest message to that phone.
        val code = server.outbox.last { it.first == phone }.second.takeLast(6)
        // One second into the countdown, the button is disabled and its label ends with the
        // seconds-remaining text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(screen.mDatabind.sendMsgButton.isEnabled)
        assertTrue(screen.mDatabind.sendMsgButton.text.endsWith("秒后跳过"))
        // The old password is left empty, since this mode does not ask for it.
        submit(screen, "", "new444", "new444", code)

        waitFor { startedActivity(screen) == LoginActivity::class.java.name }
        assertTrue(passwordWorks(account, "new444"))
        assertFalse(passwordWorks(account, "old333"))
    }

    @Test
    fun theCountdownEndsWithTheButtonEnabledAgain() {
        signInNewAccount()
        val screen = openModifyPwd()
        tap(screen.mDatabind.switchText)
        tap(screen.mDatabind.sendMsgButton)
        // 61 seconds is past the end of the countdown, after which the button is enabled again
        // with the retry label.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)

        assertTrue(screen.mDatabind.sendMsgButton.isEnabled)
        assertEquals("重新获取", screen.mDatabind.sendMsgButton.text.toString())
    }

    @Test
    fun emptyFieldsMismatchAndAWrongOldPasswordAreRefused() {
        val account = signInNewAccount("old555")
        val screen = openModifyPwd()
        // An empty old password and a mismatched confirmation are caught on the screen, so their
        // toasts are there at once.
        submit(screen, "", "new666", "new666")
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast())
        submit(screen, "old555", "new666", "new667")
        assertEquals("确认密码与新密码不一致", ShadowToast.getTextOfLatestToast())
        // A wrong old password is rejected only by the backend, so its toast is waited for.
        submit(screen, "wrong5", "new666", "new666")
        waitFor { ShadowToast.getTextOfLatestToast() == "旧密码错误" }

        tap(screen.mDatabind.switchText)
        // In code mode, an empty code is refused on the screen before any request is sent.
        submit(screen, "", "new666", "new666")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // No code was requested in this test, so the backend rejects this one.
        submit(screen, "", "new666", "new666", "000000")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        // No screen was started, and the original password still logs in.
        assertNull(startedActivity(screen))
        assertTrue(passwordWorks(account, "old555"))
    }
}
