package com.belnolio.writeoffapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.SpUtils
import backend.BackendServer
import com.belnolio.writeoffapp.net.ApiUrlStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (`mvn -B test -Dtest=AppLauncher`): Robolectric is the host. It starts the
 * backend stand-in, points the app's settings at it, starts the launcher activity, and reports what the app shows:
 * the activity's class, its visible texts, and a screenshot in target/app-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val backend = BackendServer()
        backend.start(0)
        val app = RuntimeEnvironment.getApplication()
        ApiUrlStore.setApiUrl(backend.baseUrl())
        SpUtils.putValue(app, "oss_endpoint", backend.objectStoreUrl())
        // The activity comes from the manifest's launch intent, so the test follows whichever
        // launcher the app declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() takes the activity through create, resume and becoming visible; idling the main
        // looper for one second then runs posted and briefly delayed work.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Dialogs that were shown and then dismissed are left out; the last window, a dialog when
        // one is up, is the one photographed.
        val windows = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        println("activity: ${activity.javaClass.name}")
        windows.forEach { window -> texts(window).forEach { println("text: $it") } }
        val screen = windows.last()
        // The bitmap takes the window's laid-out size; the NATIVE graphics mode on the class makes
        // draw produce real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/app-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        backend.stop()
    }

    /**
     * Walks the tree depth first in child order, skipping hidden views and blank texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
