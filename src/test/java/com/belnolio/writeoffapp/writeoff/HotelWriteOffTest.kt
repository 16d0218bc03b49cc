/*
 * Tests the hotel details screen for group TG1001's product G1001-4. The first test confirms one
 * room and registers the other as not arrived with a reason. It checks the statuses that follow
 * and that the overview's hotel count falls by two. The second test uses addProduct to make a
 * one-unit copy of the product and checks that its row shows no state label. openOverview,
 * openDetails, status and addProduct come from the overview test file.
 */
package com.belnolio.writeoffapp.writeoff

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.row
import com.belnolio.writeoffapp.settle
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.group.activity.writeoff.HotelWriteOffDetailsActivity
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Tour group TG1001's hotel G1001-4: 张三's 标准间 (张三, 张小明) and 王芳's 大床房 (王芳, 王乐乐). */
@RunWith(RobolectricTestRunner::class)
class HotelWriteOffTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun logInTheGuide() {
        TestBackend.connect()
        logIn("guide01", "123456", "org-1")
    }

    @Test
    fun oneRoomCheckedInAndOneNotChangeTheStatusesAndTheCount() {
        // The hotel count is read before any change, so that it can be compared at the end.
        val rooms = openOverview(app, "TG1001").mDatabind.tvHotelNum.text.toString().toInt()
        val details = openDetails(app, HotelWriteOffDetailsActivity::class.java, "TG1001", "G1001-4")
        val list = details.mDatabind.mRecyclerView
        // Both orders start unconfirmed ("未确认").
        assertEquals(listOf("未确认", "未确认"), listOf(status(list, 0), status(list, 1)))

        // Ticking the order, then sending the notice and accepting the CommonDialog2, confirms the
        // first room. Its status becomes "已使用1份", one unit used.
        tap(list.row(0).findViewById(R.id.iv_allselect))
        tap(details.mDatabind.tvSendNotice)
        tap((ShadowDialog.getLatestDialog() as CommonDialog2).okButton)
        settle { status(list, 0) == "已使用1份" }

        tap(list.row(1).findViewById(R.id.iv_allselect))
        tap(details.mDatabind.tvRegister)
        // The register form is the last CommonDialog fragment shown.
        val form = details.supportFragmentManager.fragments.last { it is CommonDialog }.requireView()
        // The form names the ticked order's room type with its count.
        assertEquals("大床房(1);", form.findViewById<TextView>(R.id.tv_list_name).text.toString())
        // Reason option 2 needs a written reason: submitting without one shows the toast below and
        // does not register.
        tap(form.findViewById<RecyclerView>(R.id.mRecyclerView).row(2))
        tap(form.findViewById(R.id.tv_submit))
        assertEquals("请填写未到原因", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.ed_yy).setText("客人改住市区")
        tap(form.findViewById(R.id.tv_submit))
        // With a reason, the order shows 0 used and 1 registered.
        settle { status(list, 1) == "已使用0份，已登记1份" }

        // Both rooms are now settled, and tvSendNotice is disabled.
        assertFalse(details.mDatabind.tvSendNotice.isEnabled)
        // One room used plus one registered takes two off the overview's count.
        assertEquals("${rooms - 2}", openOverview(app, "TG1001").mDatabind.tvHotelNum.text.toString())
    }

    @Test
    fun aRoomLeftToWriteOffShowsNoStateLabel() {
        // G1001-L is a copy with a single unit, nothing used or registered.
        addProduct("TG1001", "G1001-4", "G1001-L", 1)
        val list = openDetails(app, HotelWriteOffDetailsActivity::class.java, "TG1001", "G1001-L").mDatabind.mRecyclerView
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.tv_state).visibility)
    }
}
