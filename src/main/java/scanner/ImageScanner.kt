package scanner

import android.content.Context
import android.provider.MediaStore

/**
 * Reads the photos in the device's image folders from MediaStore.
 */
object ImageScanner {

    /** One photo: its file path and the time it was taken, in epoch milliseconds. */
    class Image(val path: String, val time: Long)

    /**
     * loadImages only ever builds one of these, and it holds every image.
     */
    class Folder(val images: List<Image>)

    /**
     * Hands [callback], on the calling thread, one folder holding every image, newest first.
     */
    fun loadImages(context: Context, callback: (List<Folder>) -> Unit) {
        val images = mutableListOf<Image>()
        /**
         * A null cursor leaves the list empty, and the callback still gets one empty folder.
         */
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATE_ADDED
            ),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // DATE_TAKEN is in milliseconds; images without it fall back to DATE_ADDED, in seconds.
                val taken = cursor.getLong(1)
                // Seconds are turned into milliseconds, e.g. DATE_ADDED 1000 gives 1000000. Order
                // still follows DATE_ADDED, not this time.
                val time = if (taken > 0) taken else cursor.getLong(2) * 1000
                images.add(Image(cursor.getString(0), time))
            }
        }
        callback(listOf(Folder(images)))
    }
}
