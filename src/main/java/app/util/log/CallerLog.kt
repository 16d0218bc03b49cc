package app.util.log

import android.util.Log

/**
 * Caller-aware logging: the tag is the calling class's simple name.
 *
 * CallerLog.log("from ui")
 */
object CallerLog {

    /**
     * When false, log() returns before building an Exception, so disabled logging skips the stack
     * walk.
     */
    private var enabled = true

    private fun callerTag(): String {

        // 方法：
        // 0 callerTag
        // 1 log()
        // 2 真正调用方 ✅

        val caller =
            Exception()
                .stackTrace[2]
                .className

        // Keeps only the text after the last dot; a name with no dot is returned whole, since
        // lastIndexOf gives -1.
        return caller.substring(
            caller.lastIndexOf(".") + 1,
            caller.length
        )
    }

    fun log(msg: String) {

        if (!enabled) return

        Log.e(callerTag(), msg)
    }
}
