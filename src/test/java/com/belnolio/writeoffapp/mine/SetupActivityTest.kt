/*
 * Tests the settings screen, whose switches and photo-channel radio buttons write to app
 * preferences when changed and are read back when the screen opens. One test toggles settings,
 * destroys the screen and opens a new one to check that the values persisted. Another denies
 * WRITE_SETTINGS and checks that turning on shooting mode (switchOne) leaves it off and opens a
 * dialog leading to the system page for that permission. A third turns shooting mode on, off and
 * on again.
 */
package com.belnolio.writeoffapp.mine

import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.storage.prefs.getAutoProduceVideo
import app.storage.prefs.getAutoUpdateFile
import app.storage.prefs.getPhotoChannel
import app.storage.prefs.getPhotoModel
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.user.activity.SetupActivity
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetupActivityTest {

    /**
     * The application whose preferences and app-ops service the tests read and change.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun openSetup() = Robolectric.buildActivity(SetupActivity::class.java).setup()

    @Test
    fun switchesAndChannelAreReadBackAfterARestart() {
        val first = openSetup()
        // Both switches are on before this and a tap turns each off, as the second screen's
        // asserts show.
        tap(first.get().mDatabind.switchTwo)
        tap(first.get().mDatabind.switchThree)
        // Choosing this radio button stores the channel "4".
        tap(first.get().findViewById(R.id.rb_wx))
        // Destroys the first screen, so the second can only get its values from preferences.
        first.pause().stop().destroy()

        val second = openSetup().get()
        assertFalse(second.mDatabind.switchTwo.isChecked)
        assertFalse(second.mDatabind.switchThree.isChecked)
        assertFalse(app.getAutoUpdateFile() || app.getAutoProduceVideo())
        assertEquals("4", app.getPhotoChannel())
    }

    @Test
    fun shootingModeWithoutWriteSettingsAsksForThePermission() {
        // Sets the WRITE_SETTINGS app op to MODE_ERRORED for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val setup = openSetup().get()
        tap(setup.mDatabind.switchOne)

        // Without the permission, the switch stays off and nothing is stored.
        assertFalse(setup.mDatabind.switchOne.isChecked)
        assertFalse(app.getPhotoModel())
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's positive button starts the system manage-write-settings page, addressed to
        // this package by a "package:" URI.
        tap(prompt.getButton(AlertDialog.BUTTON_POSITIVE))
        val intent = shadowOf(setup).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
    }

    @Test
    fun shootingModeIsStoredAndCanBeTurnedOnAgainAfterTurningItOff() {
        val setup = openSetup().get()
        tap(setup.mDatabind.switchOne)
        assertTrue(app.getPhotoModel())
        tap(setup.mDatabind.switchOne)
        assertFalse(app.getPhotoModel())

        // A third tap turns the mode on again; the whole sequence shows no toast.
        tap(setup.mDatabind.switchOne)
        assertTrue(setup.mDatabind.switchOne.isChecked)
        assertTrue(app.getPhotoModel())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
