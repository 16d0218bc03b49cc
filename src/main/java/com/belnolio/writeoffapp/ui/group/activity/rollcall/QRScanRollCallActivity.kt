/*
 * Scans a QR code with the camera, sends it as the check code of a roll-call request handed over
 * by the previous screen, and then opens the roll-call screen with the server's reply. initData
 * reads the request from the intent and sets up the scanner. Each successful scan stops
 * recognition, writes the scanned text into that request and asks the view model to query. The
 * observer registered in initView then passes both the response and the request on to
 * QrRollCallActivity and closes this screen. The camera preview only runs between onStart and
 * onStop.
 */
package com.belnolio.writeoffapp.ui.group.activity.rollcall

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityQrScanRollCallBinding
import com.belnolio.writeoffapp.ui.viewmodel.RollCallViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import recyclerhelpers.clickNoRepeat
import toast.ToastUtil

class QRScanRollCallActivity : BaseActivity<RollCallViewModel, ActivityQrScanRollCallBinding>(),
    QRCodeView.Delegate {

    /**
     * Set only in initData and read when submitting a scan and when opening the next page, so both
     * of those must happen after initData or the lateinit access throws.
     */
    private lateinit var manualRollCallRequest: ManualRollCallRequest

    override fun initView() {
        super.initView()
        mViewModel.manualRollCallResult.observe(this){
            openRollCallPage(this,it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //获取上一页传递的请求数据
        manualRollCallRequest = intent.getSerializableExtra("manualRollCallRequest") as ManualRollCallRequest
        mDatabind.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        // The manual option just finishes, which returns to the screen that launched the scanner.
        mDatabind.tvManual.clickNoRepeat {
            finish()
        }
        // Recognition is limited to QR codes, so other barcode types never reach
        // onScanQRCodeSuccess.
        mDatabind.zxingView.setType(BarcodeType.ONLY_QR_CODE, null)
        mDatabind.zxingView.setDelegate(this)
    }


    override fun onDestroy() {
        // The scanner view is released before the base class tears the activity down.
        mDatabind.zxingView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.showToast("打开摄像头失败~~")
    }

    override fun onScanQRCodeSuccess(result: String) {
        // 停止扫描
        stopSpotting()
        handleScanResult(result)
    }

    // 停止扫描
    private fun stopSpotting() {
        mDatabind.zxingView.stopSpot()
    }

    // 处理扫描结果
    private fun handleScanResult(result: String) {
        // TextUtils.isEmpty treats only "" as empty here, so a whitespace-only result is still
        // submitted.
        if (!TextUtils.isEmpty(result)) {
            submitCheckCode(result)
        } else {
            ToastUtil.showToast("无效的二维码~")
        }
    }

    // 提交校验码
    private fun submitCheckCode(result: String) {
        // This mutates the shared request object, so the same instance forwarded to the next page
        // carries this check code.
        manualRollCallRequest.checkCode = result
        mViewModel.queryBusRollCallScan(manualRollCallRequest)
    }

    override fun onStart() {
        super.onStart()
        // 启动相机和扫描
        mDatabind.zxingView.startCamera() // 打开摄像头开始预览
        // Recognition restarts on every onStart, so a scan stopped after success resumes when the
        // screen returns to the foreground.
        mDatabind.zxingView.startSpotAndShowRect() // 显示扫描框并开始识别
    }

    override fun onStop() {
        mDatabind.zxingView.stopCamera() // 关闭摄像头预览

        super.onStop()
    }

    companion object {
        // 打开点名页面
        private fun openRollCallPage(activity: QRScanRollCallActivity, response: ManualRollCallResponse) {
            val intent = Intent(activity, QrRollCallActivity::class.java)
            intent.putExtra("manualRollCallResponse", response)
            intent.putExtra("manualRollCallRequest", activity.manualRollCallRequest)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
