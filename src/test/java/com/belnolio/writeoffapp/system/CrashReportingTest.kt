package com.belnolio.writeoffapp.system

import android.app.Application
import app.storage.prefs.setShowPrivate
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.closeScreens
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.open
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.ui.SplashActivity
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.tencent.bugly.crashreport.CrashReport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pushsdk.PushHelper

/**
 * Bugly keeps the context of its last initCrashReport for the process (the application on the
 * first start, the context handed on later ones); each test has an application of its own, so
 * Bugly holds a context of this test's application only once this test has started it.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun close() = closeScreens()

    @Test
    fun aLaterLoggedInStartReachesHomeWithCrashReportingAndPushOn() {
        TestBackend.connect()
        // Together with the location agreement and the login, this sets up a later start rather
        // than a first one.
        app.setShowPrivate(true)
        agreeToLocationPrivacy()
        logIn("guide01", "123456", "org-1")
        val splash = open(SplashActivity::class.java)
        // The splash screen alone does not start Bugly for this application.
        assertNotSame(app, CrashReport.getContext()?.applicationContext)

        settle { shadowOf(splash).peekNextStartedActivity() != null }
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        open(HomeActivity::class.java, home)

        // Reaching home initialises Bugly with this test's application.
        assertSame(app, CrashReport.getContext().applicationContext)
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID())
        // A non-empty device id shows push registration has run.
        assertTrue(PushHelper.getDeviceId().isNotEmpty())
    }
}
