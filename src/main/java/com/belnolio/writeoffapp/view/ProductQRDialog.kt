/*
 * Shows a full-screen, transparent-backed share card for one product, with a QR image fetched from
 * the backend and buttons to save or share the card. onCreate picks a page path from the product
 * type, builds weChatQRRequest and fills the card, then calls loadQrCode, which posts both values
 * to product/getWeChatCode and puts the decoded image into the card. The save, QQ and WeChat
 * buttons each render the card view into a bitmap at click time; saving runs on an RxJava io
 * thread and reports back through SaveResultObserver. pagePath and weChatQRRequest must be set
 * before loadQrCode reads them.
 */
package com.belnolio.writeoffapp.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import recyclerhelpers.clickNoRepeat
import com.flyco.roundview.RoundTextView
import app.util.log.CallerLog as DebugLog
import com.belnolio.writeoffapp.net.ApiUrlStore
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.WeChatQRCodeRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.WeChatQRRequest
import com.xuexiang.xui.utils.DrawableUtils
import com.wetrip.writeoffapp.R
import handler.HandlerHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import app.storage.prefs.getToken
import app.storage.prefs.getUser as getUserInfo
import share.BitmapSaver
import share.ShareHelper
import toast.ToastUtil
import app.util.JsonUtils
import java.io.IOException
import java.util.concurrent.TimeUnit

class ProductQRDialog(context: Context, private val productInfo: ProductInfoResponse?) : Dialog(context) {
    /**
     * One of these two paths is copied into pagePath in onCreate, depending on the product type.
     */
    private val productDetailPath = "packageNew/pages/productDetail/productDetail"
    private val merchantDetailPath = "pages/merchantDetails/merchantDetails"
    private var activity: Activity? = null
    private var progressView: View? = null
    /**
     * Stays empty until onCreate sets it; it is sent in the QR request body.
     */
    private var pagePath = ""

    /**
     * Assigned only in onCreate, and only when productInfo is non-null, so reading it before then
     * or with a null product throws.
     */
    lateinit var weChatQRRequest: WeChatQRRequest

    /**
     * A true result shows a toast, and so does an error from the save; a false result stays silent.
     */
    class SaveResultObserver : Observer<Any> {
        fun showSaveResult(success: Boolean) {
            if (success) {
                ToastUtil.show("保存图片成功")
            }
        }

        override fun onSubscribe(d: Disposable) {}

        /**
         * The emitted value is the result of BitmapSaver.saveBitmap from saveBitmapAsync, cast to
         * Boolean.
         */
        override fun onNext(t: Any) {
            showSaveResult(t as Boolean)
        }

        override fun onError(e: Throwable) {
            ToastUtil.show("保存图片失败")
        }

        override fun onComplete() {

        }

    }

