/*
 * Scans QR codes with the camera and submits each code, together with the `dataId` from the
 * launching intent, to `mViewModel.checkOrder`. The outcome comes back through the observed
 * `orderResult` LiveData into `handleCheckResult`. That method plays a success or failure sound,
 * vibrates, adds a row to the bottom list, resizes the list to at most six rows, and calls
 * `startSpot` again after two seconds. When a success carries `travelPhoto`, it stores the order
 * id and check time and requests a file token. The `ossUploadFile` observer then uses those stored
 * values to start `BrigadeService.startUpload`. The sound and vibration choices are read from
 * preferences at start and written back each time a switch is toggled. The camera runs between
 * `onStart` and `onStop`.
 */
package com.belnolio.writeoffapp.ui.writeoff.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import date.DateUtil
import handler.HandlerHolder
import app.storage.prefs.isOpenQrShakeDevice
import app.storage.prefs.isOpenQrVoice
import app.storage.prefs.setOpenQrShakeDevice
import app.storage.prefs.setOpenQrVoice
import toast.ToastUtil
import app.util.Logger
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.tbruyelle.rxpermissions3.RxPermissions
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.ActivityQrScanBinding
import com.belnolio.writeoffapp.service.BrigadeService
import com.belnolio.writeoffapp.ui.viewmodel.QRScanViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckOrderResponse
import com.belnolio.writeoffapp.ui.writeoff.adapter.QRScanResultAdapter
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat

class QRScanActivity : BaseActivity<QRScanViewModel, ActivityQrScanBinding>(), QRCodeView.Delegate {
    /**
     * Read from `INTENT_KEY_DATA`, or -1 when the extra is absent. It is sent with every order
     * check and returned under `RESULT_KEY_DATA` on back.
     */
    private var dataId: Long = 0
    private var soundEnabled = true // 是否播放声音
    private var vibrateEnabled = true // 是否震动设备
    private var vibrator: Vibrator? = null // 震动
    private val bottomAdapter: QRScanResultAdapter by lazy {QRScanResultAdapter(this, ArrayList()) }
    private var itemHeight = 0
    private var itemTopPadding = 0
    private var listOffset = 0

    private var layoutAdjusted = false

    private fun submitCode(code: String?) {

        // `TextUtils.isEmpty` is true for both null and "", so the `!!` is reached only with a
        // non-empty code.
        if (!TextUtils.isEmpty(code)) {
            mViewModel.checkOrder(code!!, "", dataId)
        } else {
            ToastUtil.show("无效的二维码~")
        }
    }

    private var orderId: String = ""
    /**
     * Zero means no pending upload; the `ossUploadFile` observer needs this to be positive and
     * `orderId` to be non-blank.
     */
    private var checkTimeMillis: Long = 0

    private fun handleCheckResult(response: CheckOrderResponse) {

        if (response.checkResult) {
            ToastUtil.show("核销成功")
            if (soundEnabled) {
                // A new player is created for each result and released when playback completes, so
                // players do not pile up across scans.
                val player = MediaPlayer.create(this@QRScanActivity, R.raw.success)
                player.setOnCompletionListener { it.release() }
                player.start()
            }
            if (response.travelPhoto) {
                //页记录本次核销订单号和核销时间
                val date = DateUtil.parse(
                    response.checkDate,
                    "yyyy-MM-dd HH:mm:ss"
                )
                // Both values are stored before the token request, because the upload observer
                // reads them when the token result arrives.
                orderId = response.orderId
                checkTimeMillis = date.time
                // The result of this request arrives through `appViewModel.ossUploadFile`,
                // observed in `initView`.
                appViewModel.requestFileToken()

            }
        } else {
            ToastUtil.show(response.failReason)
            if (soundEnabled) {
                val player = MediaPlayer.create(this@QRScanActivity, R.raw.fail)
                player.setOnCompletionListener { it.release() }
                player.start()
            }
        }
        // 震动设备
        if (vibrateEnabled) {
            vibrateDevice()
        }
        // 列表添加数据
        bottomAdapter.addData(response)
        // 调整列表高度和布局位置
        val newHeight = itemTopPadding + bottomAdapter.itemCount * itemHeight
        val maxHeight = itemTopPadding + BOTTOM_LIST_MAX_COUNT * itemHeight
        adjustListLayout(newHeight.coerceAtMost(maxHeight))
        // 如有必要，滚动RecyclerView以显示最新数据
        if (bottomAdapter.itemCount > BOTTOM_LIST_MAX_COUNT) {
            // Once the rows exceed the capped height, the list is scrolled to the newest adapter
            // position so the latest result stays visible.
            mDatabind.listQrScanBottom.scrollToPosition(bottomAdapter.itemCount - 1)
        }
        // 延迟打开扫描动画
        HandlerHolder.get().postDelayed(
            { startScanAnimation() },
            SCAN_ANIM_DELAY_TIME
        )

    }

