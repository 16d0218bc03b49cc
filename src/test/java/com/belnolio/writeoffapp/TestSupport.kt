package com.belnolio.writeoffapp

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.prefs.setToken
import app.storage.prefs.setUserMenuTree
import app.util.SpUtils
import backend.BackendServer
import com.amap.api.location.AMapLocationClient
import com.belnolio.writeoffapp.net.ApiUrlStore
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LoginRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import recyclerhelpers.ViewClickUtil
import java.util.concurrent.TimeUnit

/**
 * A person's tap. The app ignores a click within 500 ms of the last one, timed by a clock that
 * Robolectric restarts for every test, so the last click is forgotten first, as a paused screen does.
 */
fun tap(view: View) {
    ViewClickUtil.clearClickState(null)
    view.performClick()
    // Runs what the click posted, such as fragment changes, before the caller looks.
    ShadowLooper.idleMainLooper()
}

/** Runs the main looper until [done] holds, while the backend answers on its own threads. */
fun waitFor(done: () -> Boolean) {
    // Ten seconds of wall time, not looper time, because the backend answers on real threads.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        // The pause gives the server threads time to post their answers before the next idle.
        Thread.sleep(10)
    }
}

/**
 * The backend stand-in, started once in-process: the app builds its ApiService once per process,
 * so every test of the process talks to the same server, each through its own accounts and data.
 */
object TestBackend {
    /**
     * Started by the first test that asks for it and kept for the rest of the process. Nothing
     * here stops it.
     */
    val server: BackendServer by lazy { BackendServer().apply { start(0) } }

    /** Points the app's settings (fresh in every test) at the stand-in. */
    fun connect(): BackendServer {
        ApiUrlStore.setApiUrl(server.baseUrl())
        // The prefs belong to the per-test application, so this runs in every test, not once with
        // the server.
        SpUtils.putValue(RuntimeEnvironment.getApplication(), "oss_endpoint", server.objectStoreUrl())
        return server
    }
}

/** Logs [userName] in to [organizationId] through the API and stores the token, as the login screen does. */
fun logIn(userName: String, password: String, organizationId: String) {
    RuntimeEnvironment.getApplication().setToken(runBlocking {
        // checkLogin turns the credentials into a JWT, and webLogin exchanges it, with an
        // organization, for the token the app stores. A null response fails the test at !!.
        val jwt = appApiService.checkLogin(CheckLoginRequest(userName, password))!!.data.jwtToken
        appApiService.webLogin(LoginRequest(jwt, organizationId))!!.data
    })
}

/** Stores the logged-in user's menu tree, as the app does once it has loaded it: HomeActivity's tabs read it. */
fun storeMenuTree() {
    RuntimeEnvironment.getApplication().setUserMenuTree(runBlocking { appApiService.getUserMenuTree()!!.data!! })
}

/** The agreement the splash screen records for the AMap client. */
fun agreeToLocationPrivacy() {
    // The AMap client needs both the shown and the agreed flags before it is used.
    AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
    AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
}

/**
 * The screens a test opened. Each is destroyed after its test ([closeScreens]), as the system would: its
 * fragments would otherwise go on observing the process-wide view models in later tests.
 */
private val opened = mutableListOf<ActivityController<*>>()

/**
 * setup() runs create, start, resume and visible, so the returned activity is on screen.
 */
fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

fun closeScreens() {
    // The list is process-wide, so clearing it keeps later tests from closing screens twice.
    opened.forEach { it.close() }
    opened.clear()
}

/** [waitFor] with the clock moving on, for what waits on time too: lazy loads, pull-to-refresh, page layout. */
fun settle(done: () -> Boolean) = waitFor {
    // Moving the clock 100 ms per round makes delayed posts fire; waitFor alone runs only what is
    // due now.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    done()
}

/**
 * Each of [views] shows with a size once its screen has laid itself out (Robolectric's default screen size),
 * as a person would see it: the views are not measured or laid out here.
 */
fun assertShownWithSize(vararg views: View) {
    // isLayoutRequested stays true until a layout pass has reached the view.
    settle { views.none { it.isLayoutRequested } }
    views.forEach { assertTrue("${it.resources.getResourceEntryName(it.id)} shows no size", it.isShown && it.width > 0 && it.height > 0) }
}

/** The row at [position], laid out as a screen would show it. */
fun RecyclerView.row(position: Int): View {
    // The scroll only takes effect on the next layout, which is why measure and layout follow.
    scrollToPosition(position)
    // A fixed 1080×1920 frame, because a RecyclerView places no rows without a size.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The first view under [root] showing exactly [text]. */
fun viewWithText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}

/** A finger drawn over [view] from height [from] to [to]: down pulls to refresh, up pulls for more. */
fun swipe(view: View, from: Float, to: Float) {
    val x = view.width / 2f
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0))
    // Ten moves 10 ms apart, each a tenth of the way. From 800 to 300 that is 50 px per step, so
    // the layout sees a drag, not a jump.
    for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
    // The up event at 120 ms comes after the last move at 100 ms.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, to, 0))
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** A person's pull-up at the end of [list] in [layout], once the last load has settled. */
fun pullUp(layout: SmartRefreshLayout, list: RecyclerView) {
    // A new layout places the rows of the last load before scrolling to the end.
    list.requestLayout()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    // From 80% to 30% of the height. For a 1000 px layout that is 800 to 300, an upward drag of
    // half the layout.
    swipe(layout, layout.height * 0.8f, layout.height * 0.3f)
}
