/*
 * Tests the tour group overview, GoodWriteOffActivity, and holds the helpers the hotel and ticket
 * tests share. openOverview and openDetails start a screen with its group and product extras and
 * return it only after its data has loaded. The overview test reads the counts and the first
 * product row of each tab, then follows the hotel row into the details activity it starts. status
 * reads the status text of an order row on a details screen. addProduct adds to the backend a
 * fresh product copied from an existing one, so a test gets orders that no other test has written
 * off.
 */
package com.belnolio.writeoffapp.writeoff

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.ActivityWriteoffDetailsBinding
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.row
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.group.activity.writeoff.GoodWriteOffActivity
import com.belnolio.writeoffapp.ui.group.activity.writeoff.HotelWriteOffDetailsActivity
import com.belnolio.writeoffapp.ui.group.adpter.GoodsWriteOffAdapter
import com.belnolio.writeoffapp.ui.group.fragment.writeoff.HotelWriteOffFragment
import com.belnolio.writeoffapp.ui.group.fragment.writeoff.TicketWriteOffFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tour group TG1004: two tickets (乌镇西栅门票) and one room (西栅民宿) to write off. */
@RunWith(RobolectricTestRunner::class)
class GoodWriteOffTest {

    /**
     * The Robolectric application; the helpers use it as the Context for the intents they build.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so each test starts connected to TestBackend and logged in as guide01
     * in org-1.
     */
    @Before
    fun logInTheGuide() {
        TestBackend.connect()
        logIn("guide01", "123456", "org-1")
    }

    @Test
    fun theOverviewShowsTheGroupsCountsAndSwitchesBetweenTicketsAndHotels() {
        val overview = openOverview(app, "TG1004")
        // By the class comment the group has two tickets and one room, so the ticket and hotel
        // counts read "2" and "1".
        assertEquals(listOf("2", "1"), listOf(overview.mDatabind.tvTicketNum, overview.mDatabind.tvHotelNum).map { it.text.toString() })
        val ticket = shownProduct(overview)
        // No tab has been tapped yet, so this checks that the content container opens on the
        // ticket fragment.
        assertEquals(TicketWriteOffFragment::class.java, overview.supportFragmentManager.findFragmentById(R.id.fl_order_content)!!.javaClass)
        // The three texts are the product name, the type label and the type, as texts reads them.
        assertEquals(listOf("乌镇西栅门票", "门票", "成人票"), texts(ticket))

        // Tapping rlHotel swaps the fragment in fl_order_content. The settle condition waits for
        // the hotel fragment, so shownProduct reads the hotel list and not the ticket list it
        // replaced.
        tap(overview.mDatabind.rlHotel)
        settle { overview.supportFragmentManager.findFragmentById(R.id.fl_order_content) is HotelWriteOffFragment }
        val hotel = shownProduct(overview)
        assertEquals(listOf("西栅民宿", "房型", "双床房"), texts(hotel))
        tap(hotel.findViewById(R.id.tv_submit))
        // Robolectric records the intent of the activity the row's submit started without
        // launching it, so its target and extras can be checked.
        val details = shadowOf(overview).nextStartedActivity
        assertEquals(HotelWriteOffDetailsActivity::class.java.name, details.component!!.className)
        // The extras hold the group id and the id of the product shown in the hotel row.
        assertEquals(listOf("TG1004", "G1004-3"), listOf(details.getStringExtra("touristGroupId"), details.getStringExtra("productId")))
    }

    /** The first product row of the list shown under the tabs, once it has loaded. */
    private fun shownProduct(overview: GoodWriteOffActivity): android.view.View {
        // A var, so the list found inside the settle block can be returned after it.
        var list: androidx.recyclerview.widget.RecyclerView? = null
        settle {
            // The safe cast gives null while the container is empty or holds another fragment
            // type, so the condition is false instead of throwing.
            val page = overview.supportFragmentManager.findFragmentById(R.id.fl_order_content) as? BaseFragment<*, *>
            // The fragment's view is null until it has been created, which also keeps the
            // condition false.
            list = page?.view?.findViewById(R.id.mRecyclerView)
            (list?.adapter as? GoodsWriteOffAdapter)?.data?.isNotEmpty() ?: false
        }
        // The condition is false while list is null, so list is set once the condition has held.
        return list!!.row(0)
    }

    /**
     * The ids are listed in the same order as the expected lists: name, type label, type.
     */
    private fun texts(row: android.view.View) =
        listOf(R.id.tv_productName, R.id.tv_t_info, R.id.tv_info).map { row.findViewById<TextView>(it).text.toString() }
}

/** GoodWriteOffActivity for [groupId], once its counts have loaded. */
fun openOverview(app: Application, groupId: String): GoodWriteOffActivity {
    // The group goes in the touristGroupId extra, the same key the overview puts on the details
    // intent it starts.
    val intent = Intent(app, GoodWriteOffActivity::class.java).putExtra("touristGroupId", groupId)
    // setup() takes the activity through create, start and resume, so its views and first requests
    // exist before the check below.
    val overview = Robolectric.buildActivity(GoodWriteOffActivity::class.java, intent).setup().get()
    // tvHotelNum is empty until the counts arrive, so its text marks the end of the load. Callers
    // that read tvTicketNum rely on it being filled by then as well.
    settle { overview.mDatabind.tvHotelNum.text.isNotEmpty() }
    return overview
}

/** The status of the first room or ticket type of the order at [position] of a write-off details list. */
fun status(list: RecyclerView, position: Int) =
    list.row(position).findViewById<ViewGroup>(R.id.ll_type).getChildAt(0)
        .findViewById<TextView>(R.id.tv_person_status).text.toString()

/** A hotel or ticket details screen ([type]) of [groupId]'s product [productId], once its orders have loaded. */
fun <T : BaseActivity<*, ActivityWriteoffDetailsBinding>> openDetails(app: Application, type: Class<T>, groupId: String, productId: String): T {
    val intent = Intent(app, type).putExtra("touristGroupId", groupId).putExtra("productId", productId)
    val details = Robolectric.buildActivity(type, intent).setup().get()
    // Both details activities use a BaseQuickAdapter, so this one cast works for either type. A
    // product with no orders never meets this condition.
    settle { (details.mDatabind.mRecyclerView.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
    return details
}

/** Adds to [groupId] the product [productId]: [model]'s first order line alone, with [total] units and none written off. */
fun addProduct(groupId: String, model: String, productId: String, total: Int) = synchronized(TestBackend.server) {
    // first throws NoSuchElementException if no group has this id. The model product lookup below
    // behaves the same way.
    val group = TestBackend.server.state.getAsJsonArray("tourGroups").map { it.asJsonObject }.first { it["touristGroupId"].asString == groupId }
    // deepCopy makes the edits below change only the new product and leave the model product
    // unchanged.
    val goods = group.getAsJsonArray("goods").map { it.asJsonObject }.first { it["goodsId"].asString == model }.deepCopy()
    val line = goods.getAsJsonArray("lines")[0].asJsonObject
    // For example, total 3 gives one line with 3 units, none used and none registered.
    line.addProperty("totalNum", total); line.addProperty("usedNum", 0); line.addProperty("registerNum", 0)
    // Nothing checks that productId is new. Calling this twice with the same id appends two
    // entries.
    goods.addProperty("goodsId", productId)
    goods.add("lines", JsonArray().apply { add(line) })
    // Appending to the group's goods in the server state gives the details screen that the tests
    // open next a product to load.
    group.getAsJsonArray("goods").add(goods)
}
