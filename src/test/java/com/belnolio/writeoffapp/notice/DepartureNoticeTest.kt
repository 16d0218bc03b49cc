/*
 * Tests the departure-notice screens of a tour group: sending a notice to chosen travellers,
 * reading replies under a filter, and the limits on the notice text. Each screen receives the
 * group through a RollCallSiteRequest extra plus a tenant id. Each station is a tab whose fragment
 * is found by the siteId in its SendSMSDepartureNoticeReq argument. The helpers flatten the view
 * tree, lay lists out tall enough for every row, and render tabs, travellers and replies as
 * strings to compare. Every test logs in first and closes its screens afterwards.
 */
package com.belnolio.writeoffapp.notice

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.assertShownWithSize
import com.belnolio.writeoffapp.closeScreens
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.open
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.group.activity.notice.CheckDepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.activity.notice.DepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.activity.notice.SendDepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.fragment.CheckDepartureNoticeFragment
import com.belnolio.writeoffapp.ui.group.fragment.DepartureNoticeFragment
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSDepartureNoticeReq
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSNoticeReq
import com.belnolio.writeoffapp.waitFor
import com.wetrip.writeoffapp.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DepartureNoticeTest {
    /**
     * The application used to build intents and to reach the popup and permission shadows.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        TestBackend.connect()
        logIn("guide01", "123456", "org-1")
    }

    @After
    fun close() = closeScreens()

    /**
     * Only the group id of the request is filled in, and the tenant is always org-1.
     */
    private fun intentFor(screen: Class<out Activity>, groupId: String) =
        Intent(app, screen).putExtra("rollCallSite", RollCallSiteRequest(groupId, "", "")).putExtra("tenantId", "org-1")

    /**
     * Walks the tree depth-first, each view before its children, and the children in index order.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /** The station tabs: "name time" and the tab to tap. */
    private fun tabs(indicator: View) = descendants(indicator).filterIsInstance<CommonPagerTitleView>()
        .map { "${it.findViewById<TextView>(R.id.tv_address).text} ${it.findViewById<TextView>(R.id.tv_time).text}" to it }

    /**
     * Exact specs of 1000×100000 let the RecyclerView lay out every row as a child, so the
     * returned views cover the whole list.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Picks a station's page by the siteId in its arguments. Every fragment in the activity is
     * expected to carry that argument.
     */
    private fun page(activity: FragmentActivity, siteId: String) = activity.supportFragmentManager.fragments.first {
        (it.arguments?.getSerializable("sendSMSDepartureNoticeReq") as SendSMSDepartureNoticeReq).siteId == siteId
    }

    /**
     * Shorthand for reading the text of a child TextView by id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The travellers of the sending page, per bus: "name (n出行人) state". */
    private fun travellers(page: DepartureNoticeFragment) = rows(page.mDatabind.mRecyclerView).filter { it.findViewById<View>(R.id.ll_persen) != null }.flatMap { row ->
        descendants(row.findViewById(R.id.ll_persen)).filter { it.id == R.id.tv_send }.map { "${(it.parent as View).text(R.id.tv_name)} ${(it as TextView).text}" }
    }

    /** The replies of the checking page: "name (n出行人) state reply date". */
    private fun replies(page: CheckDepartureNoticeFragment) = rows(page.mDatabind.mRecyclerView).filter { it.findViewById<View>(R.id.ll_hfr) != null }.flatMap { row ->
        descendants(row.findViewById(R.id.ll_hfr)).filter { it.id == R.id.tv_state }.map { it.parent as View }.map { reply ->
            listOf(R.id.tv_name_notice, R.id.tv_state, R.id.tv_hf, R.id.tv_hf_data).filter { reply.findViewById<View>(it).visibility == View.VISIBLE }
                .joinToString(" ") { reply.text(it) }
        }
    }

    @Test
    fun twoTravellersAreSentTheTypedNotice() {
        // Group TG1002 has two stations, each with its own tab.
        val notice = open(DepartureNoticeActivity::class.java, intentFor(DepartureNoticeActivity::class.java, "TG1002"))
        waitFor { tabs(notice.mDatabind.tabIndicator).size == 2 }
        assertEquals(listOf("湖滨路口 06:50", "体育中心 07:20"), tabs(notice.mDatabind.tabIndicator).map { it.first })
        // Opens the second station's tab.
        tap(tabs(notice.mDatabind.tabIndicator)[1].second)
        val page = page(notice, "S1002-2") as DepartureNoticeFragment
        // Waits until the page has data before checking that the list and its buttons are shown.
        settle { page.mDatabind.mRecyclerView.adapter!!.itemCount > 0 }
        assertShownWithSize(page.mDatabind.mRecyclerView, page.mDatabind.llAllSelect, page.mDatabind.tvSendNotice)
        settle { travellers(page).isNotEmpty() }
        // One traveller is already marked as sent before anything is done.
        assertEquals(listOf("孙浩 (2出行人) 未发", "吴倩 (1出行人) 未发", "郑凯 (1出行人) 已发"), travellers(page))
        // choose the bus by itself: clear the choice of all, then tick it
        tap(page.mDatabind.llAllSelect)
        // Ticks the checkbox of the first row's bus.
        tap(rows(page.mDatabind.mRecyclerView)[0].findViewById(R.id.check_child_all))
        tap(page.mDatabind.tvSendNotice)

        // Sending starts the compose screen for a result, which is opened here with the recorded
        // intent.
        val request = shadowOf(notice).nextStartedActivityForResult
        val send = open(SendDepartureNoticeActivity::class.java, request.intent)
        // The hint gets its prefix once the screen has loaded, so the text is typed only after
        // that.
        waitFor { send.mDatabind.edContent.hint?.startsWith("【出团通知】") == true }
        send.mDatabind.edContent.setText("明早7:20体育中心上车，请准时")
        // The counter shows 16 because the typed text is 16 characters long, out of 200.
        assertEquals("16  /200", send.mDatabind.tvJs.text.toString())
        tap(send.mDatabind.tvSend)
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog2
        // Sending asks for confirmation first, and OK goes ahead.
        tap(dialog.okButton)
        waitFor { send.isFinishing }
        // Hands the compose screen's result back to the notice screen by hand.
        shadowOf(notice).receiveResult(request.intent, shadowOf(send).resultCode, shadowOf(send).resultIntent)

        // After the result, the two unsent travellers turn to sent, and the already-sent one stays
        // sent.
        settle { travellers(page) == listOf("孙浩 (2出行人) 已发", "吴倩 (1出行人) 已发", "郑凯 (1出行人) 已发") }
        // Each of the two phones should get the typed text exactly once.
        val sent = TestBackend.server.outbox.filter { it.first in listOf("13900020005", "13900020007") }
        assertEquals(listOf("13900020005" to "明早7:20体育中心上车，请准时", "13900020007" to "明早7:20体育中心上车，请准时"), sent)
    }

    @Test
    fun repliesAndTotalsFollowTheFilter() {
        // The checking screen uses the same group and the same kind of intent.
        val check = open(CheckDepartureNoticeActivity::class.java, intentFor(CheckDepartureNoticeActivity::class.java, "TG1002"))
        waitFor { tabs(check.mDatabind.tabIndicator).size == 2 }
        // The first station's page holds the replies.
        val page = page(check, "S1002-1") as CheckDepartureNoticeFragment
        val header = page.mDatabind.llHeader
        settle { page.mDatabind.mRecyclerView.adapter!!.itemCount > 0 }
        assertShownWithSize(page.mDatabind.mRecyclerView, header.oughtTotal, header.replyTotal)
        settle { replies(page).isNotEmpty() }
        // Re-reads the four header totals each time it is called, so the same lambda serves before
        // and after filtering.
        val totals = { listOf(header.oughtTotal, header.actualTotal, header.replyTotal, header.unReplyTotal).map { it.text.toString() } }
        // The reply date is taken from the backend's first order of TG1002 rather than written out
        // in the test.
        val replied = "陈静 (2出行人) 已回复 收到，准时到 " + TestBackend.server.state.getAsJsonArray("tourGroups")
            .first { it.asJsonObject["touristGroupId"].asString == "TG1002" }.asJsonObject.getAsJsonArray("orders")[0].asJsonObject["replyDate"].asString
        assertEquals(listOf(replied, "刘洋 (1出行人) 未回复"), replies(page))
        // Header totals, in order: expected, actual, replied and not replied.
        assertEquals(listOf("3", "2", "1", "1"), totals())

        // Opens the title bar's popup, picks an option by id, and checks that the title bar shows
        // that option's label.
        fun filter(option: Int, label: String) {
            tap(check.mDatabind.titleBar.tvRight)
            tap(shadowOf(app).latestPopupWindow.contentView.findViewById(option))
            assertEquals(label, check.mDatabind.titleBar.tvRight.text.toString())
        }
        filter(R.id.rb_st, "已回复")
        settle { replies(page) == listOf(replied) }
        // Filtering changes the rows but leaves the header totals unchanged.
        assertEquals(listOf("3", "2", "1", "1"), totals())
        filter(R.id.rb_jt, "未回复")
        settle { replies(page) == listOf("刘洋 (1出行人) 未回复") }
        filter(R.id.rb_ct, "全部")
        settle { replies(page).size == 2 }

        // CALL_PHONE is granted before tapping a name, which starts a dial intent for that
        // traveller's number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(descendants(rows(page.mDatabind.mRecyclerView)[0]).first { it.id == R.id.tv_name_notice })
        // Waits until the tap has recorded a started activity before reading it.
        settle { shadowOf(check).peekNextStartedActivity() != null }
        val dial = shadowOf(check).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:13900020001", dial.action to dial.data.toString())
    }

    @Test
    fun theNoticeTextMustBeWrittenAndStaysWithin200Characters() {
        // The request is built directly for another group with an empty list of people, so no
        // earlier screen is needed.
        val selectPerson = SendSMSNoticeReq("TG1001", "S1001-2", "08:00", "org-1", emptyList(), "")
        val send = open(SendDepartureNoticeActivity::class.java, Intent(app, SendDepartureNoticeActivity::class.java).putExtra("selectPerson", selectPerson))
        // Text of only spaces counts as empty: a toast appears and no confirmation dialog opens.
        send.mDatabind.edContent.setText("   ")
        tap(send.mDatabind.tvSend)
        assertEquals("请编辑发送内容", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() !is CommonDialog2)

        val edit = send.mDatabind.edContent
        // With 200 characters and the cursor at the end, one more appended character is rejected.
        // The length stays at 200, the counter shows the limit and a toast warns.
        edit.setText("字".repeat(200))
        edit.setSelection(200)
        edit.text.append("多")
        assertEquals(200, edit.text.length)
        assertEquals("200  /200", send.mDatabind.tvJs.text.toString())
        assertEquals("字数已上限，请注意检查内容", ShadowToast.getTextOfLatestToast())
    }
}
