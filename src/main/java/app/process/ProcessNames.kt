package app.process

import java.io.File

object ProcessNames {
    /**
     * Reads the name of the process with the given pid from /proc; null when it cannot be read.
     */
    fun getProcessName(pid: Int): String? {
        return try {
            File("/proc/$pid/cmdline").readText().trim { it <= ' ' }.ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }
}
