package handler

import android.os.Handler
import android.os.Looper

/**
 * One Handler on the main looper, for posting work from background threads to the main thread.
 */
object HandlerHolder {

    /**
     * Created once, with the object; everything posted to it runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun get(): Handler {
        return mainHandler
    }
}
