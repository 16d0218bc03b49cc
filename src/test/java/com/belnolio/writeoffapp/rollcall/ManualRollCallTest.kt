/*
 * Drives the manual roll-call screens under Robolectric against the test backend, logged in as a
 * guide before each test. Each test opens a tour group's site screen through sitesIntent or
 * openSites, finds the ViewPager page of one site with page(), and then works that page's
 * RecyclerView rows and the dialogs that form() picks out of the page's child fragments. Outcomes
 * are read from RollCallAdapter data, or from a freshly opened site screen so that what the
 * backend stored is checked as well as what the screen shows. Loads finish asynchronously, so
 * every check waits with settle on a condition before it asserts.
 */
package com.belnolio.writeoffapp.rollcall

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import backend.rollCallRoutes
import com.belnolio.writeoffapp.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.belnolio.writeoffapp.assertShownWithSize
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.row
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.activty.group.rollcall.ManualRollCallActivity as OtherManualRollCallActivity
import com.belnolio.writeoffapp.ui.group.activity.rollcall.ManualRollCallActivity
import com.belnolio.writeoffapp.ui.group.adpter.RollCallAdapter
import com.belnolio.writeoffapp.ui.group.fragment.rollcall.ManualRollCallFragment
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Tour group TG1002: site S1002-1 for the roll call, S1002-2's second and third orders for its rules. */
@RunWith(RobolectricTestRunner::class)
class ManualRollCallTest {

    /**
     * The Robolectric application for this test, used to build intents and grant runtime
     * permissions.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one starts connected to the test backend and logged in as
     * guide01 of org-1.
     */
    @Before
    fun logInTheGuide() {
        TestBackend.connect()
        logIn("guide01", "123456", "org-1")
    }

    @Test
    fun twoArrivedAndOneAbsentChangeTheSiteAndARemarkIsKept() {
        val sites = openSites()
        assertEquals(listOf("湖滨路口", "4", "0", "0"), header(sites))
        val page = page(sites, "S1002-1")
        val list = page.mDatabind.mRecyclerView
        // Checks that the counters, the list and both action buttons are on screen before anything
        // is tapped.
        assertShownWithSize(sites.mDatabind.tvYdrs, sites.mDatabind.tvScrs, sites.mDatabind.tvXcrs, list, page.mDatabind.tvSendNotice, page.mDatabind.tvRegister)

        // iv_allselect selects the whole first order, and tvSendNotice then asks for confirmation
        // through a CommonDialog2 before anything is sent.
        tap(list.row(0).findViewById(R.id.iv_allselect))
        tap(page.mDatabind.tvSendNotice)
        val confirm = ShadowDialog.getLatestDialog() as CommonDialog2
        tap(confirm.okButton)
        // Waits on the adapter's data rather than on a view, because the new status appears only
        // once the list has reloaded.
        settle { groups(page).data[0].rollCallStatusValue == "全部已到" }

        tap(list.row(1).findViewById(R.id.iv_allselect))
        // tvRegister opens a form that lists the selected travellers' names, each followed by ";",
        // and offers reasons in its own RecyclerView. Picking reason row 0 and submitting leaves
        // the order with one traveller not arrived.
        tap(page.mDatabind.tvRegister)
        val form = form(page)
        assertEquals("刘洋;", form.findViewById<TextView>(R.id.tv_list_name).text.toString())
        tap(form.findViewById<RecyclerView>(R.id.mRecyclerView).row(0))
        tap(form.findViewById(R.id.tv_submit))
        settle { groups(page).data[1].rollCallStatusValue == "1人未到" }

        // Tapping tv_people expands the row's ll_persen with one child view per traveller; the
        // first child is the one whose remark is edited.
        tap(list.row(2).findViewById(R.id.tv_people))
        val person = list.row(2).findViewById<ViewGroup>(R.id.ll_persen).getChildAt(0)
        tap(person.findViewById(R.id.tv_person_decs))
        person.findViewById<EditText>(R.id.edt_decs).setText("晕车，坐前排")
        tap(person.findViewById(R.id.tv_confirm_decs))
        // travellerRemarksResult turns true once the view model has saved the remark.
        settle { page.mViewModel.travellerRemarksResult.value == true }
        // CALL_PHONE is granted first so that the phone tap can start the call activity, whose
        // tel: URI is then checked on the site screen.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(list.row(2).findViewById<ViewGroup>(R.id.ll_persen).getChildAt(0).findViewById(R.id.tv_person_phone))
        assertEquals("tel:13900020004", shadowOf(sites).nextStartedActivity.data.toString())

        val again = openSites()
        assertEquals(listOf("湖滨路口", "4", "2", "0"), header(again))
        val persons = groups(page(again, "S1002-1")).data.map { it.persons }
        assertEquals(listOf("已到", "已到"), persons[0].map { it.performanceStatusValue })
        assertEquals("未到（联系不上）", persons[1][0].performanceStatusValue)
        assertEquals("晕车，坐前排", persons[2][0].remarks)
    }

