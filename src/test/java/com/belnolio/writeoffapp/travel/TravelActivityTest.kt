/*
 * Drives the travel-photo album screen against the test backend as guide01 of org-1, logged in
 * before every test. openAlbum builds TravelActivity for an order id and waits until the VLOG
 * count is shown and the adapter ends with the add tile, whose id is "-1". Tests then tap photos,
 * the delete icon, the VLOG button and the unlock button, and check both the adapter data and the
 * backend's album. The album is read as a deep copy under the backend lock.
 */
package com.belnolio.writeoffapp.travel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.WindowManagerGlobal
import android.widget.PopupWindow
import app.storage.prefs.getOssToken
import backend.BackendServer.Companion.text
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.row
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.writeoff.activity.TravelActivity
import com.belnolio.writeoffapp.ui.writeoff.adapter.TravelAdater
import com.belnolio.writeoffapp.waitFor
import com.google.gson.JsonObject
import com.wetrip.writeoffapp.R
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
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TravelActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = TestBackend.connect()

    @Before
    fun logInAsTheGuide() {
        logIn("guide01", "123456", "org-1")
    }

    /** The album screen of [orderId], once its photos and VLOG count are shown. */
    private fun openAlbum(orderId: String): TravelActivity {
        val intent = Intent(app, TravelActivity::class.java).putExtra("orderId", orderId)
        val album = Robolectric.buildActivity(TravelActivity::class.java, intent).setup().get()
        // Waiting on both the count text and the trailing "-1" item means the count and the photo
        // list are both shown before a test acts.
        waitFor { album.mDatabind.tvProduceCount.text.isNotEmpty() && photos(album).last().id == "-1" }
        return album
    }

    private fun photos(album: TravelActivity) = (album.mDatabind.mRecyclerView.adapter as TravelAdater).data

    /**
     * deepCopy returns a snapshot, so assertions never read the backend's live JsonObject while
     * its thread may be changing it.
     */
    private fun serverAlbum(orderId: String): JsonObject =
        synchronized(backend) { backend.state.getAsJsonObject("travelAlbums").getAsJsonObject(orderId).deepCopy() }

    @Test
    fun theAlbumShowsItsPhotosAndTheVlogsLeftAndADeletedPhotoIsGone() {
        val album = openAlbum("TP190001")
        // TP190001 starts with two photos plus the add tile, and has 3 VLOGs left.
        assertEquals(listOf("TP190001-P1", "TP190001-P2", "-1"), photos(album).map { it.id })
        assertEquals("3", album.mDatabind.tvProduceCount.text.toString())

        // The close icon on row 0 deletes the first photo.
        tap(album.mDatabind.mRecyclerView.row(0).findViewById(R.id.iv_close))

        waitFor { photos(album).size == 2 }
        assertEquals(listOf("TP190001-P2", "-1"), photos(album).map { it.id })
        // The deletion reached the server as well: only P2 remains stored.
        assertEquals(listOf("TP190001-P2"), serverAlbum("TP190001").getAsJsonArray("photos").map { it.asJsonObject.text("id") })
    }

    @Test
    fun aPickedPhotoIsUploadedAndAddedToTheAlbum() {
        // Storage permissions are granted before the album opens so the picker can be launched.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val album = openAlbum("TP190002")
        // The upload needs the object-store credential, so the test waits for it to be stored.
        waitFor { app.getOssToken() != null }
        // 2048 bytes counting 0 to 255 over and over, because toByte() wraps past 127.
        val picture = File(app.cacheDir, "IMG_0815.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        // In an empty album row 0 is the add tile. Tapping it starts the picker for a result, and
        // receiveResult hands back the picture path under "select_result".
        tap(album.mDatabind.mRecyclerView.row(0))
        val picker = shadowOf(album).nextStartedActivityForResult
        shadowOf(album).receiveResult(
            picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(picture.path))
        )

        waitFor { photos(album).size == 2 }
        // The uploaded photo is inserted ahead of the add tile, titled with the file name.
        assertEquals("IMG_0815.jpg", photos(album)[0].title)
        val stored = serverAlbum("TP190002").getAsJsonArray("photos").single().asJsonObject
        // The object key is the stored URL after the object-store base URL and its slash. The
        // object's 2048 bytes show the whole file was uploaded.
        val key = stored.text("url").substringAfter(backend.objectStoreUrl() + "/")
        assertEquals(2048, synchronized(backend) { backend.objects[key]!!.size })
    }

    @Test
    fun aVlogLowersTheCountTextsTheCustomerAndTheLastOneUsesTheButtonUp() {
        val album = openAlbum("TP190003")
        // TP190003 has 1 VLOG left, so one successful VLOG takes the count to 0.
        assertEquals("1", album.mDatabind.tvProduceCount.text.toString())

        tap(album.mDatabind.tvSc)

        waitFor { album.mDatabind.tvProduceCount.text.toString() == "0" }
        assertEquals("生成vlog成功，请通知客人查看短信接收", ShadowToast.getTextOfLatestToast())
        // The customer of TP190003 gets a text mentioning VLOG in the backend's outbox.
        assertTrue(backend.outbox.any { it.first == "13901039003" && it.second.contains("VLOG") })
        // Sixteen seconds of looper time passes before the button is checked, and by then it shows
        // the used-up text and is disabled.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        assertEquals("已用完", album.mDatabind.tvSc.text.toString())
        assertFalse(album.mDatabind.tvSc.isEnabled)
    }

    @Test
    fun aVlogOfAnAlbumWithoutPhotosIsRefused() {
        val album = openAlbum("TP190004")

        tap(album.mDatabind.tvSc)

        waitFor { ShadowToast.getTextOfLatestToast() == "暂无照片，无法生成VLOG" }
        // The refused VLOG leaves the server's count of 3 untouched.
        assertEquals(3, serverAlbum("TP190004")["vlogCount"].asInt)
    }

    @Test
    fun unlockingAsksFirstThenUnlocksTheOrdersPhotos() {
        val album = openAlbum("TP190004")

        // The first tap only opens the confirmation. Even after a second of idling, the server
        // still reports the order as locked.
        tap(album.mDatabind.tvRight)
        val confirm = ShadowDialog.getLatestDialog() as CommonDialog2
        assertEquals("解锁", confirm.okButton.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(serverAlbum("TP190004")["unlocked"].asBoolean)

        tap(confirm.okButton)

        // Confirming unlocks the order on the server and closes the dialog.
        waitFor { serverAlbum("TP190004")["unlocked"].asBoolean }
        assertFalse(confirm.isShowing)
    }

    @Test
    fun aPhotoOpensInThePreviewPopupThatATapCloses() {
        val album = openAlbum("TP190003")

        tap(album.mDatabind.mRecyclerView.row(0))

        // The preview is a PopupWindow, so its view is the newest window in WindowManagerGlobal
        // rather than part of the activity's layout.
        val preview = WindowManagerGlobal.getInstance().windowViews.last()
        val image = preview.findViewById<android.widget.ImageView>(R.id.iv_pre_image)
        val popup = shadowOf(app).latestPopupWindow as PopupWindow
        assertTrue(popup.isShowing)
        tap(image)
        assertFalse(popup.isShowing)
    }

    @Test
    fun anOrderWithoutTravelPhotosIsRefusedAndKeepsOnlyTheAddTile() {
        // This test builds the activity directly instead of through openAlbum, because openAlbum's
        // wait needs a shown VLOG count.
        val intent = Intent(app, TravelActivity::class.java).putExtra("orderId", "SO290001")
        val album = Robolectric.buildActivity(TravelActivity::class.java, intent).setup().get()

        waitFor { ShadowToast.getTextOfLatestToast() == "该订单未开通旅拍" }
        // After the refusal the adapter keeps only the add tile.
        assertEquals(listOf("-1"), photos(album).map { it.id })
    }
}
