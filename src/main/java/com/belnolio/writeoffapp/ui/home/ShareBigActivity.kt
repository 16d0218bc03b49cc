/*
 * Builds share images that pair product pictures with a WeChat QR code, then lets the user save or
 * share them. initView reads two serialized intent extras, picks the page path from the product
 * type and fills weChatQRRequest and the header texts, and only then calls fetchWeChatQrCode,
 * which reads both of those fields. The QR callback decodes the response body as a bitmap and, on
 * the main thread, rebuilds llProductImages with one full-screen item per picture URL, each
 * carrying the QR image. The download button renders every child of that container to a bitmap and
 * saves it on an io thread through SaveObserver, while the share buttons render child 0 only.
 */
package com.belnolio.writeoffapp.ui.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import app.util.log.CallerLog as DebugLog
import com.belnolio.writeoffapp.databinding.ActivityShareBigBinding
import com.belnolio.writeoffapp.net.ApiUrlStore
import com.belnolio.writeoffapp.net.interceptor.CommonHeaderInterceptor
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductSharePicturesResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.WeChatQRCodeRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.WeChatQRRequest
import com.wetrip.writeoffapp.R
import app.storage.prefs.getUser as getUserInfo
import app.util.JsonUtils
import app.util.getScreenHeight
import app.util.getScreenWidth
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.CacheControl
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import toast.ToastUtil
import recyclerhelpers.clickNoRepeat
import handler.HandlerHolder
import share.BitmapSaver
import share.ShareHelper
import com.xuexiang.xui.utils.DrawableUtils

/** Shows product share images with a WeChat QR code and download/share actions. */
class ShareBigActivity : BaseActivity<BaseViewModel, ActivityShareBigBinding>() {
    /** Product info response. */
    private lateinit var productInfoResponse: ProductInfoResponse
    /** Product share pictures response. */
    private lateinit var productSharePicturesResponse: ProductSharePicturesResponse
    /** We chat qr request. */
    lateinit var weChatQRRequest: WeChatQRRequest
    //productDetail跳转到商品详情
    private val productDetailPath = "packageNew/pages/productDetail/productDetail"

    //merchantDetails跳转到商户详情
    private val merchantDetailPath = "pages/merchantDetails/merchantDetails"

    //page path sent with the QR code request
    private var sharePath = ""

