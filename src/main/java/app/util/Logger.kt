/*
 * Writes Android log messages at four levels, each gated by one shared flag and tagged with the
 * calling class's simple name.
 */
package app.util

import android.util.Log

object Logger {

    private var enabled = true

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    private fun callerTag(): String {
        // Frame 0 is callerTag and frame 1 is the logging method, so frame 2 is the class that
        // called debug, info, warn or error.
        return Exception().stackTrace[2].className.run {
            // Keeps the text after the last dot, so app.ui.Main becomes Main.
            substring(lastIndexOf(".") + 1, length)
        }
    }

    fun debug(msg: String) {
        if (enabled) {
            Log.d(callerTag(), msg)
        }
    }

    fun info(msg: String) {
        if (enabled) {
            Log.i(callerTag(), msg)
        }
    }

    fun warn(logString: String) {
        if (enabled) {
            Log.w(callerTag(), logString)
        }
    }

    fun error(msg: String) {
        if (enabled) {
            Log.e(callerTag(), msg)
        }
    }
}
