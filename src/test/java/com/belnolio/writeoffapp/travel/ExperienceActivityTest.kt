/*
 * Exercises the verification-records screen under Robolectric against the test backend returned by
 * TestBackend.connect(). Each test builds ExperienceActivity, either by logging in or by verifying
 * a code from home first. It idles the main looper, then waits until the adapter holds rows. The
 * adapter data and the drawn rows are then compared with the records the backend keeps in its
 * state, which is read under the backend's lock. The details dialog, the call and text actions and
 * the album link are driven by tapping views and reading the intents Robolectric records instead
 * of starting.
 */
package com.belnolio.writeoffapp.travel

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer.Companion.text
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.assertShownWithSize
import com.belnolio.writeoffapp.home.openHomeFragment
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.pullUp
import com.belnolio.writeoffapp.row
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.writeoff.activity.ExperienceActivity
import com.belnolio.writeoffapp.ui.writeoff.activity.TravelActivity
import com.belnolio.writeoffapp.ui.writeoff.adapter.ExperienceAdater
import com.belnolio.writeoffapp.view.ExperienceDialog
import com.belnolio.writeoffapp.waitFor
import com.google.gson.JsonArray
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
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
class ExperienceActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = TestBackend.connect()

    @Before
    fun grantContactPermissions() {
        // CALL_PHONE and SEND_SMS are granted before every test, ahead of the call and text
        // buttons exercised in the contact test.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS)
    }

    /** The records screen once its first page is shown. */
    private fun openRecords(): ExperienceActivity {
        // setup() drives the activity through create, start and resume; the second of idle
        // main-looper time lets posted work run before waitFor checks that the first page has
        // rows.
        val records = Robolectric.buildActivity(ExperienceActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { rows(records).isNotEmpty() }
        return records
    }

    /**
     * Reads the adapter's data list rather than its views, so it counts loaded records whether or
     * not the RecyclerView has laid them out.
     */
    private fun rows(records: ExperienceActivity) = (records.mDatabind.recyclerView.adapter as ExperienceAdater).data

    /** The order ids of [accountId]'s checks on the server, newest first. */
    private fun serverOrderIds(accountId: String): List<String> = synchronized(backend) {
        (backend.state.getAsJsonArray("travelVerifications") + (backend.state.getAsJsonArray("verifications") ?: JsonArray()))
            .map { it.asJsonObject }.filter { it.text("accountId") == accountId }
            .reversed().sortedByDescending { it.text("checkDate") }.map { it.text("orderId") }
    }

    @Test
    fun homeOpensTheRecordsWithTheOrderJustVerifiedOnTop() {
        agreeToLocationPrivacy()
        val home = openHomeFragment()
        // The code is typed and checked on home, and the test waits until the server holds
        // SO101008 for u-1, so the records list cannot load before that verification exists.
        home.requireView().findViewById<EditText>(R.id.et_fragment_home_check_code).setText("DH101008")
        tap(home.requireView().findViewById(R.id.btn_fragment_home_check))
        waitFor { "SO101008" in serverOrderIds("u-1") }

        tap(home.requireView().findViewById(R.id.tv_hxjl))
        // Under Robolectric, tapping tv_hxjl only records the intent, so the test builds the
        // records screen from that exact intent to keep whatever extras home put on it.
        val opened = shadowOf(home.requireActivity()).nextStartedActivity
        val records = Robolectric.buildActivity(ExperienceActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { rows(records).isNotEmpty() }

        // Row 0 must be the verification just made, so its product, customer and flag texts and
        // the backing orderId all belong to SO101008.
        val row = records.mDatabind.recyclerView.row(0)
        assertEquals("东湖门票", row.findViewById<TextView>(R.id.tv_info_content).text.toString())
        assertEquals("吴十", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("验码核销", row.findViewById<TextView>(R.id.tv_flag).text.toString())
        assertEquals("SO101008", rows(records)[0].orderId)
    }

    @Test
    fun recordsComeNewestFirstAndPullingUpAppendsTheNextPage() {
        logIn("guide02", "654321", "org-2")
        val records = openRecords()
        // expected joins travelVerifications with verifications (a missing verifications array
        // counts as empty) and keeps u-2's. It reverses them, then stable-sorts by checkDate
        // descending, so records with equal dates come out latest-stored first.
        val expected = serverOrderIds("u-2")
        // The first page holds the first 20 records of that order.
        assertEquals(expected.take(20), rows(records).map { it.orderId })

        // Pulling up asks for the next page; more than 20 rows means it was appended, not swapped
        // in.
        pullUp(records.mDatabind.refreshLayout, records.mDatabind.recyclerView)
        waitFor { rows(records).size > 20 }

        // After two pages the list equals the whole server list, so every record of u-2 fits in
        // those two pages.
        assertEquals(expected, rows(records).map { it.orderId })
        // A third pull has nothing left to fetch. The loop idles the looper on each check so the
        // layout can finish and settle back to RefreshState.None.
        pullUp(records.mDatabind.refreshLayout, records.mDatabind.recyclerView)
        waitFor {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            records.mDatabind.refreshLayout.state == RefreshState.None
        }
        // autoLoadMore() returns false here, so no further load starts, and the list stays
        // unchanged.
        assertFalse(records.mDatabind.refreshLayout.autoLoadMore())
        assertEquals(expected, rows(records).map { it.orderId })
    }

    @Test
    fun aRecordShowsItsDetailsAndCallsOrTextsTheCustomer() {
        logIn("guide02", "654321", "org-2")
        val records = openRecords()
        // The first record is captured before any tap so later checks compare against the data
        // behind row 0.
        val first = rows(records)[0]

        tap(records.mDatabind.recyclerView.row(0))
        val details = ShadowDialog.getLatestDialog() as ExperienceDialog
        // The ids are mapped to views and spread into assertShownWithSize's vararg parameter.
        assertShownWithSize(*listOf(R.id.tv_title, R.id.tv_name, R.id.tv_phone, R.id.tv_source, R.id.tv_time).map { details.findViewById<View>(it) }.toTypedArray())
        assertEquals(first.productName, details.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(first.userName, details.findViewById<TextView>(R.id.tv_name).text.toString())
        // The phone shows masked: the first three and last four digits around four asterisks, e.g.
        // 13901039003 becomes 139****9003.
        assertEquals(first.userPhone.take(3) + "****" + first.userPhone.takeLast(4), details.findViewById<TextView>(R.id.tv_phone).text.toString())
        tap(details.findViewById(R.id.iv_close))
        assertFalse(details.isShowing)

        // The call button starts ACTION_DIAL. The text button starts ACTION_SENDTO with an smsto:
        // URI carrying the full, unmasked number.
        contact(records, R.id.but_call)
        assertEquals(Intent.ACTION_DIAL, shadowOf(records).nextStartedActivity.action)
        contact(records, R.id.but_sms)
        val sms = shadowOf(records).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:" + first.userPhone, sms.dataString)
    }

    /** Taps the first record's contact button, then [button] in the sheet it opens. */
    private fun contact(records: ExperienceActivity, button: Int) {
        // The contact button opens a CommonDialog fragment, and the last such fragment in the
        // manager is the sheet just opened.
        tap(records.mDatabind.recyclerView.row(0).findViewById(R.id.tv_lxkf))
        val sheet = records.supportFragmentManager.fragments.last { it is CommonDialog }.requireView()
        tap(sheet.findViewById(button))
    }

    @Test
    fun aTravelPhotoRecordLinksToItsAlbumWithItsPhotoCount() {
        logIn("guide01", "123456", "org-1")
        val records = openRecords()
        // A record without travel photos keeps its album link hidden.
        val other = records.mDatabind.recyclerView.row(rows(records).indexOfFirst { !it.travelPhoto })
        assertEquals(View.GONE, other.findViewById<View>(R.id.tv_lp).visibility)

        val row = records.mDatabind.recyclerView.row(rows(records).indexOfFirst { it.orderId == "TP190003" })
        val link = row.findViewById<TextView>(R.id.tv_lp)
        // TP190003's link text carries its photo count, as checked here.
        assertEquals("旅拍相册(1/10)", link.text.toString())
        tap(link)

        val album = shadowOf(records).nextStartedActivity
        // The link starts TravelActivity and passes the order id under the extra "orderId".
        assertEquals(TravelActivity::class.java.name, album.component!!.className)
        assertEquals("TP190003", album.getStringExtra("orderId"))
    }
}