    /**
     * 初始化震动服务
     */
    private fun initVibrator() {
        // The service is fetched once and kept, so repeated permission grants reuse the same
        // instance.
        if (vibrator == null) vibrator =
            getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    @SuppressLint("CheckResult")
    private fun requestVibratePermission() {
        val rxPermission = RxPermissions(this)
        // On a grant the vibrator is created. On a denial, `vibrateEnabled` is cleared, which
        // turns `vibrateDevice` into a no-op.
        rxPermission.requestEachCombined(
            Manifest.permission.VIBRATE
        ).subscribe { permission ->
            if (permission.granted) {
                initVibrator()
            } else {
                ToastUtil.show("图片")
                // 取消对震动设备选项的选择
                vibrateEnabled = false
            }
        }
    }

    /**
     * 震动设备
     */
    private fun vibrateDevice() {
        if (vibrateEnabled) {
            // Vibrates for 200 ms. The safe call skips vibration while the vibrator is still null
            // because the permission result has not arrived.
            vibrator?.vibrate(200)
        }
    }

    /**
     * 开始扫描线动画
     */
    private fun startScanAnimation() {
        mDatabind.zxingView.startSpot()
    }

    /**
     * 停止扫描线动画
     */
    private fun stopScanAnimation() {
        mDatabind.zxingView.stopSpot()
    }

    /**
     * 调整列表高度和布局位置
     *
     * @param listHeight 列表新高度
     */
    private fun adjustListLayout(listHeight: Int) {
        if (layoutAdjusted) {
            val layoutParams =
                mDatabind.rlQrScanBottom.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = layoutParams.topMargin - listOffset
            layoutAdjusted = false
        }
        val layoutParams =
            mDatabind.rlQrScanBottom.layoutParams as RelativeLayout.LayoutParams
        // The new height is `listHeight` plus `listOffset`, and the params are assigned back so
        // that the view lays itself out again.
        layoutParams.height = listHeight + listOffset
        mDatabind.rlQrScanBottom.layoutParams = layoutParams
    }

    override fun initView() {
        //订单核销码结果event
        mViewModel.orderResult.observe(this
        ) { response ->
            handleCheckResult(
                response!!
            )
        }
        Logger.debug("-----自动启动旅拍服务----")
        appViewModel.ossUploadFile.observe(this, Observer {
            // Emissions from `ossUploadFile` start an upload only after a travel-photo check has
            // stored an order id and a positive check time.
            if (checkTimeMillis > 0 && !orderId.isBlank()) {
                BrigadeService.startUpload(
                    this@QRScanActivity,
                    checkTimeMillis,
                    orderId
                )
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            dataId = intent.getLongExtra(INTENT_KEY_DATA, -1)
        }
        // The third argument `true` makes this a reverse-layout vertical list.
        val bottomLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        mDatabind.listQrScanBottom.layoutManager = bottomLayoutManager
        mDatabind.listQrScanBottom.itemAnimator = DefaultItemAnimator()
        mDatabind.listQrScanBottom.adapter = bottomAdapter

        // 返回
        mDatabind.tvQrScanBack.clickNoRepeat() {
            onBackPressed()
        }
        // 获取上次配置
        soundEnabled = this.isOpenQrVoice()
        vibrateEnabled = this.isOpenQrShakeDevice()
        // 初始化震动服务
        if (vibrateEnabled) requestVibratePermission()
        // 改变关闭声音的选择
        mDatabind.switchQrCloseVoice.clickNoRepeat() {
            // A selected switch means the feature is on. The new state is applied at once and
            // saved for the next launch.
            mDatabind.switchQrCloseVoice.isSelected = !mDatabind.switchQrCloseVoice.isSelected
            soundEnabled = mDatabind.switchQrCloseVoice.isSelected
            this.setOpenQrVoice(soundEnabled)
        }
        // 改变震动设备的选择
        mDatabind.switchQrCloseShake.clickNoRepeat() {
            mDatabind.switchQrCloseShake.isSelected = !mDatabind.switchQrCloseShake.isSelected
            // The vibration permission is requested on every toggle, and a denial resets
            // `vibrateEnabled` to false.
            vibrateEnabled = mDatabind.switchQrCloseShake.isSelected
            // 初始化震动服务
            requestVibratePermission()
            this.setOpenQrShakeDevice(vibrateEnabled)
        }
        // 初始化开关状态
        mDatabind.switchQrCloseVoice.isSelected = soundEnabled
        mDatabind.switchQrCloseShake.isSelected = vibrateEnabled
        // 初始化持有常量
        itemHeight = resources.getDimension(R.dimen.qr_item_height).toInt()
        itemTopPadding = resources.getDimension(R.dimen.qr_item_top_padding).toInt()
        // 初始化控件
        mDatabind.zxingView.setType(BarcodeType.ONLY_QR_CODE, null)
        mDatabind.zxingView.setDelegate(this)

    }

    override fun onBackPressed() {
        // The result is set before `super.onBackPressed()` so that the caller receives `dataId`
        // when the activity finishes.
        val intent = Intent()
        intent.putExtra(RESULT_KEY_DATA, dataId)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onDestroy() {
        mDatabind.zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String) {
        stopScanAnimation()
        submitCode(result)
    }

    override fun onCameraAmbientBrightnessChanged(dark: Boolean) {}
    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.show("打开摄像头失败~~")
    }

    override fun onStart() {
        super.onStart()
        // The camera is opened each time the activity becomes visible and closed again in
        // `onStop`.
        mDatabind.zxingView.startCamera()
        mDatabind.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        mDatabind.zxingView.stopCamera()
        super.onStop()
    }

    companion object {
        const val INTENT_KEY_DATA = "INTENT_KEY_DATA"
        const val RESULT_KEY_DATA = "RESULT_KEY_DATA"
        /**
         * Milliseconds to wait after a result before `startSpot` is called again.
         */
        private const val SCAN_ANIM_DELAY_TIME: Long = 2000
        /**
         * The bottom list grows by one row per result up to this many rows, then scrolls instead
         * of growing.
         */
        private const val BOTTOM_LIST_MAX_COUNT = 6
    }
}