    @Test
    fun anAbsenceNeedsAReasonAndTextForTheOtherOneAndThenCannotBeConfirmedArrived() {
        val sites = openSites()
        // Moving to page 1 shows the second site; page() then finds its fragment by the siteId in
        // the fragment's arguments.
        sites.mDatabind.viewPager.currentItem = 1
        val page = page(sites, "S1002-2")
        val list = page.mDatabind.mRecyclerView
        tap(list.row(1).findViewById(R.id.iv_allselect))
        tap(page.mDatabind.tvRegister)
        val form = form(page)

        // Validation goes in two steps: submitting with no reason shows 请选择原因, and reason row 4
        // additionally needs text in ed_yy, shown by 请填写未到原因. Only with both does the submit go
        // through.
        tap(form.findViewById(R.id.tv_submit))
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast())
        tap(form.findViewById<RecyclerView>(R.id.mRecyclerView).row(4))
        tap(form.findViewById(R.id.tv_submit))
        assertEquals("请填写未到原因", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.ed_yy).setText("改乘下一班车")
        tap(form.findViewById(R.id.tv_submit))
        settle { groups(page).data[1].rollCallStatusValue == "1人未到" }

        // Selecting the same order again and sending a notice now opens a CommonDialog refusing
        // the arrival, so form() fetches it as well.
        tap(list.row(1).findViewById(R.id.iv_allselect))
        tap(page.mDatabind.tvSendNotice)
        val notice = form(page)
        assertEquals("吴倩已点名未到，不可再次确认已到", notice.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun anUnselectedTravellerOfAnAbsentsOrderIsSentUnchanged() {
        var sent: JsonObject? = null
        // Replaces the addNotArriveRecord route while holding the server's lock, so the request is
        // captured and answered with true; the finally block restores rollCallRoutes for later
        // tests.
        synchronized(TestBackend.server) { TestBackend.server.loggedIn("groupRollCall/addNotArriveRecord") { request, _ -> sent = request; JsonPrimitive(true) } }
        try {
            val page = page(openSites("TG1001"), "S1001-1")
            val list = page.mDatabind.mRecyclerView
            // Expands the first order and selects only its first traveller through
            // iv_child_select, leaving the other unselected.
            tap(list.row(0).findViewById(R.id.tv_people))
            tap(list.row(0).findViewById<ViewGroup>(R.id.ll_persen).getChildAt(0).findViewById(R.id.iv_child_select))
            tap(page.mDatabind.tvRegister)
            tap(form(page).findViewById<RecyclerView>(R.id.mRecyclerView).row(0))
            tap(form(page).findViewById(R.id.tv_submit))
            settle { sent != null }
            val travellers = sent!!.getAsJsonArray("travelerInfoList").map { it.asJsonObject }
            // Expects two travellers in request order: the first with arrived true and
            // arrivedStatus 1, the second with false and 0.
            assertEquals(listOf(true to 1, false to 0), travellers.map { it["arrived"].asBoolean to it["arrivedStatus"].asInt })
        } finally {
            synchronized(TestBackend.server) { TestBackend.server.rollCallRoutes() }
        }
    }

    @Test
    fun scanningWhileTheGroupHasNoSitesOpensTheScanner() {
        // CAMERA is granted so that the scan entry ll_sm in the tvRight popup can start the
        // scanner. TG1003 has no sites, so its request carries empty second and third fields.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sites = Robolectric.buildActivity(ManualRollCallActivity::class.java, sitesIntent("TG1003")).setup().get()
        settle { sites.mDatabind.layoutEmptyOrder.layout.visibility == View.VISIBLE }
        tap(sites.mDatabind.tvRight)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.ll_sm))
        val scan = shadowOf(sites).nextStartedActivity.getSerializableExtra("manualRollCallRequest")
        assertEquals(ManualRollCallRequest("TG1003", "", ""), scan)
    }

    @Test
    fun aNewIntentShowsTheSitesOfItsGroup() {
        val sites = Robolectric.buildActivity(ManualRollCallActivity::class.java, sitesIntent("TG1002")).setup()
        page(sites.get(), "S1002-1")
        // The activity has to rebuild its pages for the new group; page() then looks for TG1001's
        // site S1001-1 in the same activity.
        sites.newIntent(sitesIntent("TG1001"))
        assertEquals("TG1001", groups(page(sites.get(), "S1001-1")).data[0].touristGroupId)
    }

    @Test
    fun theOtherScreenShowsTheSitesOfTheGroupOfANewIntent() {
        // This screen reads its group from a plain touristGroupId string extra instead of a
        // RollCallSiteRequest.
        fun intent(group: String) = Intent(app, OtherManualRollCallActivity::class.java).putExtra("touristGroupId", group)
        val sites = Robolectric.buildActivity(OtherManualRollCallActivity::class.java, intent("TG1002")).setup()
        page(sites.get(), "S1002-1")
        sites.newIntent(intent("TG1001"))
        assertEquals("TG1001", groups(page(sites.get(), "S1001-1")).data[0].touristGroupId)
    }

    /**
     * Only the group is given; both other fields of RollCallSiteRequest are left empty.
     */
    private fun sitesIntent(group: String) = Intent(app, ManualRollCallActivity::class.java)
        .putExtra("rollCallSite", RollCallSiteRequest(group, "", ""))

    private fun openSites(group: String = "TG1002"): ManualRollCallActivity {
        val activity = Robolectric.buildActivity(ManualRollCallActivity::class.java, sitesIntent(group)).setup().get()
        // A non-empty title is taken as the sign that the sites have loaded.
        settle { activity.mDatabind.tvTitle.text.isNotEmpty() }
        return activity
    }

    /**
     * Takes the last CommonDialog among the page's child fragments, which is the most recently
     * added when earlier ones remain; requireView throws if its view does not exist yet.
     */
    private fun form(page: ManualRollCallFragment) = page.childFragmentManager.fragments.last { it is CommonDialog }.requireView()

    /**
     * Returns the title followed by the three counters, in the order the header assertions use.
     */
    private fun header(sites: ManualRollCallActivity) = sites.mDatabind.run {
        listOf(tvTitle, tvYdrs, tvScrs, tvXcrs).map { it.text.toString() }
    }

    /** The page of [siteId], once its list has loaded. */
    private fun page(sites: FragmentActivity, siteId: String): ManualRollCallFragment {
        // The settle lambda searches again on every check and succeeds only once the matching
        // fragment's adapter has data, so the fragment returned comes from the last check.
        var page: ManualRollCallFragment? = null
        settle {
            page = sites.supportFragmentManager.fragments.filterIsInstance<ManualRollCallFragment>().firstOrNull {
                (it.requireArguments().getSerializable("selectRollCallSite") as RollCallSiteRepository).siteId == siteId
            }
            page?.let { groups(it).data.isNotEmpty() } ?: false
        }
        return page!!
    }

    /**
     * Casts the page's list adapter so that tests can read rows as data rather than as views.
     */
    private fun groups(page: ManualRollCallFragment) = page.mDatabind.mRecyclerView.adapter as RollCallAdapter
}
