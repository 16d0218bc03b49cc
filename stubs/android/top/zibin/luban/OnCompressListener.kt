// Stand-in for Luban's OnCompressListener (top.zibin.luban, not served here): told, on the main thread,
// about each file of a compression run.
package top.zibin.luban

import java.io.File

interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File)

    fun onError(e: Throwable)
}
