package com.belnolio.writeoffapp

import android.view.View
import app.util.SpUtils
import backend.BackendServer
import com.belnolio.writeoffapp.net.ApiUrlStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import recyclerhelpers.ViewClickUtil

/**
 * A person's tap. The app ignores a click within 500 ms of the last one, timed by a clock that
 * Robolectric restarts for every test, so the last click is forgotten first, as a paused screen does.
 */
fun tap(view: View) {
    ViewClickUtil.clearClickState(null)
    view.performClick()
    ShadowLooper.idleMainLooper()
}

/** Runs the main looper until [done] holds, while the backend answers on its own threads. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/**
 * The backend stand-in, started once in-process: the app builds its ApiService once per process,
 * so every test of the process talks to the same server, each through its own accounts and data.
 */
object TestBackend {
    val server: BackendServer by lazy { BackendServer().apply { start(0) } }

    /** Points the app's settings (fresh in every test) at the stand-in. */
    fun connect(): BackendServer {
        ApiUrlStore.setApiUrl(server.baseUrl())
        SpUtils.putValue(RuntimeEnvironment.getApplication(), "oss_endpoint", server.objectStoreUrl())
        return server
    }
}
