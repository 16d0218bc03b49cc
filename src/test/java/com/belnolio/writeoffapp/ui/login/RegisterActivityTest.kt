/*
 * Tests the registration screen against the test backend and its object store. handPhoto taps a
 * photo field and returns a file through the picker result. pickPhoto also waits until the object
 * store holds one more object and Glide has set its target tag on the field. Tests cover refused
 * uploads, photos picked back to back, registering before an upload finishes, where ID photos are
 * stored, the full sign-up that reveals an initial password, and a bad phone number.
 */
package com.belnolio.writeoffapp.ui.login

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import app.storage.prefs.setOssToken
import com.bumptech.glide.R as GlideR
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.databinding.ActivityRegisterBinding
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.login.activity.RegisterActivity
import com.belnolio.writeoffapp.ui.viewmodel.repository.OSSUploadFileRespone
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.waitFor
import com.wetrip.writeoffapp.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val backend = TestBackend.connect()

    private fun openRegister(): RegisterActivity {
        // Storage and camera permissions are granted before the activity is built so tapping a
        // photo field starts the picker.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        return Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
    }

    /** [handPhoto], then waits until the upload is stored and the screen loads the uploaded photo into the field. */
    private fun pickPhoto(register: RegisterActivity, field: ImageView, name: String) {
        // The object count is taken before the pick; success means exactly one new object plus
        // Glide's tag on the field.
        val before = backend.objects.size
        handPhoto(register, field, name)
        waitFor { backend.objects.size == before + 1 && field.getTag(GlideR.id.glide_custom_view_target_tag) != null }
    }

    /** Taps a photo field and hands back a picked image, as the system's picker would. */
    private fun handPhoto(register: RegisterActivity, field: ImageView, name: String) {
        // The tap starts the picker for a result. A three-byte file is then handed back under
        // "select_result" as the picked image.
        tap(field)
        val picker = shadowOf(register).nextStartedActivityForResult
        val photo = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(register).receiveResult(
            picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(photo.path))
        )
    }

    @Test
    fun anIdPhotoTheObjectStoreRefusesIsToBeUploadedAgain() {
        val register = openRegister()
        // an upload credential that the object store never issued
        app.setOssToken(OSSUploadFileRespone("not-issued", "secret", "writeoff", "2099-01-01 00:00:00", "app/", "token", "temp/", "app/"))
        // The object count must not change, and the toast asks for the photo again.
        val before = backend.objects.size
        handPhoto(register, register.mDatabind.ivSfzZ, "front.jpg")

        waitFor { ShadowToast.getTextOfLatestToast() == "图片上传失败,请重新上传" }
        assertEquals(before, backend.objects.size)
    }

    /** Fills in the name, ID number and [phone] fields, and ticks the agreement. */
    private fun fillIn(form: ActivityRegisterBinding, phone: String) {
        // The verification code is left out of fillIn, because each test sets it in its own way.
        form.edXm.setText("张三")
        form.edSfz.setText("11010519491231002X")
        form.edSj.setText(phone)
        form.checkLoginAgreement.isChecked = true
    }

    // Each case picks photos of its own names: the object store keeps one object per name.
    @Test
    fun idPhotosPickedOneRightAfterTheOtherEachShowOnTheirOwnSide() {
        val register = openRegister()
        // Both photos are handed in without waiting in between, and each field must still end up
        // with its own loaded image.
        handPhoto(register, register.mDatabind.ivSfzZ, "front-1.jpg")
        handPhoto(register, register.mDatabind.ivSfzF, "back-1.jpg")
        waitFor { listOf(register.mDatabind.ivSfzZ, register.mDatabind.ivSfzF).all { it.getTag(GlideR.id.glide_custom_view_target_tag) != null } }
    }

    @Test
    fun registeringWhileAnIdPhotoIsStillUploadingAsksForThatPhoto() {
        val register = openRegister()
        val form = register.mDatabind
        fillIn(form, "13912340000")
        form.edYzm.setText("123456")
        // The front photo is fully uploaded, but the back is only handed in. Tapping register
        // straight away is refused with the toast asking for the back photo, and the upload still
        // finishes afterwards.
        pickPhoto(register, form.ivSfzZ, "front-2.jpg")
        handPhoto(register, form.ivSfzF, "back-2.jpg")
        tap(form.tvLoginRegister)

        assertEquals("请上传身份证反面照", ShadowToast.getTextOfLatestToast())
        waitFor { form.ivSfzF.getTag(GlideR.id.glide_custom_view_target_tag) != null }
    }

    @Test
    fun anIdPhotoOfNoTravelIsStoredOutsideTheTravelFolder() {
        val register = openRegister()
        pickPhoto(register, register.mDatabind.ivSfzZ, "id-front.jpg")

        // Exactly one stored key ends with the picked name, and it lies under the other folder.
        val key = backend.objects.keys.single { it.endsWith("/id-front.jpg") }
        assertTrue(key, key.contains("/belnolioToB/other/"))
    }

    @Test
    fun newAccountLogsInWithTheInitialPasswordTheDialogNames() {
        val register = openRegister()
        val form = register.mDatabind
        fillIn(form, "13912345678")
        // Requesting a code sends a text to the number, and the button switches to a countdown
        // label ending in the suffix checked here.
        tap(form.tvYzm)
        waitFor { backend.outbox.any { it.first == "13912345678" } }
        assertTrue(form.tvYzm.text.toString().endsWith("秒后跳过"))
        // The code is the last six characters of the newest text sent to that number.
        form.edYzm.setText(backend.outbox.last { it.first == "13912345678" }.second.takeLast(6))
        pickPhoto(register, form.ivSfzZ, "front.jpg")
        pickPhoto(register, form.ivSfzF, "back.jpg")
        tap(form.tvLoginRegister)

        waitFor { register.supportFragmentManager.fragments.any { it is CommonDialog } }
        val dialog = register.supportFragmentManager.fragments.first { it is CommonDialog }.requireView()
        // The initial password is the six digits inside the 【】 brackets of the dialog's
        // description.
        val password = Regex("【(\\d{6})】").find(dialog.findViewById<TextView>(R.id.tv_desc).text)!!.groupValues[1]
        // not the phone number's last six digits, which anyone knowing the number could try
        assertNotEquals("345678", password)
        // The new account can log in with that password, and it belongs to org-1 alone.
        val login = runBlocking { appApiService.checkLogin(CheckLoginRequest("13912345678", password))!! }
        assertEquals("org-1", login.data.organizationList.single().organizationId)
    }

    @Test
    fun aBadPhoneNumberGetsNoCode() {
        val register = openRegister()
        // A ten-digit number starting with 2 is refused locally, and no text reaches the outbox
        // for it.
        register.mDatabind.edSj.setText("2391234567")
        tap(register.mDatabind.tvYzm)

        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.outbox.none { it.first == "2391234567" })
    }
}
