package com.belnolio.writeoffapp.system

import android.app.Application
import android.view.View
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.SplashActivity
import com.tencent.bugly.crashreport.CrashReport
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import pushsdk.PushHelper

/**
 * Bugly keeps the context of its last initCrashReport for the process (the application on the
 * first start, the context handed on later ones); each test has an application of its own, so
 * Bugly holds a context of this test's application only once this test has started it.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun openSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun agreeingStartsCrashReportingAndPushNotBefore() {
        openSplash()
        assertNotSame(app, CrashReport.getContext()?.applicationContext)

        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_private_agree))

        assertSame(app, CrashReport.getContext().applicationContext)
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID())
        assertTrue(PushHelper.getDeviceId().isNotEmpty())
    }

    @Test
    fun refusingLeavesCrashReportingOff() {
        val splash = openSplash()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_private_disagree))

        assertTrue(splash.isFinishing)
        assertNotSame(app, CrashReport.getContext()?.applicationContext)
    }
}
