/*
 * Drives HomeActivity's group tab, the detail and action screens it starts, and the
 * OtherVersionsGroupList fragment against the in-process BackendServer, reading results off
 * laid-out RecyclerView rows. Before each test, connect points the fresh settings at the shared
 * server. Each test logs in through the API and opens screens through open, so that close can
 * destroy them afterwards. Because the server answers on its own threads, every check waits with
 * settle or waitFor. openGroupTab and rows turn a home screen into its three pages and their row
 * views. logInToGroups adds an organisation, an account and copied groups to the server's shared
 * JSON state before logging in, so the paging tests get data of their own.
 */
package com.belnolio.writeoffapp.group

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.closeScreens
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.open
import com.belnolio.writeoffapp.pullUp
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.fragment.group.AllGroupFragment as OtherVersionsGroupList
import com.belnolio.writeoffapp.ui.group.GroupTourFragment
import com.belnolio.writeoffapp.ui.group.activity.GroupDetailsActivity
import com.belnolio.writeoffapp.ui.group.activity.notice.CheckDepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.activity.notice.DepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.activity.rollcall.ManualRollCallActivity
import com.belnolio.writeoffapp.ui.group.activity.writeoff.GoodWriteOffActivity
import com.belnolio.writeoffapp.ui.group.fragment.AllGroupFragment
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.waitFor
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wetrip.writeoffapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GroupTourTest {
    /**
     * The application whose shadow holds the latest popup window, which the status filter is read
     * from.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        TestBackend.connect()
        // Records the AMap privacy agreement that the splash screen would otherwise have made,
        // before any screen is opened.
        agreeToLocationPrivacy()
    }

    @After
    fun close() = closeScreens()

    /** Opens the group tab of the home screen; returns it and its pages: today, tomorrow, all. */
    private fun openGroupTab(home: HomeActivity): Pair<GroupTourFragment, List<AllGroupFragment>> {
        // The first tab's HomeFragment must be attached before activity_main_2 is tapped, so that
        // the tap switches tabs on a screen that has set them up.
        waitFor { home.supportFragmentManager.fragments.any { it is HomeFragment } }
        tap(home.findViewById(R.id.activity_main_2))
        waitFor { home.supportFragmentManager.fragments.any { it is GroupTourFragment } }
        val tour = home.supportFragmentManager.fragments.first { it is GroupTourFragment } as GroupTourFragment
        // The cast below assumes that all three child fragments are AllGroupFragment pages in the
        // order today, tomorrow, all; the tests destructure them in that order.
        waitFor { tour.childFragmentManager.fragments.size == 3 }
        val pages = tour.childFragmentManager.fragments.map { it as AllGroupFragment }
        return tour to pages
    }

    private fun rows(page: Fragment): List<View> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // A 100000-pixel exact height lets the RecyclerView create a child for every row of the
        // page at once, not just for those that would fit on a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100000)
        // Only children holding tv_group_name count as group rows; any other child the list adds
        // is dropped.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tv_group_name) != null }
    }

    /**
     * Fails with a NullPointerException if the view has no TextView with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun names(page: Fragment) = rows(page).map { it.text(R.id.tv_group_name) }

    /**
     * Formats today moved by offset days in the JVM's default zone, e.g. day(1) is tomorrow, so
     * the dates asserted here match rows on any run date.
     */
    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }

    @Test
    fun todaysTomorrowsAndAllGroupsAreListed() {
        logIn("guide01", "123456", "org-1")
        val (_, pages) = openGroupTab(open(HomeActivity::class.java))
        val (today, tomorrow, all) = pages
        // The pages load on their own, so all three counts (2, 1 and 4) are awaited together
        // before anything is compared.
        settle { names(today).size == 2 && names(tomorrow).size == 1 && names(all).size == 4 }
        assertEquals(listOf("黄山三日游", "千岛湖一日游"), names(today))
        assertEquals(listOf("乌镇二日游"), names(tomorrow))
        assertEquals(listOf("黄山三日游", "千岛湖一日游", "乌镇二日游", "普陀山三日游"), names(all))
        // Second row of today's page, checked field by field: flag, notice state, group state,
        // departure date, guide.
        val row = rows(today)[1]
        assertEquals(listOf("散客", "部分通知", "已成团", day(0), "王导"),
            listOf(R.id.tv_flag, R.id.tv_tz_flag, R.id.tv_group_state, R.id.tv_departureDate, R.id.tv_guideName).map { row.text(it) })
        // The fourth group on the all page departs four days from today.
        assertEquals(day(4), rows(all)[3].text(R.id.tv_departureDate))
    }

    @Test
    fun statusFilterNarrowsEveryPageAndDecidesTheActions() {
        logIn("guide01", "123456", "org-1")
        val (tour, pages) = openGroupTab(open(HomeActivity::class.java))
        val (today, tomorrow, all) = pages
        // Visibility of the four row buttons in a fixed order: write-off, roll call, check
        // notices, send notice, as the screens they start in
        // actionButtonsOpenTheirScreensForTheGroup show.
        val actions = { row: View -> listOf(R.id.tv_hx, R.id.tv_dm, R.id.tv_cktz, R.id.tv_cttz).map { row.findViewById<View>(it).visibility == View.VISIBLE } }
        fun choose(option: Int) {
            // A tap on tv_selection opens a popup; the option is then found in the latest popup
            // window's content view and tapped.
            tap(tour.requireView().findViewById(R.id.tv_selection))
            tap(shadowOf(app).latestPopupWindow.contentView.findViewById(option))
        }
        // The unfiltered list must have finished loading first, so that its rows cannot be
        // mistaken for the filter's result.
        settle { names(all).size == 4 }
        choose(R.id.rb_st)
        // After rb_st the all page holds one group, the selector shows the chosen status, and
        // today's and tomorrow's pages are narrowed too.
        settle { names(all) == listOf("西湖夜游") }
        assertEquals("已锁团", tour.requireView().findViewById<TextView>(R.id.tv_selection).text.toString())
        assertEquals(listOf("西湖夜游"), names(today))
        settle { names(tomorrow).isEmpty() }
        // locked, without a shuttle bus: write-off only
        assertEquals(listOf(true, false, false, false), actions(rows(today)[0]))

        choose(R.id.rb_jt)
        settle { names(all) == listOf("雁荡山一日游") }
        // closed, with a shuttle bus: its notices can still be checked, nothing else
        assertEquals("已结团", rows(all)[0].text(R.id.tv_group_state))
        // Only tv_cktz stays visible for a closed group.
        assertEquals(listOf(false, false, true, false), actions(rows(all)[0]))
    }

    /** Logs in to a new organisation [org] (user [user]) whose groups, made from TG1005, are [groups]: name to status. */
    private fun logInToGroups(org: String, user: String, groups: List<Pair<String, Int>>) {
        // Holds the server's monitor while its JSON state changes, as the other readers of state
        // in these tests do.
        val server = TestBackend.server
        synchronized(server) {
            server.state.getAsJsonArray("organizations").add(JsonObject().apply {
                addProperty("organizationId", org); addProperty("organizationName", "分页旅行社")
            })
            server.state.getAsJsonArray("accounts").add(JsonObject().apply {
                addProperty("id", "u-$user"); addProperty("userName", user); addProperty("password", "123456")
                addProperty("name", "分页导游"); addProperty("telephone", "13800000099")
                add("organizationIds", JsonArray().apply { add(org) })
            })
            // TG1005 is the template for every new group; first throws if the server state has no
            // such group.
            val model = server.state.getAsJsonArray("tourGroups").first { it.asJsonObject["touristGroupId"].asString == "TG1005" }
            groups.forEachIndexed { n, (name, status) ->
                server.state.getAsJsonArray("tourGroups").add(model.deepCopy().asJsonObject.apply {
                    // Ids are the organisation plus a two-digit index, e.g. org-pages with n = 0
                    // gives org-pages-01 and n = 24 gives org-pages-25.
                    addProperty("touristGroupId", "$org-%02d".format(n + 1)); addProperty("organizationId", org)
                    addProperty("courseName", name); addProperty("groupStatus", status)
                })
            }
        }
        // The login must come after the account and organisation exist in the server state.
        logIn(user, "123456", org)
    }

    /** The other version's group list, which nothing opens, alone on a screen. */
    private fun openOtherVersionsList() = OtherVersionsGroupList().also {
        // The host is opened through open so that it is closed after the test; commitNow attaches
        // the fragment at once, so requireView works straight away.
        open(FragmentActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun loadMoreBringsTheSecondPage() {
        // Twenty-five groups, all of status 1: one full page of 20 and a second page of 5.
        logInToGroups("org-pages", "pages01", (1..25).map { "分页团$it" to 1 })
        val (_, pages) = openGroupTab(open(HomeActivity::class.java))
        val all = pages[2]
        val refreshLayout = all.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Pulling up is only tried once the first page is shown and the refresh layout is idle
        // again.
        settle { names(all).size == 20 && refreshLayout.state == RefreshState.None }
        pullUp(refreshLayout, all.requireView().findViewById(R.id.mRecyclerView))
        settle { names(all).size == 25 }
        // After the pull-up the second page's 5 rows follow the first 20, in the order the groups
        // were added.
        assertEquals((1..25).map { "分页团$it" }, names(all))
    }

    @Test
    fun actionButtonsOpenTheirScreensForTheGroup() {
        logIn("guide01", "123456", "org-1")
        val home = open(HomeActivity::class.java)
        val (_, pages) = openGroupTab(home)
        settle { names(pages[0]).size == 2 }
        val row = rows(pages[0])[1]
        // nextStartedActivity takes each started intent off the queue, so each tap is paired with
        // the screen it started.
        val screens = listOf(R.id.tv_hx, R.id.tv_dm, R.id.tv_cktz, R.id.tv_cttz).map { id ->
            tap(row.findViewById(id))
            shadowOf(home).nextStartedActivity
        }
        assertEquals(listOf(GoodWriteOffActivity::class.java.name, ManualRollCallActivity::class.java.name,
            CheckDepartureNoticeActivity::class.java.name, DepartureNoticeActivity::class.java.name), screens.map { it.component!!.className })
        assertEquals("TG1002", screens[0].getStringExtra("touristGroupId"))
        // The three screens after write-off get the group as a serialized RollCallSiteRequest, not
        // as a plain string extra.
        screens.drop(1).forEach { assertEquals("TG1002", (it.getSerializableExtra("rollCallSite") as RollCallSiteRequest).touristGroupId) }
        // Only the send-notice screen is checked for the organisation passed as tenantId.
        assertEquals("org-1", screens[3].getStringExtra("tenantId"))
    }

    @Test
    fun aRowOpensTheGroupsDetails() {
        logIn("guide01", "123456", "org-1")
        val home = open(HomeActivity::class.java)
        val (_, pages) = openGroupTab(home)
        settle { names(pages[1]) == listOf("乌镇二日游") }
        tap(rows(pages[1])[0])
        // Robolectric only records the started intent; the details screen is then opened by hand
        // with that same intent.
        val intent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(GroupDetailsActivity::class.java.name, intent.component!!.className)
        val details = open(GroupDetailsActivity::class.java, intent)
        val header = details.mDatabind.layoutHeader
        // The header fills in once the details have arrived from the server.
        waitFor { header.groupName.text.isNotEmpty() }
        assertEquals(listOf("乌镇二日游", "团队", day(1), "浙A·70312", "2-0-0", "1-0-0", "赵计调", "王导", "去程 2-0 "),
            listOf(header.groupName, header.groupFlag, header.data, header.carNum, header.ticketsInfo, header.hotelInfo,
                header.meterName, header.touristGuideName, header.content).map { it.text.toString() })
        val products = details.mDatabind.recyclerView
        // The same tall exact layout as in rows, so that every product row is created.
        products.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        products.layout(0, 0, 1000, 100000)
        val rows = (0 until products.childCount).map { products.getChildAt(it) }
        assertEquals(listOf("乌镇专线大巴（去程）", "乌镇西栅门票", "西栅民宿"), rows.map { it.text(R.id.tv_details_name) })
        // Each ticket line is one child of the product row's ll_bottom, shown as product, person
        // and phone joined by spaces.
        val tickets = rows[1].findViewById<ViewGroup>(R.id.ll_bottom).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertEquals(listOf("成人票×1 何敏 13900040001", "成人票×1 高翔 13900040002"),
            tickets.map { listOf(R.id.tv_productName, R.id.tv_person, R.id.tv_phone).joinToString(" ") { id -> it.text(id) } })
    }

    @Test
    fun theOtherVersionsListShowsANewStatusFromItsFirstPageAfterPaging() {
        // Twenty-five groups of status 1 and one of status 3 in a fresh organisation.
        logInToGroups("org-status", "status01", (1..25).map { "分页团$it" to 1 } + listOf("锁定团" to 3))
        val list = openOtherVersionsList()
        val refreshLayout = list.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        settle { names(list).size == 20 && refreshLayout.state == RefreshState.None }
        pullUp(refreshLayout, list.requireView().findViewById(R.id.mRecyclerView))
        settle { names(list).size == 25 }
        // postValue delivers on the main looper, which settle idles; after paging, the list must
        // then hold only the status-3 group, not rows kept from the paged list.
        eventViewModel.groupStatusEvent.postValue(3)
        settle { names(list) == listOf("锁定团") }
    }

    @Test
    fun theOtherVersionsListEmptiesForAStatusWithoutGroups() {
        logIn("guide01", "123456", "org-1")
        val list = openOtherVersionsList()
        settle { names(list).size == 4 }
        // guide01's organisation has four groups, none of status 4, so the list must drop its rows
        // rather than keep them.
        eventViewModel.groupStatusEvent.postValue(4)
        settle { names(list).isEmpty() }
    }
}
