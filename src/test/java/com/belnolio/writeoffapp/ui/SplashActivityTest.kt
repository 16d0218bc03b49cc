/*
 * Checks the splash screen's privacy gate without any backend. On first run a dialog shows.
 * Agreeing stores the choice, initialises crash reporting with the application context, and lets
 * the countdown open LoginActivity. Refusing finishes the splash and leaves both unset. A stored
 * agreement skips the dialog and goes straight to the countdown.
 */
package com.belnolio.writeoffapp.ui

import android.app.Application
import android.view.View
import app.storage.prefs.isShowPrivate
import app.storage.prefs.setShowPrivate
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import com.tencent.bugly.crashreport.CrashReport
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun runCountdownOut(splash: SplashActivity) {
        // Four seconds of main-looper time runs the countdown out; the next started activity must
        // be LoginActivity.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun agreeingOnFirstRunRunsTheCountdownToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        tap(dialog.findViewById<View>(R.id.btn_dialog_private_agree))

        assertFalse(dialog.isShowing)
        assertTrue(app.isShowPrivate())
        // The crash reporter's context is the application only once the user has agreed.
        assertSame(app, CrashReport.getContext().applicationContext)
        runCountdownOut(splash)
    }

    @Test
    fun refusingFinishesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_private_disagree))

        assertTrue(splash.isFinishing)
        assertFalse(app.isShowPrivate())
        // The safe call allows for a crash reporter that was never given a context.
        assertNotSame(app, CrashReport.getContext()?.applicationContext)
    }

    @Test
    fun storedAgreementSkipsTheDialog() {
        // Storing the agreement before the activity is built means onCreate already sees it.
        app.setShowPrivate(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // No dialog was created in this test, so getLatestDialog returns null.
        assertNull(ShadowDialog.getLatestDialog())
        runCountdownOut(splash)
    }
}
