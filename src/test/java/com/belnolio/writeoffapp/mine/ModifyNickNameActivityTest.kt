/*
 * Tests the nickname screen, which saves a trimmed nickname to the backend and closes, or refuses
 * a blank one with a toast. It also tests that the phone change screen shows its title and closes
 * from its back icon.
 */
package com.belnolio.writeoffapp.mine

import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.user.activity.ModifyNickNameActivity
import com.belnolio.writeoffapp.ui.user.activity.ModifyPhoneActivity
import com.belnolio.writeoffapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModifyNickNameActivityTest {

    @Before
    fun connect() {
        // Each test needs the backend connected before it signs in.
        TestBackend.connect()
    }

    @Test
    fun theNewNicknameIsSavedAndTheScreenCloses() {
        signInNewAccount()
        val screen = Robolectric.buildActivity(ModifyNickNameActivity::class.java).setup().get()
        // The surrounding spaces let the saved value prove that the input is trimmed.
        screen.mDatabind.nickNameEdit.setText(" 小王 ")
        tap(screen.mDatabind.commitButton)

        waitFor { screen.isFinishing }
        // Read back from the backend rather than from the screen, so the value is the one that was
        // actually saved.
        assertEquals("小王", runBlocking { appApiService.getUserInfo() }.data.nickName)
    }

    @Test
    fun aBlankNicknameIsRefused() {
        signInNewAccount()
        val screen = Robolectric.buildActivity(ModifyNickNameActivity::class.java).setup().get()
        // A value of only spaces counts as blank.
        screen.mDatabind.nickNameEdit.setText("  ")
        tap(screen.mDatabind.commitButton)

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // Lets delayed work run for a second, so a late finish would be caught by the assert.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun modifyPhoneShowsItsTitleAndGoesBack() {
        // This screen needs no login; it only shows a title and a back icon.
        val screen = Robolectric.buildActivity(ModifyPhoneActivity::class.java).setup().get()
        assertEquals("更换手机号", screen.mDatabind.titleBar.tvTitle.text.toString())
        tap(screen.mDatabind.titleBar.ivLeft)
        assertTrue(screen.isFinishing)
    }
}
