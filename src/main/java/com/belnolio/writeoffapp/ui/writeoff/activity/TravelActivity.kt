/*
 * Shows a three-column grid of photos for one order, with an add tile, and lets staff add, delete,
 * preview and unlock photos and generate a vlog. Picked images are compressed with Luban, uploaded
 * one by one to OSS through OssUploader, and each uploaded object key is registered with the order
 * through the view model. Each registration reloads the list. The pendingUploads counter is shared
 * by the compression and registration callbacks and closes the loading dialog when it reaches
 * zero. The generate button runs a 15-second countdown, and remainingCount decides whether it
 * becomes usable again afterwards.
 */
package com.belnolio.writeoffapp.ui.writeoff.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.ActivityTravelBinding
import com.belnolio.writeoffapp.ui.viewmodel.TravelViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelPhotoResponse
import com.belnolio.writeoffapp.ui.writeoff.adapter.TravelAdater
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.utils.CountDownButtonHelper

import app.storage.prefs.getOssToken

import java.io.File
import java.util.Locale

import app.support.OssUploader

import picker.ImagePicker

import toast.ToastUtil

import recyclerhelpers.clickNoRepeat
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import recyclerhelpers.init

import handler.HandlerHolder

import app.util.Logger

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class TravelActivity : BaseActivity<TravelViewModel, ActivityTravelBinding>(),
    CountDownButtonHelper.OnCountDownListener {
    private lateinit var mHelper: CountDownButtonHelper
    /**
     * Last value emitted by photoCount; onFinished reads it to decide whether the generate button
     * is re-enabled after the countdown.
     */
    private var remainingCount = 0
    private val adapter by lazy {
        TravelAdater()
    }
    private var orderId: String = ""
    /**
     * Paths from the latest pick; cleared before each new selection so earlier picks are not
     * uploaded twice.
     */
    private val images by lazy {
        ArrayList<String>()
    }
    /**
     * Files from the current pick that are not yet finished: set to the selection size, then
     * lowered by each compression error and each photo registration.
     */
    private var pendingUploads = 0

    override fun initView() {
        super.initView()
        // A count above zero enables the generate button in orange; zero or below disables it in
        // grey. For example, 2 gives an orange button and 0 a grey one.
        mViewModel.photoCount.observe(this, androidx.lifecycle.Observer {
            remainingCount = it
            mDatabind.tvProduceCount.text = "$it"

            if (remainingCount <= 0) {
                mDatabind.tvSc.isEnabled = false
                mDatabind.tvSc.run {
                    delegate.setBackgroundColor(Color.parseColor("#999999"))

                }
            } else {
                mDatabind.tvSc.isEnabled = true
                mDatabind.tvSc.run {
                    delegate.setBackgroundColor(Color.parseColor("#F2A430"))

                }
            }

        })
        // A successful generation refreshes the remaining count, which may disable the button
        // through the observer above.
        mViewModel.videoResult.observe(this, androidx.lifecycle.Observer {
            mViewModel.produceCount(orderId)
            ToastUtil.show("生成vlog成功，请通知客人查看短信接收")
        })
        mViewModel.deleteResult.observe(this, androidx.lifecycle.Observer {
            mViewModel.showphotos(orderId)
        })
        // The add tile is appended to every emitted list, so it always sits in the last cell after
        // a reload.
        mViewModel.photoList.observe(this, androidx.lifecycle.Observer {
            it.add(addPhotoItem)
            adapter.setNewInstance(it)
        })
        // With 3 files picked, the counter goes 3, 2, 1, 0, and only the last registration
        // schedules hiding the loading dialog 500 ms later.
        mViewModel.photo.observe(this, androidx.lifecycle.Observer {
            mViewModel.showphotos(orderId)
            pendingUploads--
            // 全部上传完成后关闭加载框
            if (pendingUploads <= 0) {
                HandlerHolder.get().postDelayed({
                    hideLoading()
                }, 500)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Fifteen seconds at one-second steps on tvSc; ticks and the end are delivered to
        // onCountDown and onFinished below.
        mHelper = CountDownButtonHelper(mDatabind.tvSc, 15, 1).apply {
            setOnCountDownListener(this@TravelActivity)
        }

        mDatabind.tvTitle.text = "旅拍相册"
        // Only a confirmed dialog dismisses itself and unlocks; the callback does nothing else.
        mDatabind.tvRight.clickNoRepeat {

            CommonDialog2(
                this,
                R.style.dialogs,
                "自动解锁该订单的所有照片\n确认解锁吗？"
            ) { dialog, confirm ->
                if (confirm) {
                    dialog.dismiss()
                    mViewModel.unlockPhoto(orderId)


                }
            }.run {
                setOkText("解锁")
                show()
                okButton.setTextColor(Color.parseColor("#F99927"))
            }
        }
        mDatabind.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        // Falls back to an empty string when the extra is absent; it is read before the loads at
        // the end of this method, which all use it.
        orderId = intent.getStringExtra("orderId") ?: ""
        mDatabind.mRecyclerView.run {
            init(GridLayoutManager(this@TravelActivity, 3), this@TravelActivity.adapter)
            setHasFixedSize(false)

        }
        // Shows the add tile before the first list arrives; setNewInstance replaces it when
        // photoList emits.
        adapter.addData(addPhotoItem)
        // The close icon deletes the photo by its id, and deleteResult then reloads the grid.
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.iv_close) {
                mViewModel.deletePhoto(orderId, item.id)
            }

        }
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val item = adapter.data[position]
            // A tile with a blank url and id "-1" opens the picker; any other tile opens a
            // full-size preview.
            if (item.url.isNullOrBlank() && item.id == "-1") {
                // requestEachCombined reports granted only when both storage permissions are
                // granted.
                RxPermissions(this@TravelActivity).requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe {
                    if (it.granted) { // 用户已经同意该权限

                        // Multi-select without camera or crop; the result comes back through
                        // onActivityResult under pickImagesRequestCode.
                        ImagePicker.create()
                            .showCamera(false)
                            .crop(false)
                            .maxCount(-1)
                            .multiMode(true)
                            .start(this@TravelActivity, pickImagesRequestCode)
                    } else {
                        ToastUtil.show("无授权，无法获取地址")
                    }
                }
            } else {
                showPreview(item.url)//查看大图
            }


        }
        // The countdown starts at the same moment as the request, so the button stays disabled for
        // 15 seconds whatever the request returns.
        mDatabind.tvSc.clickNoRepeat {
            mViewModel.addVideo(orderId)
            mHelper.start()
        }
        mViewModel.showphotos(orderId)
        mViewModel.produceCount(orderId)
        // Fetches the file token that uploadFile reads later.
        appViewModel.requestFileToken()

    }

    /**
     * Property initialisers run at construction, so initData can use this item and
     * pickImagesRequestCode even though they are declared later.
     */
    private val addPhotoItem = TravelPhotoResponse(
        0, 0, 0, "", "-1", "", "", "", R.mipmap.ic_addimage, ""
    )

    private val pickImagesRequestCode = 0x12122

    @SuppressLint("CheckResult")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only picker results that carry data are handled; resultCode is not checked.
        if (requestCode == pickImagesRequestCode && data != null) {
            images.clear()
            val select: ArrayList<String>? =
                data.getStringArrayListExtra(ImagePicker.EXTRA_RESULT)
            // An empty or missing selection returns without showing the loading dialog.
            if (select != null && select.isNotEmpty()) {
                images.addAll(select.toMutableList())
                showLoading("图片上传中。。。")
                pendingUploads = images.size // 设置总数
                // ignoreBy sets Luban's size threshold for skipping compression, and the filter
                // keeps GIF files from being compressed.
                Luban.with(this)
                    .load(images)
                    .ignoreBy(3072)
                    .filter { path ->
                        isNotGif(
                            path
                        )
                    }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            CrashReport.putUserData(
                                this@TravelActivity,
                                "custom_Luban_err",
                                e.message
                            )
                            Logger.error(e.message ?: "压缩错误")
                            // A file that fails to compress is not uploaded, so it counts as done.
                            if (--pendingUploads <= 0) hideLoading()
                        }

                        override fun onSuccess(file: File) {
                            // Each compressed file is uploaded on its own, and all uploads share
                            // uploadCallback.
                            uploadFile(file)
                        }
                    }).launch()

            }
        }


    }

    /**
     * Tapping the image, touching outside or pressing back closes the popup.
     */
    private fun showPreview(path: String?) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_image_pre, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_pre_image)
        Glide.with(this).load(path).into(imageView)
        // The preview is full width with natural height.
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.setOnClickListener {
            window.dismiss()
        }
        // A background drawable is set alongside isOutsideTouchable so that outside touches
        // dismiss the popup.
        window.setBackgroundDrawable(resources.getDrawable(R.color.trans))
        window.isOutsideTouchable = true
        window.isFocusable = true
        // statusBar only supplies a window token, and the popup is centred on the screen.
        window.showAtLocation(mDatabind.statusBar, Gravity.CENTER, 0, 0)

    }

    // 过滤GIF图片
    private fun isNotGif(path: String?): Boolean {
        // A null or empty path returns false, like a GIF. The suffix check ignores case, so ".GIF"
        // also matches.
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }

    private fun uploadFile(file: File) {
        // The token is flagged as a travel upload before use; when it is null, null is passed on
        // unchanged.
        val ossToken = this.getOssToken()
        ossToken?.isTravel = true
        OssUploader.upload(this, file, ossToken, false, uploadCallback)

    }


    private val uploadCallback = object : OssUploader.UploadCallback {
        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
            // The uploaded object key becomes the photo path, and an empty key is not registered.
            val path = request?.objectKey ?: ""
            if (path.isNotEmpty()) {
                mViewModel.addPhoto(false, orderId, path)
            }
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientExcepion: ClientException?,
            serviceException: ServiceException?
        ) {
            // Hides the loading dialog as soon as any single upload fails.
            hideLoading()
        }

        override fun onExpired() {
            // An expired token only triggers a new token request through appViewModel.
            appViewModel.requestFileToken()
        }

        override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {

        }
    }

    override fun onDestroy() {
        // Recycles the countdown helper before the activity is torn down.
        mHelper.recycle()
        super.onDestroy()
    }

    override fun onCountDown(time: Int) {
        // Each tick shows the remaining seconds and keeps the button grey and disabled.
        mDatabind.tvSc.text = "$time"+"秒"
        mDatabind.tvSc.isEnabled = false
        mDatabind.tvSc.run {
            delegate.setBackgroundColor(Color.parseColor("#999999"))
        }
    }
    override fun onFinished() {
        // A count of zero or below leaves the button disabled and marked as used up; otherwise it
        // offers to generate again.
        if (remainingCount <= 0) {
            mDatabind.tvSc.text = "已用完"
            mDatabind.tvSc.run {
                isEnabled = false
                delegate.setBackgroundColor(Color.parseColor("#999999"))
            }

        } else {
            mDatabind.tvSc.text = "再次生成VLOG，并短信通知用户"
            mDatabind.tvSc.isEnabled = true
            mDatabind.tvSc.run {
                delegate.setBackgroundColor(Color.parseColor("#F2A430"))
            }
        }
    }
}
