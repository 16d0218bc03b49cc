/*
 * Drives the order tab of the home screen under Robolectric against the test backend, and checks
 * what each status page lists and what confirming, rejecting and the details screen do to the
 * server's orders. Each test logs in, builds HomeActivity, switches to the third tab and picks the
 * PendingOrderFragment whose orderStatus argument matches. rows() forces the RecyclerView to lay
 * out every row, so the shown sub-order IDs can be read and compared with the server's JSON. The
 * helpers read and change that shared state while holding the server's lock, and tests that add
 * data take it out again in a finally block. Loads and animations run asynchronously, so each
 * action is followed by waitFor or settle before anything is asserted.
 */
package com.belnolio.writeoffapp.order

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.pullUp
import com.belnolio.writeoffapp.settle as settleUntil
import com.belnolio.writeoffapp.swipe
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.order.OrderFragment
import com.belnolio.writeoffapp.ui.order.activity.PendingOrderDetailsActivity
import com.belnolio.writeoffapp.ui.order.adapter.PendingOrderAdater
import com.belnolio.writeoffapp.ui.order.fragment.PendingOrderFragment
import com.belnolio.writeoffapp.ui.viewmodel.request.ReservationDetailsRequest
import com.belnolio.writeoffapp.viewWithText
import com.belnolio.writeoffapp.waitFor
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wetrip.writeoffapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    /**
     * Used to grant the call permission and to reach the clipboard in the details test.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set in connect before each test; its state is a JSON object whose "supplierOrders" array
     * holds every order the helpers below read.
     */
    private lateinit var server: BackendServer

    @Before
    fun connect() {
        server = TestBackend.connect()
    }

    /** Home, logged in to [organizationId], on its third tab. */
    private fun openOrders(organizationId: String): HomeActivity {
        // Logs in before the activity is built, so HomeActivity starts as this user of the given
        // organization.
        logIn("guide01", "123456", organizationId)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits until the first tab's fragment, tagged fragment0, exists before the third bottom
        // tab is tapped.
        waitFor { home.supportFragmentManager.findFragmentByTag("fragment0") != null }
        // The third bottom tab; tags count from zero, so its fragment is the one tagged fragment2
        // that page() looks up.
        tap(home.findViewById(R.id.activity_main_3))
        settle()
        return home
    }

    /** Lets the page's delayed first load and the refresh layout's animations run. */
    private fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * Taps the indicator title whose text is the given title and lets the newly shown page load;
     * the !! fails the test when no title has that text.
     */
    private fun tab(home: HomeActivity, title: String) {
        tap(viewWithText(home.findViewById(R.id.magic_indicator), title)!!)
        settle()
    }

    private fun page(home: HomeActivity, status: String): PendingOrderFragment {
        // The order tab's fragment holds one PendingOrderFragment per status among its child
        // fragments. The page is chosen by its orderStatus argument, a string such as "0" or "5",
        // and first throws if that page has not been created yet.
        val orders = home.supportFragmentManager.findFragmentByTag("fragment2") as OrderFragment
        return orders.childFragmentManager.fragments.filterIsInstance<PendingOrderFragment>()
            .first { it.requireArguments().getString("orderStatus") == status }
    }

    /** The rows a page shows, laid out whole. */
    private fun rows(page: PendingOrderFragment): List<View> {
        // Sizing the list 1000 by 100000 pixels makes the RecyclerView bind a holder for every
        // adapter position, not only for those that fit on one screen.
        val list = page.mDatabind.mRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 100_000)
        // Positions with no bound holder are dropped, and rows without tv_order_id, such as the
        // row holding the empty text, are filtered out, so only order rows count.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .filter { it.findViewById<View>(R.id.tv_order_id) != null }
    }

    /**
     * Strips the label before the ID so the IDs compare directly with the server's subOrderId
     * values; text without that prefix is kept whole.
     */
    private fun shownIds(page: PendingOrderFragment) =
        rows(page).map { it.findViewById<TextView>(R.id.tv_order_id).text.toString().removePrefix("子订单号: ") }

    /**
     * Matches on the end of the text, so the label in front of the ID does not matter; throws if
     * no shown row ends with the given ID.
     */
    private fun row(page: PendingOrderFragment, subOrderId: String) =
        rows(page).first { it.findViewById<TextView>(R.id.tv_order_id).text.endsWith(subOrderId) }

    /** The organisation's orders of [status] as the stand-in holds them, newest first. */
    private fun held(organizationId: String, status: Int) = synchronized(server) {
        // Sorts the creation-time strings in descending order. This matches time order for
        // timestamps written in one fixed-width format, like the one withOwnOrder sets. The result
        // is the order the page is expected to list.
        server.state.getAsJsonArray("supplierOrders").map { it.asJsonObject }
            .filter { it["organizationId"].asString == organizationId && it["orderStatus"].asInt == status }
            .sortedByDescending { it["gmtCreate"].asString }.map { it["subOrderId"].asString }
    }

    /**
     * Reads the order's current status from the server under its lock; first throws if the
     * sub-order ID is unknown.
     */
    private fun statusOf(subOrderId: String) = synchronized(server) {
        server.state.getAsJsonArray("supplierOrders").map { it.asJsonObject }
            .first { it["subOrderId"].asString == subOrderId }["orderStatus"].asInt
    }

    /**
     * The cast fails the test if the newest dialog is not a CommonDialog2.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as CommonDialog2

    /** Runs [test] with an extra pending order SO20099 of org-2, the newest, taken out again after it. */
    private fun withOwnOrder(test: (JsonObject) -> Unit) {
        // The array belongs to the server's own state, so an entry added to it is what the backend
        // serves until the finally removes it.
        val orders = server.state.getAsJsonArray("supplierOrders")
        val order = synchronized(server) {
            // deepCopy keeps the new entry apart from SO20004: it inherits SO20004's organization
            // and status, but later changes to it leave SO20004 as it was.
            orders.map { it.asJsonObject }.first { it["subOrderId"].asString == "SO20004" }.deepCopy().apply {
                addProperty("subOrderId", "SO20099")
                // Gives the copy its own creation time; together with the new subOrderId it is a
                // separate order to the backend.
                addProperty("gmtCreate", "2024-05-09 14:00:00")
                orders.add(this)
            }
        }
        // The test receives the very object held in the array, so addProperty on it under the lock
        // changes what the server reports. The finally takes the object out even when the test
        // fails, leaving the shared data as the other tests expect it.
        try { test(order) } finally { synchronized(server) { orders.remove(order) } }
    }

    /**
     * With only the copy at status 2, the status-2 page lists just SO20099. Moving the copy to
     * status 5 on the server and pulling to refresh must empty the page and show its empty text
     * rather than keep the stale row.
     */
    @Test
    fun aPageWhoseOrdersWereHandledElsewhereShowsEmptyOnRefresh() = withOwnOrder { order ->
        synchronized(server) { order.addProperty("orderStatus", 2) }
        val home = openOrders("org-2")
        tab(home, "已发货")
        val shipped = page(home, "2")
        waitFor { shownIds(shipped) == listOf("SO20099") }

        synchronized(server) { order.addProperty("orderStatus", 5) }
        // Drags the refresh layout from 50 to 350 to start a pull-to-refresh.
        swipe(shipped.mDatabind.refreshLayout, 50f, 350f)
        waitFor { shownIds(shipped).isEmpty() && viewWithText(shipped.mDatabind.mRecyclerView, "暂无订单") != null }
    }

    /**
     * Opens the confirm dialog on SO20099, then lets the list reload with a changed quantity while
     * the dialog stays open; confirming afterwards must still succeed and set status 1.
     */
    @Test
    fun anOrderChangedAndRefreshedWhileItsDialogIsOpenIsConfirmed() = withOwnOrder { order ->
        val pending = page(openOrders("org-2"), "0")
        waitFor { "SO20099" in shownIds(pending) }
        tap(row(pending, "SO20099").findViewById(R.id.but_confirm))
        // Kept before the refresh, so the OK tapped later belongs to the dialog opened on the old
        // row.
        val dialog = latestDialog()

        synchronized(server) { order.addProperty("quantity", 2) }
        pending.mDatabind.refreshLayout.autoRefresh()
        val adapter = pending.mDatabind.mRecyclerView.adapter as PendingOrderAdater
        // settleUntil is the package-level settle, renamed on import so it does not clash with
        // this class's own settle(). It waits until the adapter holds SO20099 with quantity 2,
        // which shows the refresh replaced the row data.
        settleUntil { adapter.data.any { it.subOrderId == "SO20099" && it.orderQuantities == 2 } }
        tap(dialog.okButton)
        waitFor { ShadowToast.showedToast("订单确认成功") }
        assertEquals(1, statusOf("SO20099"))
    }

    @Test
    fun theOrderTabShowsTheOrdersOfEachStatus() {
        val home = openOrders("org-1")
        val pending = page(home, "0")
        waitFor { shownIds(pending).isNotEmpty() }
        // The pending page shows only its first page of orders, the ten newest, as the paging test
        // confirms.
        assertEquals(held("org-1", 0).take(10), shownIds(pending))

        tab(home, "交易完成")
        val completed = page(home, "5")
        waitFor { shownIds(completed).isNotEmpty() }
        // All of org-1's status-5 orders are expected with no take, so they must fit on the first
        // page.
        assertEquals(held("org-1", 5), shownIds(completed))
        assertEquals("交易完成", rows(completed)[0].findViewById<TextView>(R.id.tv_order_state).text.toString())
    }

    /**
     * Org-1 has 23 pending orders: the first load shows 10, the first pull-up adds the next 10 and
     * the second pull-up adds the last 3.
     */
    @Test
    fun pullingUpAtTheEndAddsPagesUntilTheLast() {
        val pending = page(openOrders("org-1"), "0")
        waitFor { shownIds(pending).size == 10 }
        val list = pending.mDatabind.refreshLayout
        pullUp(list, pending.mDatabind.mRecyclerView)
        waitFor { shownIds(pending).size == 20 }
        assertEquals(held("org-1", 0).take(20), shownIds(pending))

        pullUp(list, pending.mDatabind.mRecyclerView)
        waitFor { shownIds(pending).size == 23 }
        // Lets the load-more finish animating, so the layout is back at RefreshState.None.
        settle()
        assertEquals(held("org-1", 0), shownIds(pending))
        assertEquals(RefreshState.None, list.state)
        // autoLoadMore returns false: the layout starts no further load after the last page.
        assertFalse(list.autoLoadMore())
    }

    /**
     * Confirming moves SO20001 to status 1 and rejecting moves SO20002 to status 3. Both rows
     * leave the pending list at once, and each then appears on the page of its new status.
     */
    @Test
    fun confirmAndRejectFromTheListMoveTheOrdersToTheirNewStatus() {
        val home = openOrders("org-2")
        val pending = page(home, "0")
        waitFor { "SO20001" in shownIds(pending) }

        tap(row(pending, "SO20001").findViewById(R.id.but_confirm))
        // The dialog opened by the confirm button carries the confirm label on its OK button.
        assertEquals("确认订单", latestDialog().okButton.text.toString())
        tap(latestDialog().okButton)
        waitFor { "SO20001" !in shownIds(pending) }
        assertTrue(ShadowToast.showedToast("订单确认成功"))

        tap(row(pending, "SO20002").findViewById(R.id.but_reject))
        tap(latestDialog().okButton)
        waitFor { "SO20002" !in shownIds(pending) }
        assertTrue(ShadowToast.showedToast("订单拒绝成功"))

        tab(home, "待发货")
        val shipping = page(home, "1")
        // Refreshes the status-1 page so it reloads from the server after the confirm.
        swipe(shipping.mDatabind.refreshLayout, 50f, 350f)
        waitFor { "SO20001" in shownIds(shipping) }
        tab(home, "订单取消")
        val cancelled = page(home, "3")
        waitFor { "SO20002" in shownIds(cancelled) }
        assertEquals("已拒绝", row(cancelled, "SO20002").findViewById<TextView>(R.id.tv_order_state).text.toString())
    }

    /**
     * Cancelling the reject dialog must close it without a request: the status stays 0 and the row
     * stays listed.
     */
    @Test
    fun cancelInTheDialogSendsNothing() {
        val pending = page(openOrders("org-2"), "0")
        waitFor { "SO20004" in shownIds(pending) }

        tap(row(pending, "SO20004").findViewById(R.id.but_reject))
        // Taps the dialog's other button, found by its text in the dialog's window rather than
        // through okButton.
        tap(viewWithText(latestDialog().window!!.decorView, "取消")!!)
        settle()

        assertFalse(latestDialog().isShowing)
        assertEquals(0, statusOf("SO20004"))
        assertTrue("SO20004" in shownIds(pending))
    }

    /**
     * Marks SO20005 as handled on the server while the list still shows it. A confirm from that
     * stale row must be refused with a toast, leaving the row listed and the server's status at 3.
     */
    @Test
    fun anOrderHandledElsewhereIsRefusedAndStaysListed() {
        val pending = page(openOrders("org-2"), "0")
        waitFor { "SO20005" in shownIds(pending) }
        // auditFail is called straight through the API service; runBlocking waits for it to finish
        // before the confirm is tapped.
        runBlocking { appApiService.auditFail(ReservationDetailsRequest("SO20005", "")) }

        tap(row(pending, "SO20005").findViewById(R.id.but_confirm))
        tap(latestDialog().okButton)
        waitFor { ShadowToast.showedToast("该订单已处理") }

        assertTrue("SO20005" in shownIds(pending))
        assertEquals(3, statusOf("SO20005"))
    }

    /**
     * Robolectric only records the details screen's start, so the test builds the screen from the
     * recorded intent and later hands its result back to the home screen by hand.
     */
    @Test
    fun confirmInTheDetailsShowsTheNewStatusAndTheListDropsTheRow() {
        val home = openOrders("org-2")
        val pending = page(home, "0")
        waitFor { "SO20003" in shownIds(pending) }

        tap(row(pending, "SO20003"))
        // The row tap starts the details for a result; the intent is taken from the home
        // activity's shadow.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val details = Robolectric.buildActivity(PendingOrderDetailsActivity::class.java, request).setup().get()
        waitFor { details.mDatabind.orderState.text.toString() == "待确认" }
        assertEquals("SO20003", viewWithText(details.mDatabind.llOrderInfo, "SO20003").let { (it as TextView).text })

        tap(details.mDatabind.butConfirm)
        tap(latestDialog().okButton)
        waitFor { details.mDatabind.orderState.text.toString() == "待发货" }
        assertEquals(View.GONE, details.mDatabind.llBottom.visibility)
        assertEquals(1, statusOf("SO20003"))

        tap(details.mDatabind.ivLeft)
        assertTrue(details.isFinishing)
        // receiveResult passes the details' result code and intent to the home activity, whose
        // handling must drop SO20003 from the pending list; the next line checks without waiting.
        shadowOf(home).receiveResult(request, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        assertFalse("SO20003" in shownIds(pending))
    }

    @Test
    fun detailsShowTheBookerTravellersProductAndDates() {
        logIn("guide01", "123456", "org-1")
        // Granted before the screen is built; the phone tap at the end must start an activity with
        // a tel: URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val details = Robolectric.buildActivity(
            PendingOrderDetailsActivity::class.java,
            Intent(app, PendingOrderDetailsActivity::class.java).putExtra("subOrderId", "SO10030")
        ).setup().get()
        waitFor { details.mDatabind.orderState.text.toString() == "待确认" }

        val screen = details.window.decorView
        assertEquals("湖景酒店", details.mDatabind.tvTitle.text.toString())
        assertEquals("湖景大床房（含早）", details.mDatabind.tvSubTitle.text.toString())
        for (text in listOf("东湖湖景酒店", "2024-06-01", "2024-06-03", "2024-05-25 08:30:00", "需要无烟房", "入住人信息",
                "赵敏", "139****0001", "周杰", "139****0002")) {
            assertTrue(text, viewWithText(screen, text) != null)
        }
        assertEquals(3, details.mDatabind.llRzr.childCount)

        tap(details.findViewById(R.id.tv_copy_id))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the copy control puts the sub-order ID on the clipboard as its first item.
        assertEquals("SO10030", clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(details.mDatabind.llBookerInfo.getChildAt(1).findViewById(R.id.tv_phone))
        // The screen shows masked numbers, but the started intent carries the booker's full
        // number.
        assertEquals("tel:13922220001", shadowOf(details).nextStartedActivity.data.toString())
    }
}
