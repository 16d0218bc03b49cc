/*
 * Checks what tapping a product on the home list opens. A product with share pictures starts
 * ShareBigActivity, and one without shows ProductQRDialog; in both cases the QR code's text is
 * decoded with decodeQr and compared. Native graphics mode makes Robolectric really draw bitmaps,
 * which the QR decoding and the picture heights rely on. Saved pictures reach the Gallery provider
 * registered under MediaStore's authority. Shares are read from ShareAction.shares, which each
 * test starts with empty.
 */
package com.belnolio.writeoffapp.product

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnolio.writeoffapp.TestBackend
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.ShareBigActivity
import com.belnolio.writeoffapp.view.ProductQRDialog
import com.belnolio.writeoffapp.waitFor
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductShareTest {

    @Before
    fun connect() {
        TestBackend.connect()
        // Storage permissions are granted before each test, ahead of the picture saving in the
        // first test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        // Emptied so that single() sees only the share made by the current test.
        ShareAction.shares.clear()
    }

    @Test
    fun aProductWithSharePicturesOpensTheShareScreenWithItsQrCode() {
        // Registering Gallery under MediaStore's authority sends the screen's inserts and
        // publishing to it; the returned instance lets the test read what was saved.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        logIn("guide01", "123456", "org-1")
        val home = openHome()
        waitFor { home.shownProducts().contains("漓江精华段竹筏漂流") }
        tap(home.productRow("漓江精华段竹筏漂流"))

        // Robolectric records the started activity instead of launching it, so the share screen is
        // built from this intent.
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(ShareBigActivity::class.java.name, intent.component!!.className)
        val share = Robolectric.buildActivity(ShareBigActivity::class.java, intent).setup().get()
        // Waits until the QR section is visible before reading its name, price and code.
        waitFor { share.mDatabind.rlQrShare.visibility == View.VISIBLE }
        assertEquals("漓江精华段竹筏漂流", share.mDatabind.tvQrName.text.toString())
        assertEquals("128", share.mDatabind.tvQrPrice.text.toString())
        // The drawn QR bitmap; its decoded text must be the page path with this product's
        // parameters.
        val qr = (share.mDatabind.ivQr.drawable as BitmapDrawable).bitmap
        assertEquals(
            "packageNew/pages/productDetail/productDetail?id=poi-1001&type=景点&productType=04&stdId=std-1001&supplierProductId=sp-1001",
            decodeQr(qr)
        )
        // the two share pictures, each with the QR code, then the product card
        assertEquals(3, share.mDatabind.llProductImages.childCount)

        // Saving publishes the two share pictures and the product card under indices 0 to 2; the
        // names are sorted so the order of publishing does not matter.
        tap(share.mDatabind.btnDialogQrDownload)
        waitFor { gallery.pictures.size == 3 }
        assertEquals(listOf(0, 1, 2).map { "shareImage_std-1001_$it.jpg" }, gallery.pictures.keys.sorted())
        val card = gallery.pictures.getValue("shareImage_std-1001_2.jpg")
        // The saved card must carry the same QR text as the code on the screen.
        assertEquals(decodeQr(qr), decodeQr(BitmapFactory.decodeByteArray(card, 0, card.size)))
        waitFor { ShadowToast.getTextOfLatestToast() == "保存图片成功" }

        // Sharing to WEIXIN must hand over one bitmap as tall as the first picture view, so the
        // first picture is what gets shared.
        tap(share.mDatabind.btnDialogQrWechatFriend)
        val handed = ShareAction.shares.single()
        assertEquals(SHARE_MEDIA.WEIXIN, handed.platform)
        assertEquals(share.mDatabind.llProductImages.getChildAt(0).height, handed.media!!.bitmap.height)
    }

    /**
     * A product without share pictures shows the QR dialog; its QR drawable is set later, so the
     * test waits for it.
     */
    @Test
    fun aProductWithoutSharePicturesShowsTheQrDialog() {
        logIn("guide01", "123456", "org-1")
        val home = openHome()
        waitFor { home.shownProducts().contains("桂林米粉双人套餐") }
        tap(home.productRow("桂林米粉双人套餐"))

        val dialog = ShadowDialog.getLatestDialog() as ProductQRDialog
        val qr = dialog.requireViewById<ImageView>(R.id.iv_dialog_qr)
        waitFor { qr.drawable != null }
        assertEquals("桂林米粉双人套餐", dialog.requireViewById<TextView>(R.id.tv_dialog_qr_name).text.toString())
        assertEquals("39", dialog.requireViewById<TextView>(R.id.tv_dialog_qr_price).text.toString())
        // a product type without a product page: the merchant's page
        assertEquals(
            "pages/merchantDetails/merchantDetails?id=poi-1008&type=餐饮&productType=03&stdId=std-1008&supplierProductId=sp-1008",
            decodeQr((qr.drawable as BitmapDrawable).bitmap)
        )

        // Sharing to WEIXIN_CIRCLE hands over a bitmap as tall as the dialog's share section, and
        // then the dialog closes.
        tap(dialog.requireViewById(R.id.btn_dialog_qr_wechat_line))
        val handed = ShareAction.shares.single()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, handed.platform)
        assertEquals(dialog.requireViewById<View>(R.id.rl_dialog_qr_share).height, handed.media!!.bitmap.height)
        assertFalse(dialog.isShowing)
    }
}
