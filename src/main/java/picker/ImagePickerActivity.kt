package picker

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Runs one pick for ImagePicker: the platform's picker (and camera, and crop screen when asked),
 * then hands the picked images back as file paths and finishes. It shows nothing of its own.
 */
class ImagePickerActivity : ComponentActivity() {
    /**
     * Set only when the camera is offered. It is read after the pick and deleted in finishWith.
     */
    private var cameraUri: Uri? = null
    private var cropUri: Uri? = null

    /**
     * Both launchers are registered as fields, so registration happens before onCreate, as the
     * result API requires.
     */
    private val pickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                finishWith(emptyList())
                return@registerForActivityResult
            }
            val data = result.data
            val picked = mutableListOf<Uri>()
            val clip = data?.clipData
            // A multi-select result arrives in clipData, and a single pick arrives in data.
            if (clip != null) {
                for (i in 0 until clip.itemCount) picked.add(clip.getItemAt(i).uri)
            } else {
                data?.data?.let { picked.add(it) }
            }
            // The camera writes to cameraUri and returns no data.
            if (picked.isEmpty()) cameraUri?.let { picked.add(it) }
            val maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, -1)
            // Picks beyond the cap are dropped, e.g. 5 picked with a cap of 3 keeps the first 3. A
            // cap of 0 or -1 keeps all.
            val images = if (maxCount > 0) picked.take(maxCount) else picked
            // Crop is offered only when exactly one image remains.
            if (images.size == 1 && intent.getBooleanExtra(EXTRA_CROP, false)) {
                startCrop(images[0])
            } else {
                finishWith(images)
            }
        }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            finishWith(if (result.resultCode == Activity.RESULT_OK) listOfNotNull(cropUri) else emptyList())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the pick launched earlier is still under way and reports to pickLauncher,
        // so it is not launched a second time.
        if (savedInstanceState != null) return
        var pick = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getBooleanExtra(EXTRA_MULTIPLE, false))
        if (intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            cameraUri = newMediaUri()
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            // The camera appears as an extra choice in the same chooser as the content picker.
            pick = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
        }
        pickLauncher.launch(pick)
    }

    /**
     * The device's crop screen, where one is installed; without one the image is kept as picked.
     */
    private fun startCrop(image: Uri) {
        val crop = Intent("com.android.camera.action.CROP")
            .setDataAndType(image, "image/*")
            .putExtra("crop", "true")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (crop.resolveActivity(packageManager) == null) {
            finishWith(listOf(image))
            return
        }
        cropUri = newMediaUri()
        cropLauncher.launch(crop.putExtra(MediaStore.EXTRA_OUTPUT, cropUri))
    }

    /** A new, empty entry in the media store for the camera or crop screen to write to. */
    private fun newMediaUri(): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "pick_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * Copies the images into the picker's folder, removes the media store entries made here, and
     * returns the copies' paths; none picked returns a cancelled result.
     */
    private fun finishWith(images: List<Uri>) {
        val paths = ArrayList<String>()
        val dir = ImagePicker.pickDir(this)
        images.forEachIndexed { i, uri ->
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"
            // The index keeps the names apart when several copies are made within the same
            // millisecond.
            val file = File(dir, "pick_${System.currentTimeMillis()}_$i.$extension")
            // A uri that cannot be opened is skipped and adds no path.
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                paths.add(file.absolutePath)
            }
        }
        // These entries only received the camera or crop output. Their content has been copied
        // above, so they can be removed now.
        listOfNotNull(cameraUri, cropUri).forEach { contentResolver.delete(it, null, null) }
        if (paths.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(ImagePicker.EXTRA_RESULT, paths))
        }
        finish()
    }

    companion object {
        const val EXTRA_MULTIPLE = "multiple"
        const val EXTRA_SHOW_CAMERA = "show_camera"
        const val EXTRA_CROP = "crop"
        const val EXTRA_MAX_COUNT = "max_count"
    }
}
