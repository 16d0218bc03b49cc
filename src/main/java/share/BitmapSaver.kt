package share

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object BitmapSaver {

    /**
     * Saves [bitmap] to the gallery as a JPEG under [name]. Returns whether MediaStore took it.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): Boolean {
        // insertImage returns null when the gallery rejects the image, which is reported as false.
        return MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, null) != null
    }
}
