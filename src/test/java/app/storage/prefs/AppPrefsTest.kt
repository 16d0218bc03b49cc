/*
 * Runs the context extensions for stored login data under Robolectric: setting a token and a user
 * gives a login, clearUserData ends it, and saved user names keep one copy each in first-added
 * order.
 */
package app.storage.prefs

import android.content.Context
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserInfoResponse
import app.storage.prefs.getUser as getUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun storedTokenAndUserMakeALoginThatClearUserDataEnds() {
        // A fresh test application starts with nothing stored, so no login.
        assertFalse(context.isLoggedIn())
        context.setToken("t-1")
        context.setUser(UserInfoResponse().apply { name = "Li"; telephone = "13812345678" })

        assertTrue(context.isLoggedIn())
        assertEquals("t-1", context.getToken())
        assertEquals("Li", context.getUserInfo()!!.name)

        context.clearUserData()
        assertFalse(context.isLoggedIn())
        assertNull(context.getUserInfo())
    }

    @Test
    fun savedNamesAreKeptOnceEach() {
        context.addUserName("wang")
        context.addUserName("li")
        // Adding "wang" again neither duplicates it nor moves it behind "li".
        context.addUserName("wang")
        assertEquals(listOf("wang", "li"), context.getUserNames())
    }
}
