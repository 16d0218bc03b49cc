/*
 * Drives the QR write-off scanner under Robolectric against the test backend. Decoded codes are
 * fed straight into the scanner view, and each result row is read back as "name | result". Before
 * each test, the setup connects the backend, records location consent, gives every media file a
 * fixed 500 ms length so the result sounds can finish, and grants camera and storage permissions.
 * The first test starts the scanner from the home fragment for a result and hands that result back
 * by hand. The second test opens the scanner directly and follows the result sound's player to its
 * end.
 */
package com.belnolio.writeoffapp.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import app.storage.prefs.getHomeSelectHotProductId
import app.storage.prefs.isOpenQrShakeDevice
import app.storage.prefs.isOpenQrVoice
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.closeScreens
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.open
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.writeoff.activity.QRScanActivity
import com.belnolio.writeoffapp.waitFor
import com.wetrip.writeoffapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QRScanActivityTest {

    /**
     * The application whose shadow grants permissions and whose preferences the asserts read back.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        TestBackend.connect()
        agreeToLocationPrivacy()
        // The device plays the result sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Camera and storage are granted before any screen opens, so no test depends on a runtime
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun close() = closeScreens()

    /**
     * Reads each row of the bottom result list as "name | result" in adapter order.
     */
    private fun rows(scan: QRScanActivity): List<String> {
        val list = scan.mDatabind.listQrScanBottom
        // Without a measure and layout pass, Robolectric binds no view holders, so
        // findViewHolderForAdapterPosition would return null and the !! would throw. The fixed
        // 1000×2000 bounds assume that every row fits on screen.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Iterates adapter positions rather than child views, so the rows come out in list order.
        return (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            row.findViewById<TextView>(R.id.tv_item_qr_name).text.toString() + " | " +
                row.findViewById<TextView>(R.id.tv_item_qr_result).text
        }
    }

    @Test
    fun twoScannedCodesAreListedWithTheirResultsAndTheProductComesBack() {
        val fragment = openHomeFragment()
        // Picking this product in the spinner is what makes home put 102 into the scanner's
        // intent, as the assert below checks.
        choose(fragment.requireView().findViewById(R.id.spinner_fragment_home_check_select_child), "东湖游船")
        tap(fragment.requireView().findViewById(R.id.rl_fragment_home_scan))
        val home = fragment.requireActivity()
        // Robolectric records the start instead of launching the scanner. The request is kept so
        // the scanner can be opened with the same intent and its result can later be delivered
        // back to home.
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(102L, request.intent.getLongExtra(QRScanActivity.INTENT_KEY_DATA, 0))

        val scan = open(QRScanActivity::class.java, request.intent)
        // Calls the decode callback directly, in place of a camera frame.
        scan.mDatabind.zxingView.onDecoded("DH102001")
        // The row appears only once the backend has answered the code.
        waitFor { scan.mDatabind.listQrScanBottom.adapter!!.itemCount == 1 }
        // Scanning resumes two seconds after a result.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The expected rows show that this second code is answered with the mismatch message
        // rather than a write-off.
        scan.mDatabind.zxingView.onDecoded("DH101002")
        waitFor { scan.mDatabind.listQrScanBottom.adapter!!.itemCount == 2 }
        assertEquals(listOf("游客：张三 产品：东湖游船 | 已核销", "游客：李四 产品：东湖门票 | 核销码与所选商品不符"), rows(scan))

        // Each switch is read as off after a single tap, so both were on before the taps. The new
        // state is stored in preferences.
        tap(scan.mDatabind.switchQrCloseVoice)
        tap(scan.mDatabind.switchQrCloseShake)
        assertFalse(app.isOpenQrVoice())
        assertFalse(app.isOpenQrShakeDevice())

        // Going back sets RESULT_OK on the scanner, which the next line checks.
        tap(scan.mDatabind.tvQrScanBack)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        // Hands the scanner's result to home by hand, then idles the main looper so home's result
        // handling runs before the spinner is read.
        shadowOf(home).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("东湖游船", fragment.requireView().findViewById<TextView>(R.id.spinner_fragment_home_check_select_child).text.toString())
        // The product chosen before scanning is also kept in preferences.
        assertEquals(102L, app.getHomeSelectHotProductId())
    }

    @Test
    fun eachResultSoundIsReleasedOnceItHasPlayed() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects the shadow of every MediaPlayer that the app creates from this point on.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        logIn("guide01", "123456", "org-1")
        // Opens the scanner directly with product 102, skipping the home screen.
        val scan = open(QRScanActivity::class.java, Intent(app, QRScanActivity::class.java).putExtra(QRScanActivity.INTENT_KEY_DATA, 102L))
        scan.mDatabind.zxingView.onDecoded("DH101002")
        waitFor { scan.mDatabind.listQrScanBottom.adapter!!.itemCount == 1 }
        // One second is longer than the 500 ms length set up for every media file, so the sound
        // has finished by then.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Exactly one player is created, and it reaches END, the state a MediaPlayer is in after
        // release().
        assertEquals(listOf(ShadowMediaPlayer.State.END), players.map { it.state })
    }
}
