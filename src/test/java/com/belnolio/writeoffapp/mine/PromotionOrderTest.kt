/*
 * Tests the promotion orders screen. Its view pager holds a not-written-off list and a written-off
 * list, each a BaseQuickAdapter RecyclerView filled from the backend's commissions. paid() returns
 * the UnWrittenOffFragment and writtenOff() the WrittenOffFragment. rowCount counts the adapter's
 * loaded data, while products reads the rows that are laid out on screen. The tests check both
 * lists and a details screen, the loading of a second page through a drag on the
 * SmartRefreshLayout, and two screens that are built directly.
 */
package com.belnolio.writeoffapp.mine

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer.Companion.text
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.distribution.activity.PaidWrittenOffDetailsActivity
import com.belnolio.writeoffapp.ui.distribution.activity.PromotionOrderActivity
import com.belnolio.writeoffapp.ui.distribution.activity.WrittenOffDetailsActivity
import com.belnolio.writeoffapp.ui.distribution.fragment.PaidFragment
import com.belnolio.writeoffapp.ui.distribution.fragment.UnWrittenOffFragment
import com.belnolio.writeoffapp.ui.distribution.fragment.WrittenOffFragment
import com.belnolio.writeoffapp.viewWithText
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse
import com.belnolio.writeoffapp.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PromotionOrderTest {

    /**
     * Connected once per instance; the paging test adds commissions to its state under the server
     * lock.
     */
    private val server = TestBackend.connect()

    private fun openPromotionOrders() = Robolectric.buildActivity(PromotionOrderActivity::class.java).setup().get()

    /**
     * Takes the first fragment of that type and throws if it has not been added yet.
     */
    private fun PromotionOrderActivity.paid() = supportFragmentManager.fragments.first { it is UnWrittenOffFragment } as UnWrittenOffFragment

    private fun PromotionOrderActivity.writtenOff() = supportFragmentManager.fragments.first { it is WrittenOffFragment } as WrittenOffFragment

    /**
     * Counts the adapter's data, including rows that have not been laid out.
     */
    private fun rowCount(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /** The product names of the rows on screen. */
    private fun products(list: RecyclerView): List<String> {
        // The tall 5000 px bounds let every row become a child view. mapNotNull drops any child
        // without a product name view.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_productName)?.text?.toString() }
    }

    /** A person's upward drag on [layout], as at the end of its list. */
    private fun dragUp(layout: SmartRefreshLayout) {
        // Every event shares the same down time, so the layout reads them as one gesture.
        val start = SystemClock.uptimeMillis()
        // The drag starts at 80% of the layout's height.
        var y = layout.height * 0.8f
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100f, y, 0))
        // Makes 15 moves of 20 px each, 300 px upward in total, with 16 ms of idle main looper
        // between moves so the events are spread in time.
        repeat(15) {
            y -= 20f
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            layout.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100f, y, 0))
        }
        // Releases at the last position, 0.8 × height − 300.
        layout.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100f, y, 0))
    }

    @Test
    fun bothListsShowTheAccountsOrdersAndARowOpensItsDetails() {
        logIn("guide01", "123456", "org-1")
        val screen = openPromotionOrders()
        val paid = screen.paid().mDatabind.mRecyclerView
        // The account used here has three unwritten-off rows in the backend's data.
        waitFor { rowCount(paid) == 3 }
        assertEquals(listOf("温泉酒店 豪华双床房", "古镇夜游 夜游船票", "西山景区门票 成人票"), products(paid))

        // Tapping the tab title moves the pager to its second page.
        tap(viewWithText(screen.mDatabind.tabIndicator, "已核销")!!)
        assertEquals(1, screen.mDatabind.viewPager.currentItem)
        val writtenOff = screen.writtenOff().mDatabind.mRecyclerView
        waitFor { rowCount(writtenOff) == 2 }
        assertEquals(listOf("古镇夜游 夜游船票", "西山景区门票 儿童票"), products(writtenOff))

        // Robolectric only records the start, so the details screen is built by hand from the
        // recorded intent.
        tap(writtenOff.getChildAt(0))
        val intent = shadowOf(screen).nextStartedActivity
        val details = Robolectric.buildActivity(WrittenOffDetailsActivity::class.java, intent).setup().get()
        assertEquals("CO20005", details.mDatabind.orderNum.text.toString())
        assertEquals("蓝莓", details.mDatabind.xdPerson.text.toString())
        assertEquals("8.00", details.mDatabind.syAmount.text.toString())
        assertEquals("部分结算", details.mDatabind.jsState.text.toString())
    }

    @Test
    fun draggingUpAtTheEndAppendsTheNextPage() {
        val account = signInNewAccount()
        synchronized(server) {
            val commissions = server.state.getAsJsonArray("commissions")
            // Adds 23 written-off commissions (checkin 1) for this account, P1 to P23, created on
            // days 1 to 23.
            for (day in 1..23) {
                commissions.add(JsonObject().apply {
                    addProperty("accountId", account.text("id"))
                    addProperty("checkin", 1)
                    addProperty("orderId", "P$day")
                    addProperty("productName", "订单$day")
                    addProperty("createOrderDate", "2024-03-%02d 10:00:00".format(day))
                    addProperty("buyerNick", "买家$day")
                    addProperty("mobile", "13911113000")
                    addProperty("checkinDate", "2024-04-01 10:00:00")
                    addProperty("travelBeginTime", "2024-04-01")
                    addProperty("profit", "5.00")
                    addProperty("settleStatus", 0)
                })
            }
        }
        val screen = openPromotionOrders()
        val writtenOff = screen.writtenOff().mDatabind
        // The first page holds 20 rows.
        waitFor { rowCount(writtenOff.mRecyclerView) == 20 }
        // Scrolls to the last loaded row, so the drag happens at the end of the list, where it
        // loads more.
        writtenOff.mRecyclerView.scrollToPosition(19)
        dragUp(writtenOff.refreshLayout)
        // The second page adds the remaining 3 rows, for 23 in all.
        waitFor { rowCount(writtenOff.mRecyclerView) == 23 }
        val orders = (writtenOff.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as CommissionListReponse).orderId }
        // The expected order is P23 down to P1, with the newest createOrderDate first.
        assertEquals((23 downTo 1).map { "P$it" }, orders)
    }

    @Test
    fun paidScreensThatNothingOpensShowWhatTheirCodeSets() {
        // A plain FragmentActivity hosts the fragment. commitNow attaches it at once, so its views
        // exist for the next line.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val paid = PaidFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, paid).commitNow()
        val adapter = paid.mDatabind.mRecyclerView.adapter as BaseQuickAdapter<*, *>
        // The adapter is given both a header and an empty view.
        assertTrue(adapter.hasHeaderLayout() && adapter.hasEmptyView())

        // Built without any intent extras.
        val details = Robolectric.buildActivity(PaidWrittenOffDetailsActivity::class.java).setup().get()
        assertEquals("已打款详情", details.mDatabind.titleBar.tvTitle.text.toString())
    }
}