    /**
     * activity stays null when the context is not an Activity, and the share helpers then receive
     * null.
     */
    init {
        if (context is Activity) {
            activity = context
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_show_qr, null)
        setContentView(view)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        
        // With no product the layout is still shown, but no QR request is made and no buttons are
        // wired, so the dialog can only be closed by the system.
        val data = productInfo ?: return
        // For example, productType "10" selects productDetailPath, while "05" or null selects
        // merchantDetailPath.
        pagePath = when (data.productType) {
            "04", "10", "11", "13" -> productDetailPath
            else -> merchantDetailPath
        }

        val queryString = "?id=" + data.poiId + "&type=" + data.poiType + "&productType=" + data.productType + "&stdId=" + data.productId + "&supplierProductId=" + data.supplierProductId
        if ("Beta" == "release") {
            "https://hybrid.company.example/#/" + pagePath + queryString
        } else {
            "https://pre-hybrid.company.example/#/" + pagePath + queryString
        }
        // Null fields become empty strings so WeChatQRRequest always receives non-null values.
        val poiId = data.poiId ?: ""
        val productType = data.productType ?: ""
        val productId = data.productId ?: ""
        val supplierProductId = data.supplierProductId ?: ""
        weChatQRRequest = WeChatQRRequest(poiId, data.poiType?.dictValue ?: "", productType, productId, supplierProductId)

        progressView = view.findViewById<View>(R.id.progress_dialog_qr)
        val shareCard = view.findViewById<RelativeLayout>(R.id.rl_dialog_qr_share)
        val qr = view.findViewById<ImageView>(R.id.iv_dialog_qr)
        val nameView = view.findViewById<TextView>(R.id.tv_name)
        val user = context.getUserInfo()
        // Hidden by default and shown only when a stored user exists; a null nickName leaves just
        // the fixed suffix.
        nameView.visibility = View.GONE
        if (user != null) {
            nameView.visibility = View.VISIBLE
            nameView.text = (user.nickName ?: "") + "向你推荐"
        }
        // The spinner is shown before the request starts, and both network callbacks hide it
        // again.
        progressView?.visibility = View.VISIBLE
        loadQrCode(qr)
        view.findViewById<TextView>(R.id.tv_dialog_qr_name).text = data.productTitle
        // sellPrice must be non-null here, because the !! throws otherwise.
        view.findViewById<TextView>(R.id.tv_dialog_qr_price).text = data.sellPrice!!.price
        
        val cancel = view.findViewById<RoundTextView>(R.id.btn_dialog_qr_cancel)
        cancel.clickNoRepeat {
            dismiss()
        }
        val download = view.findViewById<View>(R.id.btn_dialog_qr_download)
        download.clickNoRepeat {
            ToastUtil.show("下载图片")
            // The card is rendered on the main thread at click time, so the saved image includes
            // the QR code only if it has already loaded.
            val bitmap = DrawableUtils.createBitmapFromView(shareCard);
            saveBitmapAsync(bitmap, "shareImage.jpg")
        }
        val qq = view.findViewById<View>(R.id.btn_dialog_qr_qq)
        qq.clickNoRepeat {
            val bitmap = DrawableUtils.createBitmapFromView(shareCard)
            ShareHelper.shareToQQ(activity, bitmap, null)
            dismiss()
        }
        val wchatFriend = view.findViewById<View>(R.id.btn_dialog_qr_wechat_friend)
        wchatFriend.clickNoRepeat {
            val bitmap = DrawableUtils.createBitmapFromView(shareCard)
            ShareHelper.shareToWeChatFriend(activity, bitmap, null)
            dismiss()
        }
        val wchatLine = view.findViewById<View>(R.id.btn_dialog_qr_wechat_line)
        wchatLine.clickNoRepeat {
            val bitmap = DrawableUtils.createBitmapFromView(shareCard)
            ShareHelper.shareToWeChatTimeline(activity, bitmap, null)
            dismiss()
        }
    }


    private fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    private fun loadQrCode(imageView: ImageView) {
        val logLevel: HttpLoggingInterceptor.Level
        logLevel = if ("Beta" == "release") HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(logLevel)
        // keep the auth token out of the request log
        interceptor.redactHeader("Authentication")
        // A new client is built for each load; every timeout is 3000 ms, and callTimeout bounds
        // the whole call, including redirects and reading the body.
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(3000, TimeUnit.MILLISECONDS)
                .readTimeout(3000, TimeUnit.MILLISECONDS)
                .writeTimeout(3000, TimeUnit.MILLISECONDS)
                .callTimeout(3000, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .connectionPool(ConnectionPool(1000, 30, TimeUnit.MINUTES))
                .build()
        val json = JsonUtils.toJson(WeChatQRCodeRequest(weChatQRRequest, pagePath))
        DebugLog.log(json)
        // The JSON combines the request fields with pagePath, so the page path must already be
        // chosen.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaType(), json)
        val request: Request = Request.Builder()
                .url(ApiUrlStore.getApiUrl() + "product/getWeChatCode")
                .addHeader("Authentication", context.getToken())
                .addHeader("SystemNo", "3")
                .post(body)
                .cacheControl(CacheControl.Builder().noCache().build())
                .build()
        
        // enqueue runs the callbacks on an OkHttp worker thread, so view updates are posted
        // through HandlerHolder instead of being made directly.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                HandlerHolder.get().post(Runnable {
                    hideProgress()
                })
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after decoding; a body that is not an image, such as an
                // error response (which still arrives here), decodes to null and leaves the image
                // view empty.
                val bitmap = response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                HandlerHolder.get().post(Runnable {
                    imageView.setImageBitmap(bitmap)
                    hideProgress()
                })
            }
        })
    }


    /**
     * Observable.just only triggers the chain: map calls saveBitmap on an io thread, and the
     * result reaches SaveResultObserver on the Android main thread.
     */
    private fun saveBitmapAsync(mBitmap: Bitmap, bitName: String) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map {
                    BitmapSaver.saveBitmap(context, mBitmap, bitName)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveResultObserver())
    }
}
