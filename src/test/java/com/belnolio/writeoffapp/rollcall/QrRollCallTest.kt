/*
 * Covers QR roll call: the scanner is opened from the site screen's popup, it decodes a traveller
 * code, and the QR screen confirms the order's arrival, which the test checks in the site's
 * counter. Two further tests cover the server's error for a code that is not at the site and the
 * manual button of the other scan screen. Each next screen is built by hand with Robolectric from
 * the intent its predecessor recorded as started.
 */
package com.belnolio.writeoffapp.rollcall

import android.Manifest
import android.app.Application
import android.content.Intent
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.row
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.activty.group.rollcall.ManualRollCallActivity as OtherManualRollCallActivity
import com.belnolio.writeoffapp.ui.activty.group.rollcall.QRScanRollCallActivity as OtherQRScanRollCallActivity
import com.belnolio.writeoffapp.ui.group.activity.rollcall.ManualRollCallActivity
import com.belnolio.writeoffapp.ui.group.activity.rollcall.QRScanRollCallActivity
import com.belnolio.writeoffapp.ui.group.activity.rollcall.QrRollCallActivity
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tour group TG1002, site S1002-2: 孙浩's order (T1002-5, T1002-6). */
@RunWith(RobolectricTestRunner::class)
class QrRollCallTest {

    /**
     * The Robolectric application for this test, used for intents, permissions and popups.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun logInTheGuide() {
        // Connects to the test backend and logs in as guide01 before each test.
        TestBackend.connect()
        logIn("guide01", "123456", "org-1")
    }

    @Test
    fun aScannedCodesTravellersAreMarkedArrivedAndCountedOnTheSite() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sites = openSecondSite()
        val boarded = sites.mDatabind.tvScrs.text.toString().toInt()
        tap(sites.mDatabind.tvRight)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_sm))
        val scan = Robolectric.buildActivity(QRScanRollCallActivity::class.java, shadowOf(sites).nextStartedActivity).setup().get()

        // Feeds the decoded text straight to the scanner view, so no camera frame is needed.
        scan.mDatabind.zxingView.onDecoded("T1002-5")
        // The scanner hands over to QrRollCallActivity and finishes itself; that started intent
        // builds the QR screen.
        settle { shadowOf(scan).peekNextStartedActivity() != null }
        assertTrue(scan.isFinishing)
        val qr = Robolectric.buildActivity(QrRollCallActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        val order = qr.mDatabind.mRecyclerView.row(0)
        tap(order.findViewById(R.id.iv_allselect))
        tap(qr.mDatabind.tvSendNotice)
        // The QR screen finishes after the arrival is sent, and a fresh site screen then reads the
        // count back from the backend.
        settle { qr.isFinishing }

        assertEquals("${boarded + 2}", openSecondSite().mDatabind.tvScrs.text.toString())
    }

    @Test
    fun aCodeOfNoTravellerAtTheSiteShowsTheServersMessage() {
        // The code belongs to a traveller at S1002-2, so scanning it at S1002-1 gets the server's
        // message as a toast, and no screen is started.
        val intent = Intent(app, QRScanRollCallActivity::class.java)
            .putExtra("manualRollCallRequest", ManualRollCallRequest("TG1002", "S1002-1", "06:50"))
        val scan = Robolectric.buildActivity(QRScanRollCallActivity::class.java, intent).setup().get()
        scan.mDatabind.zxingView.onDecoded("T1002-5")
        settle { ShadowToast.getTextOfLatestToast() == "本站点没有该二维码的游客" }
        assertNull(shadowOf(scan).nextStartedActivity)
    }

    @Test
    fun theOtherScanScreensManualButtonOpensManualRollCall() {
        // The other scan screen takes its request under the "manualRollCall" extra, and its manual
        // button passes on only the group id.
        val intent = Intent(app, OtherQRScanRollCallActivity::class.java)
            .putExtra("manualRollCall", ManualRollCallRequest("TG1002", "S1002-1", "06:50"))
        val scan = Robolectric.buildActivity(OtherQRScanRollCallActivity::class.java, intent).setup().get()
        tap(scan.mDatabind.tvManual)
        val manual = shadowOf(scan).nextStartedActivity
        assertEquals(OtherManualRollCallActivity::class.java.name, manual.component!!.className)
        assertEquals("TG1002", manual.getStringExtra("touristGroupId"))
    }

    private fun openSecondSite(): ManualRollCallActivity {
        val intent = Intent(app, ManualRollCallActivity::class.java)
            .putExtra("rollCallSite", RollCallSiteRequest("TG1002", "", ""))
        val sites = Robolectric.buildActivity(ManualRollCallActivity::class.java, intent).setup().get()
        // Waits for the first site to load before switching, then waits for the second site's
        // title, so that the counters read afterwards belong to that site.
        settle { sites.mDatabind.tvTitle.text.isNotEmpty() }
        sites.mDatabind.viewPager.currentItem = 1
        settle { sites.mDatabind.tvTitle.text.toString() == "体育中心" }
        return sites
    }
}
