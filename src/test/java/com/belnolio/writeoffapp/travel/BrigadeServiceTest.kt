/*
 * Tests BrigadeService, which uploads photos taken after a travel photo verification to that
 * order's album on the test backend. takePicture creates the photos in Robolectric's
 * FakeMediaProvider, and albumTitles reads albums straight from backend state under the backend's
 * lock. Each test builds the service from the start intent the app queued, and destroyAndJoin ends
 * it by destroying it and waiting for the thread in uploadUntil, so that no upload loop outlives
 * its test. Covered are a start from the home screen's verification, a retry after a failed
 * upload, and the setup switch that makes the service stop itself.
 */
package com.belnolio.writeoffapp.travel

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import app.storage.prefs.getOssToken
import app.util.SpUtils
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer.Companion.text
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.home.choose
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.service.BrigadeService
import com.belnolio.writeoffapp.storeMenuTree
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.ui.user.activity.SetupActivity
import com.belnolio.writeoffapp.ui.writeoff.activity.TravelActivity
import com.belnolio.writeoffapp.ui.writeoff.adapter.TravelAdater
import com.belnolio.writeoffapp.waitFor
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import java.io.File
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class BrigadeServiceTest {

    /**
     * The Robolectric application, holding the media content resolver and the queued service
     * intents.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Connected once per test instance; its state is shared with the app's threads, so it is read
     * and changed under its lock.
     */
    private val backend = TestBackend.connect()

    /** A photo the camera saves to the gallery, taken at [takenAt], written to the file the media store names; returns its name. */
    private fun takePicture(name: String, takenAt: Long): String {
        // DATE_TAKEN is what places a photo before or after the verification time.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            put(MediaStore.Images.Media.DATE_TAKEN, takenAt)
        }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // The fake store names a file path in its DATA column; the file is created there, with its
        // directories, and filled with 4096 bytes.
        val file = app.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use {
            it.moveToFirst()
            File(it.getString(0))
        }
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(4096) { it.toByte() })
        // Returns only the file name, which the tests compare with album photo titles.
        return file.name
    }

    /**
     * Gives an empty list when the order has no album or the album has no photos.
     */
    private fun albumTitles(orderId: String): List<String> = synchronized(backend) {
        backend.state.getAsJsonObject("travelAlbums").getAsJsonObject(orderId)?.getAsJsonArray("photos")
            ?.map { it.asJsonObject.text("title") } ?: emptyList()
    }

    /** Destroys [service] and waits for its upload loop to end. */
    private fun destroyAndJoin(service: ServiceController<BrigadeService>) {
        // single fails unless exactly one thread is running uploadUntil. After destroy the test
        // waits up to 15 s and then requires that thread to have ended.
        val worker = Thread.getAllStackTraces().entries.single { (_, stack) -> stack.any { it.methodName == "uploadUntil" } }.key
        service.destroy()
        worker.join(15_000)
        assertFalse(worker.isAlive)
    }

    @Test
    fun aPictureTakenAfterATravelPhotoVerificationIsUploadedToTheAlbumUntilHomeStopsTheService() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        agreeToLocationPrivacy()
        logIn("guide01", "123456", "org-1")
        // The menu tree is stored before the home screen opens; the wait for 东湖门票 makes sure the
        // spinners are filled before 旅拍 is chosen.
        storeMenuTree()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val fragment = home.get().supportFragmentManager.findFragmentByTag("fragment0") as HomeFragment
        waitFor { fragment.view?.findViewById<TextView>(R.id.spinner_fragment_home_check_select_child)?.text == "东湖门票" }
        choose(fragment.requireView().findViewById(R.id.spinner_fragment_home_check_select), "旅拍")
        fragment.requireView().findViewById<EditText>(R.id.et_fragment_home_check_code).setText("DH103008")
        tap(fragment.requireView().findViewById(R.id.btn_fragment_home_check))
        waitFor { shadowOf(app).peekNextStartedService()?.component?.className == BrigadeService::class.java.name }

        // Uses the checkDate the backend recorded for this verification and parses it to epoch
        // milliseconds.
        val checkDate = synchronized(backend) {
            backend.state.getAsJsonArray("verifications").map { it.asJsonObject }.last { it.text("orderId") == "SO103008" }.text("checkDate")
        }
        val checkedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(checkDate)!!.time
        // The photo taken one hour (3_600_000 ms) before the check must be left out, and the one
        // taken 60_000 ms after it uploaded, so the album holds only the later one.
        takePicture("IMG_before.jpg", checkedAt - 3_600_000)
        val taken = takePicture("IMG_after.jpg", checkedAt + 60_000)
        val service = Robolectric.buildService(BrigadeService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        try {
            waitFor { albumTitles("SO103008").isNotEmpty() }
            assertEquals(listOf(taken), albumTitles("SO103008"))

            val albumIntent = Intent(app, TravelActivity::class.java).putExtra("orderId", "SO103008")
            val album = Robolectric.buildActivity(TravelActivity::class.java, albumIntent).setup().get()
            // The album screen is expected to show two entries, with the new photo first.
            waitFor { (album.mDatabind.mRecyclerView.adapter as TravelAdater).data.size == 2 }
            assertEquals(taken, (album.mDatabind.mRecyclerView.adapter as TravelAdater).data[0].title)

            // Drains the stopped-service records from earlier, so the next one read comes from
            // destroying the home screen.
            while (shadowOf(app).nextStoppedService != null) Unit
            home.destroy()
            assertEquals(BrigadeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        } finally {
            destroyAndJoin(service)
        }
    }

    @Test
    fun aPictureWhoseUploadFailedIsUploadedOnTheNextPass() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        logIn("guide01", "123456", "org-1")
        appViewModel.requestFileToken()
        waitFor { app.getOssToken() != null }
        // Copies TP190005's verification under TP190099 so that the test starts with an empty
        // album; the finally block removes the copy and its album again.
        val checks = backend.state.getAsJsonArray("travelVerifications")
        val check = synchronized(backend) {
            checks.map { it.asJsonObject }.first { it.text("orderId") == "TP190005" }.deepCopy().apply { addProperty("orderId", "TP190099") }
        }
        synchronized(backend) { checks.add(check) }
        val checkedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-06-05 10:00:00")!!.time
        val taken = takePicture("IMG_retried.jpg", checkedAt + 60_000)
        // The object store cannot be reached for the first pass; it is back three seconds in.
        SpUtils.putValue(app, "oss_endpoint", "http://127.0.0.1:1")
        // Queues the service start with the check time and order id, and the next line builds the
        // service from that intent.
        BrigadeService.startUpload(app, checkedAt, "TP190099")
        val service = Robolectric.buildService(BrigadeService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        try {
            // Polls for up to 30 s. Once more than 3 s have passed (end - 27_000), each pass calls
            // TestBackend.connect again, and idling the main looper lets main-thread work run
            // between 20 ms sleeps.
            val end = System.currentTimeMillis() + 30_000
            while (albumTitles("TP190099").isEmpty() && System.currentTimeMillis() < end) {
                if (System.currentTimeMillis() > end - 27_000) TestBackend.connect()
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(listOf(taken), albumTitles("TP190099"))
        } finally {
            destroyAndJoin(service)
            synchronized(backend) {
                checks.remove(check)
                backend.state.getAsJsonObject("travelAlbums").remove("TP190099")
            }
        }
    }

    @Test
    fun withAutoUploadSwitchedOffInSetupTheServiceUploadsNothing() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        logIn("guide01", "123456", "org-1")
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        // Tapping switchTwo turns automatic upload off before the service is started.
        tap(setup.mDatabind.switchTwo)
        val checkedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-06-05 10:00:00")!!.time
        takePicture("IMG_switched_off.jpg", checkedAt + 60_000)

        BrigadeService.startUpload(app, checkedAt, "TP190005")
        val service = Robolectric.buildService(BrigadeService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        // The service has to stop itself, and the album for TP190005 has to stay empty.
        waitFor { shadowOf(service.get()).isStoppedBySelf }
        assertEquals(emptyList<String>(), albumTitles("TP190005"))
        service.destroy()
    }
}
