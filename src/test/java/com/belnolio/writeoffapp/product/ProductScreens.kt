package com.belnolio.writeoffapp.product

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnolio.writeoffapp.storeMenuTree
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.wetrip.writeoffapp.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream

/** Starts the home screen with the logged-in user's menu tree stored, and returns its home tab once it is showing. */
internal fun openHome(controller: ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java)): HomeFragment {
    // The menu tree is stored before the activity is set up, so it is there when the screen
    // starts.
    storeMenuTree()
    val home = controller.setup().get()
    // Waits for the first tab to be resumed, not just added.
    waitFor { home.supportFragmentManager.findFragmentByTag("fragment0")?.isResumed == true }
    return home.supportFragmentManager.findFragmentByTag("fragment0") as HomeFragment
}

/** The names of the products the list shows, in order. */
internal fun HomeFragment.shownProducts(): List<String> {
    val list = mDatabind.recyclerView
    // Laid out 20000 px tall so all rows are attached at once. Rows without a name view, such as
    // the header, are skipped.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_item_home_bottom_name)?.text?.toString() }
}

/** The product row named [name]. */
internal fun HomeFragment.productRow(name: String): View {
    // Called for its layout pass, so the children below are current.
    shownProducts()
    val list = mDatabind.recyclerView
    return (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_item_home_bottom_name)?.text?.toString() == name }
}

/** The list's header: the verifying controls and the tag row. */
internal fun HomeFragment.header(): View = (mDatabind.recyclerView.adapter as BaseQuickAdapter<*, *>).headerLayout!!

/** The tag titles of the tab row. */
internal fun HomeFragment.tagTitles(): List<ClipPagerTitleView> {
    // Depth first, so titles come in view order.
    fun titles(view: View): List<ClipPagerTitleView> = when (view) {
        is ClipPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }
    return titles(header())
}

/** The text of the QR code in [bitmap]. */
internal fun decodeQr(bitmap: Bitmap): String {
    val pixels = IntArray(bitmap.width * bitmap.height)
    // ARGB pixels, one row per width. decode throws if no QR code is found.
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
}

/**
 * The device's gallery (MediaStore's provider, "media"): keeps each published picture under its name. The
 * picture's file is a stream registered with Robolectric's content resolver.
 */
class Gallery : ContentProvider() {
    /**
     * Keeps the order of publishing. A picture published again under the same name replaces the
     * earlier bytes.
     */
    val pictures = LinkedHashMap<String, ByteArray>()
    private val saving = HashMap<Uri, Pair<String, ByteArrayOutputStream>>()

    override fun onCreate() = true

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids count inserts from 1: the first picture is uri/1, the second uri/2.
        val item = ContentUris.withAppendedId(uri, saving.size + 1L)
        val file = ByteArrayOutputStream()
        saving[item] = values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) to file
        // Once registered, opening an output stream on the item writes into [file].
        shadowOf(context!!.contentResolver).registerOutputStream(item, file)
        return item
    }

    /** Publishing: the picture is done. */
    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // getValue throws for a uri that was never inserted. The bytes are copied as they stand at
        // publishing.
        val (name, file) = saving.getValue(uri)
        pictures[name] = file.toByteArray()
        return 1
    }

    /**
     * Nothing is ever removed.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null

    override fun getType(uri: Uri) = "image/jpeg"
}
