/*
 * Exercises the code check on HomeFragment: a code typed into et_fragment_home_check_code is
 * submitted with btn_fragment_home_check, and the tests look at the dialog, toast, server record
 * or started service that follows. openHomeFragment logs guide01 in and waits for the product
 * list. Each test then reads the outcome both on screen and in the server's verifications array,
 * where every attempt that reaches the server adds one entry.
 */
package com.belnolio.writeoffapp.home

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.storage.prefs.getHomeSelectHotProductId
import backend.BackendServer
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.closeScreens
import com.belnolio.writeoffapp.service.BrigadeService
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.waitFor
import com.google.gson.JsonObject
import com.wetrip.writeoffapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun connect() {
        server = TestBackend.connect()
        agreeToLocationPrivacy()
    }

    @After
    fun close() = closeScreens()

    /**
     * The verifications array may be absent before any check, which gives an empty list; it is
     * read under the server's monitor because the server writes it on its own threads.
     */
    private fun records(orderId: String): List<JsonObject> = synchronized(server) {
        server.state.getAsJsonArray("verifications")?.map { it.asJsonObject }?.filter { it["orderId"].asString == orderId } ?: emptyList()
    }

    private fun submit(fragment: HomeFragment, code: String) {
        fragment.requireView().findViewById<EditText>(R.id.et_fragment_home_check_code).setText(code)
        tap(fragment.requireView().findViewById(R.id.btn_fragment_home_check))
    }

    /**
     * Null once no CommonDialog is added, i.e. after the dialog has been dismissed.
     */
    private fun resultDialog(fragment: HomeFragment): View? =
        fragment.childFragmentManager.fragments.firstOrNull { it is CommonDialog && it.isAdded }?.view

    @Test
    fun aTypedCodeIsVerifiedOnceAndRefusedTheSecondTime() {
        val fragment = openHomeFragment()
        submit(fragment, "DH101001")

        waitFor { resultDialog(fragment) != null }
        val dialog = resultDialog(fragment)!!
        assertEquals("东湖门票-核销成功", dialog.findViewById<TextView>(R.id.tv_dialog_check_item_name).text.toString())
        assertEquals("张三", dialog.findViewById<TextView>(R.id.tv_dialog_check_user_name).text.toString())
        assertEquals("139****0001", dialog.findViewById<TextView>(R.id.tv_dialog_check_user_phone).text.toString())
        assertEquals("两大一小", dialog.findViewById<TextView>(R.id.tv_dialog_check_remarks).text.toString())
        tap(dialog.findViewById(R.id.btn_dialog_check_ok))
        // The dialog must be gone before the second submit, so that the refusal is not read off
        // the old dialog.
        waitFor { resultDialog(fragment) == null }

        submit(fragment, "DH101001")
        waitFor { ShadowToast.getTextOfLatestToast() == "该核销码已核销" }
        // Two attempts on the same order: the first succeeded, the second was refused.
        assertEquals(listOf(true, false), records("SO101001").map { it["isCheckResult"].asBoolean })
        // The refused attempt is recorded under account u-1.
        assertEquals("u-1", records("SO101001")[1]["accountId"].asString)
    }

    @Test
    fun anEmptyUnknownOrOtherProductsCodeFails() {
        val fragment = openHomeFragment()
        // Entries from earlier tests stay in the shared server state, so only the growth is
        // compared.
        val before = synchronized(server) { server.state.getAsJsonArray("verifications")?.size() ?: 0 }
        submit(fragment, "")
        // An empty code is refused on the screen before any request is sent.
        assertEquals("请输入核销码！", ShadowToast.getTextOfLatestToast())

        submit(fragment, "NO-SUCH-CODE")
        waitFor { ShadowToast.getTextOfLatestToast() == "核销码不存在" }
        submit(fragment, "DH102004")
        waitFor { ShadowToast.getTextOfLatestToast() == "核销码与所选商品不符" }
        // Three submits, but only the unknown code and the mismatched one reached the server:
        // before + 2.
        assertEquals(before + 2, synchronized(server) { server.state.getAsJsonArray("verifications").size() })
    }

    @Test
    fun aTravelPhotoOrderStartsTheUploadService() {
        val fragment = openHomeFragment()
        choose(fragment.requireView().findViewById(R.id.spinner_fragment_home_check_select), "旅拍")
        // Choosing the entry stores product id 103 as the selected hot product.
        assertEquals(103L, app.getHomeSelectHotProductId())
        submit(fragment, "DH103001")

        // peekNextStartedService leaves the intent queued, so nextStartedService below reads that
        // same intent.
        waitFor { shadowOf(app).peekNextStartedService()?.component?.className == BrigadeService::class.java.name }
        assertEquals("SO103001", shadowOf(app).nextStartedService.getStringExtra("orderId"))
    }
}
