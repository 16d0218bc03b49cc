/*
 * Tests the ticket details screen for group TG1002's boat tickets. Each test confirms or registers
 * its own order rows, so the tests do not depend on each other's changes. Confirming runs through
 * tvSendNotice and a CommonDialog2. Registering runs through tvRegister and a CommonDialog form in
 * which a reason row is picked. The stepper in a row's first ticket type lowers the quantity
 * before confirming. The last test uses a three-unit copy made by addProduct.
 */
package com.belnolio.writeoffapp.writeoff

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.comon.view.SnappingStepper
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.row
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.group.activity.writeoff.TicketWriteOffDetailsActivity
import com.belnolio.writeoffapp.ui.group.adpter.TicketWriteOffDetailsAdapter
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Tour group TG1002's boat tickets G1002-2, an order a row: 陈静 (2 types), 刘洋, 周敏, 孙浩 (2 adults), 吴倩, 郑凯;
 * each test writes off its own rows.
 */
@RunWith(RobolectricTestRunner::class)
class TicketWriteOffTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun logInTheGuide() {
        TestBackend.connect()
        logIn("guide01", "123456", "org-1")
    }

    @Test
    fun twoOrdersUsedAndOneUnusedChangeTheStatusesAndTheCount() {
        // The ticket count is read before any change, so that it can be compared at the end.
        val tickets = openOverview(app, "TG1002").mDatabind.tvTicketNum.text.toString().toInt()
        val details = openTickets()
        val list = details.mDatabind.mRecyclerView

        // Two orders are ticked, and one notice confirms both of them.
        tap(list.row(1).findViewById(R.id.iv_allselect))
        tap(list.row(2).findViewById(R.id.iv_allselect))
        tap(details.mDatabind.tvSendNotice)
        tap((ShadowDialog.getLatestDialog() as CommonDialog2).okButton)
        settle { status(list, 1) == "已使用1份" && status(list, 2) == "已使用1份" }

        tap(list.row(4).findViewById(R.id.iv_allselect))
        tap(details.mDatabind.tvRegister)
        val form = details.supportFragmentManager.fragments.last { it is CommonDialog }.requireView()
        // Reason row 0 submits with no written reason, and the order is registered.
        tap(form.findViewById<RecyclerView>(R.id.mRecyclerView).row(0))
        tap(form.findViewById(R.id.tv_submit))
        settle { status(list, 4) == "已使用0份，已登记1份" }

        // Row 0, which no one touched, stays unconfirmed.
        assertEquals("未确认", status(list, 0))
        // Two orders used plus one registered takes three off the overview's count.
        assertEquals("${tickets - 3}", openOverview(app, "TG1002").mDatabind.tvTicketNum.text.toString())
    }

    @Test
    fun partOfAnOrderUsedCannotBeConfirmedAgainAndItsRestIsRegistered() {
        val details = openTickets()
        val list = details.mDatabind.mRecyclerView
        // Row 3 holds two adult tickets. Lowering the quantity to 1 before confirming leaves one
        // used and one not registered.
        tap(list.row(3).findViewById(R.id.iv_allselect))
        tap(stepper(list, 3).getChildAt(0))
        tap(details.mDatabind.tvSendNotice)
        tap((ShadowDialog.getLatestDialog() as CommonDialog2).okButton)
        settle { status(list, 3) == "已使用1份，未登记1份" }

        // After the confirm, the row is ticked again. Confirming it once more brings a
        // CommonDialog refusal instead of the CommonDialog2. Cancel closes it with nothing
        // changed.
        tap(list.row(3).findViewById(R.id.iv_allselect))
        tap(details.mDatabind.tvSendNotice)
        val notice = details.supportFragmentManager.fragments.last { it is CommonDialog }.requireView()
        assertEquals("孙浩已确认使用，不可再次确认使用", notice.findViewById<TextView>(R.id.tv_content).text.toString())
        tap(notice.findViewById(R.id.tv_cancel))

        // Row 3 is still ticked, and the form offers only its unused unit: one adult ticket.
        tap(details.mDatabind.tvRegister)
        val form = details.supportFragmentManager.fragments.last { it is CommonDialog }.requireView()
        assertEquals("成人票(1);", form.findViewById<TextView>(R.id.tv_list_name).text.toString())
        tap(form.findViewById<RecyclerView>(R.id.mRecyclerView).row(1))
        tap(form.findViewById(R.id.tv_submit))
        // The remaining unit is registered, next to the one already used.
        settle { status(list, 3) == "已使用1份，已登记1份" }
    }

    @Test
    fun checkAllSelectsAtTheFirstTapAndTheLastOrderRegisteredLeavesTheOthersOpen() {
        val details = openTickets()
        val list = details.mDatabind.mRecyclerView
        val orders = list.adapter as TicketWriteOffDetailsAdapter
        // The first tap on llAllSelect ticks every order, and the second tap clears them all.
        tap(details.mDatabind.llAllSelect)
        assertTrue(orders.data.all { it.select })
        tap(details.mDatabind.llAllSelect)
        assertTrue(orders.data.none { it.select })

        tap(list.row(5).findViewById(R.id.iv_allselect))
        tap(details.mDatabind.tvRegister)
        val form = details.supportFragmentManager.fragments.last { it is CommonDialog }.requireView()
        tap(form.findViewById<RecyclerView>(R.id.mRecyclerView).row(1))
        tap(form.findViewById(R.id.tv_submit))
        settle { status(list, 5) == "已使用0份，已登记1份" }
        // Other orders are still open, so unlike the hotel test both buttons stay enabled.
        assertTrue(details.mDatabind.tvSendNotice.isEnabled && details.mDatabind.tvRegister.isEnabled)
    }

    @Test
    fun aQuantityLoweredBeforeTheOrderIsTickedIsTheOneConfirmed() {
        // G1002-Q is a three-unit copy with nothing used.
        addProduct("TG1002", "G1002-2", "G1002-Q", 3)
        val details = openTickets("G1002-Q")
        val list = details.mDatabind.mRecyclerView
        // The quantity is lowered from 3 to 2 before the order is ticked. The confirm then uses 2
        // and leaves 1 not registered.
        tap(stepper(list, 0).getChildAt(0))
        tap(list.row(0).findViewById(R.id.iv_allselect))
        tap(details.mDatabind.tvSendNotice)
        tap((ShadowDialog.getLatestDialog() as CommonDialog2).okButton)
        settle { status(list, 0) == "已使用2份，未登记1份" }
    }

    /**
     * Opens G1002-2 unless a test passes the id of its own copy.
     */
    private fun openTickets(productId: String = "G1002-2") = openDetails(app, TicketWriteOffDetailsActivity::class.java, "TG1002", productId)

    /**
     * The stepper of the order's first ticket type. Its child 0 lowers the quantity.
     */
    private fun stepper(list: RecyclerView, position: Int) =
        list.row(position).findViewById<ViewGroup>(R.id.ll_type).getChildAt(0).findViewById<SnappingStepper>(R.id.stepper)
}
