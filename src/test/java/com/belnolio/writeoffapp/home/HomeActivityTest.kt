/*
 * Checks HomeActivity's tab bar, its back-press handling and its location-permission flow against
 * the in-process BackendServer. Each test logs in through the API first. Where the menu tree must
 * already be known, the test stores it with storeMenuTree before opening the screen; otherwise the
 * test waits for a tree loaded after opening. Tabs are read from the visible children of
 * mDatabind.radioGroup, and fragments are found by the tags fragment0 to fragment3. The location
 * tests answer the screen's permission request directly through answerLocationRequest, then feed
 * fixes to the shadow LocationManager.
 */
package com.belnolio.writeoffapp.home

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.storage.prefs.getProductSharePictures
import app.storage.prefs.getUserMenuTree
import app.storage.prefs.setUserMenuTree
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.agreeToLocationPrivacy
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.closeScreens
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.open
import com.belnolio.writeoffapp.storeMenuTree
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.ui.user.fragment.MineFragment
import com.belnolio.writeoffapp.waitFor
import com.wetrip.writeoffapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The screen's request is asserted to name exactly these two permissions in this order.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    @Before
    fun connect() {
        TestBackend.connect()
        agreeToLocationPrivacy()
    }

    @After
    fun close() = closeScreens()

    private fun openHome(): HomeActivity = open(HomeActivity::class.java)

    private fun visibleTabs(home: HomeActivity): List<String> {
        val group = home.mDatabind.radioGroup
        return (0 until group.childCount).map { group.getChildAt(it) as TextView }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    private fun answerLocationRequest(home: HomeActivity, grant: Boolean) {
        // Robolectric shows no permission dialog, so the request is read from the shadow and its
        // answer is given by calling onRequestPermissionsResult directly.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(locationPermissions.toList(), request.requestedPermissions.toList())
        // The permissions are granted in the shadow only on grant, so that later permission checks
        // agree with the result passed in.
        if (grant) shadowOf(app).grantPermissions(*locationPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        @Suppress("DEPRECATION")
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { result })
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aLoadedMenuTreeShowsAllFourTabsOverTheirFragments() {
        logIn("guide01", "123456", "org-1")
        val home = openHome()

        // Without a stored tree, the first tab's fragment appears only after the tree has been
        // loaded.
        waitFor { home.supportFragmentManager.findFragmentByTag("fragment0") is HomeFragment }
        assertEquals(listOf("首页", "团队", "订单", "我的"), visibleTabs(home))
        assertEquals(R.id.activity_main_1, home.mDatabind.radioGroup.checkedRadioButtonId)

        // activity_main_5 is the fourth tab, whose fragment is tagged fragment3.
        tap(home.findViewById(R.id.activity_main_5))
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentByTag("fragment3") is MineFragment)
        // Switching tabs hides the first fragment rather than removing it.
        assertTrue(home.supportFragmentManager.findFragmentByTag("fragment0")!!.isHidden)
        // The share pictures are preloaded for the product list.
        waitFor { app.getProductSharePictures().isNotEmpty() }
    }

    @Test
    fun aStoredMenuTreeShowsOnlyTheTabsItAllows() {
        logIn("guide02", "654321", "org-2")
        storeMenuTree()
        val home = openHome()

        // guide02's stored tree in org-2 allows two tabs, and fragment0 is already in place when
        // open returns.
        assertEquals(listOf("首页", "我的"), visibleTabs(home))
        assertTrue(home.supportFragmentManager.findFragmentByTag("fragment0") is HomeFragment)
    }

    @Test
    fun aStoredMenuTreeHidingEveryTabOpensOnMine() {
        logIn("guide02", "654321", "org-2")
        storeMenuTree()
        val tree = app.getUserMenuTree()!!
        // Every menu entry is copied with visible = 0, while everything else in the stored tree is
        // kept.
        app.setUserMenuTree(tree.copy(menuTree = tree.menuTree.map { it.copy(visible = 0) }))
        val home = openHome()

        // With no entry visible, only the last tab remains, and the screen starts on fragment3.
        assertEquals(listOf("我的"), visibleTabs(home))
        assertTrue(home.supportFragmentManager.findFragmentByTag("fragment3") is MineFragment)
    }

    @Test
    fun backOnceShowsTheHintAndTwiceWithinTwoSecondsLeaves() {
        logIn("guide02", "654321", "org-2")
        val home = openHome()

        home.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // The next press comes 2.5 s later: the hint again.
        home.lastBackPressTime -= 2500
        // Clearing the toasts ensures that showedToast sees only the hint from the next press.
        ShadowToast.reset()
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowToast.showedToast("再按一次退出程序"))
        assertFalse(shadowOf(home).isTaskMovedToBack)

        // This press falls within two seconds of the previous one, so the task moves to the back
        // without the activity finishing.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(home).isTaskMovedToBack)
        assertFalse(home.isFinishing)
    }

    @Test
    fun aGrantedPermissionPublishesEachFixToTheSharedViewModel() {
        logIn("guide02", "654321", "org-2")
        val home = openHome()
        answerLocationRequest(home, grant = true)

        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.5
            longitude = 114.3
            accuracy = 5f
        }
        // The AMap client takes a few fixes before it reports one (shifted to its own coordinate system).
        waitFor {
            // Time and elapsed realtime are refreshed on each pass, so every fix handed to the
            // shadow is a current one.
            fix.time = System.currentTimeMillis()
            fix.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            shadowOf(locations).simulateLocation(fix)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The location is stored as strings; the loop ends once the reported latitude begins
            // with 30.49.
            appViewModel.locationBean.value?.latitude?.startsWith("30.49") == true
        }
        assertTrue(appViewModel.locationBean.value!!.longitude.startsWith("114.30"))
    }

    @Test
    fun aDeniedPermissionOrGpsOffIsToldToTheUser() {
        logIn("guide02", "654321", "org-2")
        // A denied answer shows the failure toast.
        answerLocationRequest(openHome(), grant = false)
        assertEquals("授权失败，无法自动定位", ShadowToast.getTextOfLatestToast())

        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A second home screen, opened with GPS switched off, gets the permission and then reports
        // the disabled GPS.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val home = openHome()
        answerLocationRequest(home, grant = true)
        // The message is read from the snackbar_text view found through the container layout's
        // root view.
        val message = home.mDatabind.containerLayout.rootView.findViewById<TextView>(R.id.snackbar_text)
        assertEquals("GPS位置设置未打开，请开启手机GPS位置定位", message.text.toString())
    }
}
