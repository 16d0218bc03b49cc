/*
 * Scans a QR code with the camera and submits it as a bus roll call for the site chosen on the
 * manual screen. initView reads the ManualRollCallRequest passed as "manualRollCall" and registers
 * this class as the scanner delegate; onStart opens the camera and starts spotting, and onStop
 * closes the camera. A successful scan stops spotting, copies group, site and time into a new
 * request that carries the decoded text, and sends it through the view model. The result observer
 * then opens QrRollCallActivity with both the response and that request.
 */
package com.belnolio.writeoffapp.ui.activty.group.rollcall

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityQrScanRollCallBinding
import com.belnolio.writeoffapp.ui.viewmodel.RollCallViewModel
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import toast.ToastUtil
import recyclerhelpers.clickNoRepeat

class QRScanRollCallActivity :
    BaseActivity<RollCallViewModel, ActivityQrScanRollCallBinding>(),
    QRCodeView.Delegate {
    /**
     * Set in initView; the cast throws if the extra is missing or of another type.
     */
    private lateinit var manualRollCall: ManualRollCallRequest
    /**
     * Last submitted request; null until a scan succeeds, then forwarded together with its result.
     */
    private var busRollCallScan: ManualRollCallRequest? = null

    override fun createObserver() {
        super.createObserver()
        // Spotting starts again only when onStart runs, for example on returning from the result
        // screen.
        mViewModel.manualRollCallResult.observe(this) {
            startActivity(
                Intent(this, QrRollCallActivity::class.java).putExtra(
                    "manualRollCallResponse",
                    it
                ).putExtra("busRollCallScan", busRollCallScan)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        manualRollCall = intent.getSerializableExtra("manualRollCall") as ManualRollCallRequest
        mDatabind.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        mDatabind.tvManual.clickNoRepeat {
            // Clearing the task relaunches the manual screen for the same group as a fresh task,
            // and finish closes the scanner.
            startActivity(Intent(
                this,
                ManualRollCallActivity::class.java
            ).putExtra(
                "touristGroupId", manualRollCall.touristGroupId
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        mDatabind.zxingView.setType(
            BarcodeType.ONLY_QR_CODE, null
        )
        mDatabind.zxingView.setDelegate((this))
    }

    override fun onDestroy() {
        mDatabind.zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.show("打开摄像头失败~~")
    }

    override fun onScanQRCodeSuccess(result: String) {
        // Spotting stops first, so one code is not submitted repeatedly while the request is
        // pending.
        stopScanSpot()
        handleScanResult(result)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        mDatabind.zxingView.startCamera() // 打开后置摄像头
        mDatabind.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        mDatabind.zxingView.stopCamera() // 关闭后置摄像头
        super.onStop()
    }

    private fun handleScanResult(result: String) {
        // Empty text only shows a toast, and spotting stays stopped until onStart runs again.
        if (!TextUtils.isEmpty(result)) {
            submitScan(result)
        } else {
            ToastUtil.show("无效的二维码~")
        }
    }

    private fun submitScan(it: String) {
        // Group, site and time come from the incoming request; only the scanned text is new.
        busRollCallScan = ManualRollCallRequest(
            manualRollCall.touristGroupId,
            manualRollCall.siteId,
            manualRollCall.siteTime,
            it
        )
        mViewModel.queryBusRollCallScan(busRollCallScan!!)
    }

    private fun stopScanSpot() {
        mDatabind.zxingView.stopSpot()
    }

    companion object
}
