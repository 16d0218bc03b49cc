package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Picks images with the platform's picker. The caller's onActivityResult receives, under the
 * given request code, the picked images copied to files, as paths in the "select_result" extra.
 *
 * ImagePicker.create().single(true).showCamera(true).start(activity, requestCode)
 */
object ImagePicker {
    const val EXTRA_RESULT = "select_result"

    /**
     * Deletes the copies that earlier picks left in the picker's folder.
     */
    fun init(context: Context) {
        // Meant to run before new picks. Any path handed out earlier no longer points at a file
        // after this.
        pickDir(context).listFiles()?.forEach { it.delete() }
    }

    fun create(): Builder = Builder()

    /**
     * mkdirs runs on every call, so the folder exists before any copy is written into it.
     */
    internal fun pickDir(context: Context): File = File(context.cacheDir, "picker").apply { mkdirs() }

    class Builder {
        private var single = false
        private var showCamera = false
        private var crop = false
        /**
         * The activity treats any value of 0 or below as no limit.
         */
        private var maxCount = -1
        private var multiMode = false

        /** One image only, whatever multiMode says. */
        fun single(single: Boolean) = apply { this.single = single }

        /** Offers the camera beside the picker. */
        fun showCamera(showCamera: Boolean) = apply { this.showCamera = showCamera }

        /** Passes a single picked image through the device's crop screen, where it has one. */
        fun crop(crop: Boolean) = apply { this.crop = crop }

        /** At most this many images are returned; -1 for no limit. */
        fun maxCount(maxCount: Int) = apply { this.maxCount = maxCount }

        /** Several images may be picked at once. */
        fun multiMode(multiMode: Boolean) = apply { this.multiMode = multiMode }

        fun start(activity: Activity, requestCode: Int) {
            // single takes precedence: it turns multi-select off and caps the count at 1.
            // Otherwise maxCount passes through unchanged.
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(ImagePickerActivity.EXTRA_MULTIPLE, multiMode && !single)
                .putExtra(ImagePickerActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(ImagePickerActivity.EXTRA_CROP, crop)
                .putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, if (single) 1 else maxCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
