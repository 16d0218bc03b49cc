// Stand-in for Luban (top.zibin.luban, not served here): on a background thread, scales each image whose
// file is over the ignoreBy size (KB) and passes the filter down to at most 1280 px a side as a JPEG in the
// target dir; other files are handed back unchanged.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Luban private constructor() {

    class Builder internal constructor(private val context: Context) {
        private val paths = mutableListOf<String>()
        private var ignoreSizeKb = 100
        private var targetDir: String? = null
        private var predicate: (String) -> Boolean = { true }
        private var listener: OnCompressListener? = null

        /** Paths as String or File. */
        fun <T> load(list: List<T>): Builder {
            list.forEach { paths.add(if (it is File) it.absolutePath else it.toString()) }
            return this
        }

        fun ignoreBy(size: Int): Builder {
            ignoreSizeKb = size
            return this
        }

        fun setTargetDir(targetDir: String): Builder {
            this.targetDir = targetDir
            return this
        }

        fun filter(predicate: (String) -> Boolean): Builder {
            this.predicate = predicate
            return this
        }

        fun setCompressListener(listener: OnCompressListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * An empty path list reports nothing here, while Luban calls onError with a
         * NullPointerException.
         */
        fun launch() {
            val handler = Handler(Looper.getMainLooper())
            Thread {
                for (path in paths) {
                    handler.post { listener?.onStart() }
                    try {
                        val file = compress(path)
                        handler.post { listener?.onSuccess(file) }
                    } catch (e: Exception) {
                        handler.post { listener?.onError(e) }
                    }
                }
            }.start()
        }

        private fun compress(path: String): File {
            val source = File(path)
            if (!predicate(path) || source.length() <= ignoreSizeKb * 1024L) {
                return source
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sampleSize = 1
            // Halving until the longer side is at most 1280 px is this stub's rule. Luban picks
            // the sample size from the aspect ratio and side lengths, and turns JPEGs upright by
            // their EXIF orientation, which this stub skips.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > 1280) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val bitmap = BitmapFactory.decodeFile(path, options) ?: throw IOException("cannot decode $path")
            val dir = File(targetDir ?: context.cacheDir.path)
            dir.mkdirs()
            val out = File(dir, "${System.currentTimeMillis()}${(Math.random() * 1000).toInt()}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            bitmap.recycle()
            return out
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