    /**
     * Fetch we chat qr code with OkHttp; UI updated via main-thread Handler.
     */
    private fun fetchWeChatQrCode() {
        val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()

        // 设置日志级别，可以是 NONE、BASIC、HEADERS、BODY
        if ("Beta" == "release") {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }

        // A new client is built on each call, with every timeout set to 3000 ms and a pool that
        // keeps up to 1000 idle connections for 30 minutes; application interceptors run in the
        // order added, so the logger sees the request before CommonHeaderInterceptor changes it.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(3000, TimeUnit.MILLISECONDS)
            .readTimeout(3000, TimeUnit.MILLISECONDS)
            .writeTimeout(3000, TimeUnit.MILLISECONDS)
            .callTimeout(3000, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(CommonHeaderInterceptor())
            .connectionPool(ConnectionPool(1000, 30, TimeUnit.MINUTES))
            .build()

        // The body is built from weChatQRRequest and sharePath, so initView must set both before
        // calling this method.
        val requestJson = JsonUtils.toJson(WeChatQRCodeRequest(weChatQRRequest, sharePath))
        DebugLog.log(requestJson)
        val url = ApiUrlStore.getApiUrl() + "product/getWeChatCode"
        // A no-cache directive makes the client ask the server again rather than use a stored
        // response.
        val request: Request = Request.Builder().url(url)
            .post(RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), requestJson))
            .cacheControl(CacheControl.Builder().noCache().build())
            .build()
        // enqueue delivers callbacks on an OkHttp background thread, which is why every view
        // change is posted through HandlerHolder.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On failure only the spinner is hidden; no QR image is set and the existing
                // children stay.
                HandlerHolder.get().post {
                    mDatabind.progressQr.visibility = View.GONE
                }
            }

            // Any HTTP status reaches here, and the body is read as image bytes whatever it holds.
            override fun onResponse(call: Call, response: Response) {
                val inputStream: InputStream? = response.body?.byteStream()
                // Decoding happens inside use so the stream is read before the response closes;
                // BitmapFactory returns null for bytes it cannot decode, which leaves ivQr empty.
                val bitmap = response.use { BitmapFactory.decodeStream(inputStream) }
                HandlerHolder.get().post {
                    mDatabind.progressQr.visibility = View.GONE
                    mDatabind.rlQrShare.visibility = View.VISIBLE
                    mDatabind.ivQr.setImageBitmap(bitmap)
                    // With an empty URL list the container keeps its original children untouched.
                    if (productSharePicturesResponse.url.isNotEmpty()) {
                        // "a.jpg,b.jpg" yields two items; split keeps empty segments, so "a.jpg,"
                        // yields a second item with an empty URL.
                        val products = productSharePicturesResponse.url.split(",")
                        // The first child is kept before clearing and appended after the loop, so
                        // "a,b" gives the order a-item, b-item, original child; get throws if the
                        // container has no children.
                        val qrView: View = mDatabind.llProductImages[0]
                        mDatabind.llProductImages.removeAllViews()
                        for (shareImage in products) {
                            val view = layoutInflater.inflate(R.layout.layout_share_image_itmes, null)
                            val productImage = view.findViewById<ImageView>(R.id.iv_product_image)
                            // Each item is sized to the full screen width and height.
                            productImage.layoutParams.height = this@ShareBigActivity.getScreenHeight()
                            productImage.layoutParams.width = this@ShareBigActivity.getScreenWidth()
                            val qr = view.findViewById<ImageView>(R.id.iv_qr)
                            // The same decoded QR bitmap instance is shown in every item.
                            qr.setImageBitmap(bitmap)
                            // Glide loads asynchronously and keeps the decoded result in its disk
                            // cache, so an item may still be blank when it is rendered for saving
                            // or sharing.
                            Glide.with(this@ShareBigActivity)
                                .load(shareImage)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(productImage)
                            mDatabind.llProductImages.addView(view)
                        }
                        mDatabind.llProductImages.addView(qrView)
                    }
                }
            }
        })
    }

    /**
     * Save bitmap in background.
     *
     * @param bitmap   The bitmap.
     * @param bitFileName The bit file name.
     */
    private fun saveBitmapInBackground(bitmap: Bitmap, bitFileName: String) {
        // The single empty-string item only triggers the chain, so map runs exactly once on an io
        // thread.
        val observable = Observable.just("")
        observable.subscribeOn(Schedulers.io())
            .map<Boolean> {
                // Its Boolean result goes to onNext on the main thread; a thrown exception goes to
                // onError instead.
                BitmapSaver.saveBitmap(
                    this@ShareBigActivity,
                    bitmap,
                    bitFileName
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveObserver())
    }

    /**
     * As a nested class without inner, it holds no reference to the activity.
     */
    class SaveObserver : Observer<Boolean> {
        /**
         * On subscribe.
         *
         * @param d The d.
         */
        override fun onSubscribe(d: Disposable) {
        }

        /**
         * On next.
         *
         * @param aBoolean The boolean.
         */
        override fun onNext(aBoolean: Boolean) {
            onSaveResult(aBoolean)
        }

        /** On complete. */
        override fun onComplete() {
        }

        /**
         * On error.
         *
         * @param e The e.
         */
        override fun onError(e: Throwable) {
            // Reached when saveBitmap throws.
            ToastUtil.show("保存图片失败")
        }

        /**
         * Shows a toast when the image was saved.
         */
        fun onSaveResult(saved: Boolean) {
            // Only success shows a toast here; a false result is not reported, an error is in onError.
            if (saved) {
                ToastUtil.show("保存图片成功")
            }
        }
    }

    /**
     * Init view.
     *
     * @param savedInstanceState The saved instance state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Both casts throw if the extra is missing, because the target types are non-null.
        productInfoResponse = intent.getSerializableExtra("productInfoResponse") as ProductInfoResponse
        productSharePicturesResponse = intent.getSerializableExtra("productSharePicturesResponse") as ProductSharePicturesResponse
        // The spinner stays visible until a QR callback hides it.
        mDatabind.progressQr.visibility = View.VISIBLE

        // Only these four codes pick the product detail path; any other value, including null,
        // picks the merchant path.
        when (productInfoResponse.productType) {
            "04", "10", "11", "13" -> {
                sharePath = productDetailPath
            }
            else -> {
                sharePath = merchantDetailPath
            }
        }
        //生成url
        val linkSB = StringBuilder()
        // With poiId "12", productType "04", productId "7" and supplierProductId "9", this gives
        // "?id=12&type=<poiType>&productType=04&stdId=7&supplierProductId=9"; poiType is appended
        // through its toString, and null fields appear as "null".
        linkSB.append("?id=")
        linkSB.append(productInfoResponse.poiId)
        linkSB.append("&type=")
        linkSB.append(productInfoResponse.poiType)
        linkSB.append("&productType=")
        linkSB.append(productInfoResponse.productType)
        linkSB.append("&stdId=")
        linkSB.append(productInfoResponse.productId)
        linkSB.append("&supplierProductId=")
        linkSB.append(productInfoResponse.supplierProductId)
        val link = linkSB.toString()
        val productUrl: String = if ("Beta" == "release") {
            "https://app.example/#/$sharePath$link"
        } else {
            "https://pre-app.example/#/$sharePath$link"
        }


        // For the request, null fields become "" and poiType contributes only its dictValue,
        // unlike the link above.
        val id: String = productInfoResponse.poiId ?: ""
        val type: String = productInfoResponse.poiType?.dictValue ?: ""
        val productType: String = productInfoResponse.productType ?: ""
        val stdId: String = productInfoResponse.productId ?: ""
        val supplierProductId: String = productInfoResponse.supplierProductId ?: ""
        weChatQRRequest = WeChatQRRequest(
            id, type, productType, stdId, supplierProductId
        )
        val user = this@ShareBigActivity.getUserInfo()
        // With no user or no nickname only the suffix is shown.
        mDatabind.tvName.text = (user?.nickName ?: "") + "向你推荐"
        mDatabind.tvQrName.text = productInfoResponse.productTitle
        // A null price passes null to setText, which shows an empty text.
        mDatabind.tvQrPrice.text = productInfoResponse.sellPrice?.price
        // The request starts only after weChatQRRequest and sharePath are set; the listeners below
        // are registered while it is in flight.
        fetchWeChatQrCode()
        mDatabind.btnCancel.clickNoRepeat {
            finish()
        }
        // Every current child is saved: before the QR arrives that is the original layout, and
        // afterwards it is each product item plus the re-appended original child.
        mDatabind.btnDialogQrDownload.clickNoRepeat {
            ToastUtil.show("下载图片")
            //获取根容器
            val parent: LinearLayout = mDatabind.llProductImages
            //图片下标
            var bigImageIndex = 0
            parent.let {
                if (it != null && it.childCount > 0) {
                    for (i in 0 until it.childCount) {
                        val childView: View = it.getChildAt(i)
                        // The view is rendered as it currently draws, on the main thread, before
                        // the save moves to the io thread.
                        val bitmap: Bitmap = DrawableUtils.createBitmapFromView(childView)
                        // With productId "7" and three children, the files are shareImage_7_0.jpg,
                        // shareImage_7_1.jpg and shareImage_7_2.jpg; each gets its own Observable,
                        // so each shows its own toast.
                        saveBitmapInBackground(
                            bitmap,
                            "shareImage_" + productInfoResponse.productId + "_" + bigImageIndex
                                    + ".jpg"
                        )
                        bigImageIndex++
                    }
                }
            }
        }

        mDatabind.btnDialogQrQq.clickNoRepeat {
            // Child 0 is the original first child before the QR arrives and the first product item
            // after the rebuild.
            ShareHelper.shareToQQ(this@ShareBigActivity, DrawableUtils.createBitmapFromView(mDatabind.llProductImages[0]),
                null
            )
        }
        mDatabind.btnDialogQrWechatFriend.clickNoRepeat {
            // Uses the same child-0 image as the QQ share; only the target differs.
            ShareHelper.shareToWeChatFriend(this@ShareBigActivity, DrawableUtils.createBitmapFromView(mDatabind.llProductImages[0]),
                null
            )
        }
        mDatabind.btnDialogQrWechatLine.clickNoRepeat {
            // Shares the same child-0 image to the timeline instead of to a friend.
            ShareHelper.shareToWeChatTimeline(this@ShareBigActivity, DrawableUtils.createBitmapFromView(mDatabind.llProductImages[0]),
                null
            )
        }
    }
}
