/*
 * Checks the home tab's product list under Robolectric. After logging in, openHome builds
 * HomeActivity and returns its home fragment, and the list helpers lay out the RecyclerView to
 * read the tag titles and product names it shows. The tests cover switching tags, paging, coming
 * back to the screen, reloading the product list kept in preferences, and a user whose tags load
 * without products. Where nothing countable can be awaited, a test waits until the view model's
 * scope has no active child job, taken as all loads having finished.
 */
package com.belnolio.writeoffapp.product

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.storage.prefs.getHomeItemList
import app.storage.prefs.setHomeItemList
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.waitFor
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wetrip.writeoffapp.R
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HotProductsTest {

    @Before
    fun connect() {
        // The returned server is not needed here; the test that adds a tag calls connect again to
        // reach the server's state.
        TestBackend.connect()
    }

    @Test
    fun theTagRowListsTheProductsOfEachTagBestSellersFirst() {
        logIn("guide01", "123456", "org-1")
        val home = openHome()

        // Both the three tags and the first ten products must be in place before anything is
        // compared.
        waitFor { home.tagTitles().size == 3 && home.shownProducts().size == 10 }
        assertEquals(listOf("热门", "门票", "酒店"), home.tagTitles().map { it.text.toString() })
        assertEquals("漓江精华段竹筏漂流", home.shownProducts()[0])
        val best = home.productRow("漓江精华段竹筏漂流")
        assertEquals("128", best.requireViewById<TextView>(R.id.tv_item_home_bottom_price).text.toString())
        assertEquals("已售：2310", best.requireViewById<TextView>(R.id.tv_item_home_bottom_sales).text.toString())

        // Index 2 is the third tag; its two products replace the list.
        tap(home.tagTitles()[2])
        waitFor { home.shownProducts() == listOf("阳朔西街民宿大床房", "漓江畔江景酒店双床房") }
    }

    @Test
    fun aTagWithoutProductsListsNone() {
        logIn("guide01", "123456", "org-1")
        // Adds a tag with no products to the server before the home screen loads, so the tag row
        // has four titles; the finally removes it so other tests see three.
        val server = TestBackend.connect()
        val tags = server.state.getAsJsonArray("productTags")
        val empty = JsonObject().apply { addProperty("tagId", "9"); addProperty("name", "新品") }
        synchronized(server) { tags.add(empty) }
        try {
            val home = openHome()
            waitFor { home.tagTitles().size == 4 && home.shownProducts().size == 10 }
            tap(home.tagTitles()[3])
            // An empty list gives no row count to wait for, so the test waits for the view model's
            // loading jobs to end before reading the list.
            waitFor { home.mViewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
            assertEquals(emptyList<String>(), home.shownProducts())
        } finally {
            synchronized(server) { tags.remove(empty) }
        }
    }

    @Test
    fun loadMoreAddsTheLastProductOnASecondPageAndThenStops() {
        logIn("guide01", "123456", "org-1")
        val home = openHome()
        waitFor { home.shownProducts().size == 10 }

        val refresh = home.mDatabind.refreshLayout
        refresh.autoLoadMore()
        // Lets the load-more animation run so the second page is requested.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { home.shownProducts().size == 11 }
        assertEquals("世外桃源景区门票", home.shownProducts().last())
        // Lets the finish animation end. With the eleventh product alone on the second page,
        // loading stops: the state is back at None and autoLoadMore returns false.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(RefreshState.None, refresh.state)
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun comingBackToTheHomeScreenAfterPagingListsEachProductOnce() {
        logIn("guide01", "123456", "org-1")
        // The controller is kept so the test can drive the activity's lifecycle later.
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        val home = openHome(controller)
        waitFor { home.shownProducts().size == 10 }
        home.mDatabind.refreshLayout.autoLoadMore()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { home.shownProducts().size == 11 }

        // Leaves the screen and comes back; whatever reloads on return must not list the paged-in
        // product twice.
        controller.pause().stop().restart().start().resume()
        waitFor { home.mViewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        assertEquals(home.shownProducts().distinct(), home.shownProducts())
    }

    @Test
    fun theRefreshDialogReloadsTheProductsToVerify() {
        logIn("guide01", "123456", "org-1")
        val home = openHome()
        val app = home.requireContext()
        // The products to verify are kept in preferences; emptying them makes the reload visible.
        waitFor { app.getHomeItemList().isNotEmpty() }
        app.setHomeItemList(emptyList())

        tap(home.header().requireViewById(R.id.iv_fragment_home_refresh_item))
        // The confirmation is a CommonDialog fragment among the home fragment's children.
        val dialog = home.childFragmentManager.fragments.first { it is CommonDialog }.requireView()
        assertEquals("是否刷新核销商品列表", dialog.requireViewById<TextView>(R.id.failure_content).text.toString())
        tap(dialog.requireViewById(R.id.failure_ok))

        waitFor { app.getHomeItemList().isNotEmpty() }
        // OK both reloads the list and dismisses the dialog.
        assertFalse(home.childFragmentManager.fragments.any { it is CommonDialog })
    }

    @Test
    fun withoutTheGoodsMenuNoProductIsListed() {
        // A different user and organization: the three tags still load, but the list must end up
        // with no product.
        logIn("guide02", "654321", "org-2")
        val home = openHome()

        waitFor { home.tagTitles().size == 3 && home.mViewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        assertEquals(emptyList<String>(), home.shownProducts())
    }
}
