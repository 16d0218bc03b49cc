/*
 * Registers a merchant user: it collects a name, ID number, phone number, SMS code and front and
 * back ID photos, then submits them as a RegisterBean through RegisterViewMode. Each photo goes
 * from a permission request to ImagePicker, back through onActivityResult, up through OssUploader,
 * and finally into uploadCallback, which writes the resulting URL into registerBean. The callback
 * picks the side by matching the request's local file path against frontImagePath and
 * reverseImagePath. The SMS button drives a countdown through this class's OnCountDownListener
 * methods. A successful registerResult opens a dialog that shows the generated password.
 */
package com.belnolio.writeoffapp.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import recyclerhelpers.clickNoRepeat
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.flyco.roundview.RoundTextView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import com.belnolio.comon.baseMvvm.BaseActivity
import app.util.log.CallerLog as DebugLog
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.ActivityRegisterBinding
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.ui.viewmodel.RegisterViewMode
import com.belnolio.writeoffapp.ui.viewmodel.repository.OSSUploadFileRespone
import com.belnolio.writeoffapp.ui.viewmodel.request.RegisterBean
import com.belnolio.writeoffapp.web.WebViewActivity
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.utils.CountDownButtonHelper
import handler.HandlerHolder
import viewholder.DialogViewHolder
import java.io.File
import java.security.SecureRandom
import picker.ImagePicker
import app.storage.prefs.getOssToken
import app.support.ClickableLinkSpan
import app.support.OssUploader
import toast.ToastUtil
import app.util.JsonUtils
import app.util.Logger
import app.util.isIdCard
import app.util.isPhone

class RegisterActivity : BaseActivity<RegisterViewMode, ActivityRegisterBinding>(), CountDownButtonHelper.OnCountDownListener {
    private val FRONT_REQUEST_CODE = 0x1211
    private val REVERSE_REQUEST_CODE = 0x1212
    /**
     * Set just before the picker opens, so onUploadResponse knows which side's stored path to
     * upload again.
     */
    private var isReverseSide = false
    /**
     * Local path of the last picked front photo; uploadCallback compares upload paths against it
     * and against reverseImagePath.
     */
    private var frontImagePath = ""
    private var reverseImagePath = ""
    private lateinit var mHelper:CountDownButtonHelper
    private var phoneNumber="";
    private lateinit var lastText:String
    /**
     * Collects the uploaded photo URLs as uploads finish, and the form fields only when
     * registration is submitted.
     */
    private val registerBean:RegisterBean by lazy { RegisterBean() }
    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.tvTitle.text="注册"
        mDatabind.titleBar.ivLeft.clickNoRepeat { onBackPressed() }
        ImagePicker.init(this@RegisterActivity)
        // agreement_str must contain both bracketed titles. Each span below covers startX to
        // startX + 6, which is the six characters of a bracketed title such as 《用户协议》.
        val agreementText = getString(R.string.agreement_str)
        val startA = agreementText.indexOf("《用户协议》") // 用户协议的起始位置
        val startB = agreementText.indexOf("《隐私政策》") // 隐私政策的起始位置
        val builder = SpannableString(agreementText)
        // 设置颜色
        val color = ResourcesCompat.getColor(resources, R.color.color_orange_lite,null)
        val colorSpanA = ForegroundColorSpan(color)
        builder.setSpan(colorSpanA, startA, startA + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val colorSpanB = ForegroundColorSpan(color)
        builder.setSpan(colorSpanB, startB, startB + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置“用户协议”的点击事件
        builder.setSpan(ClickableLinkSpan(this) { v ->
            openWebPage("用户协议","https://cdn.example/merchant_user_agreement.html")
        }, startA, startA + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // 设置“隐私政策”的点击事件
        builder.setSpan(ClickableLinkSpan(this) { v ->
            openWebPage("隐私政策","https://cdn.example/merchant_privacy1.0.0.html")
        }, startB, startB + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mDatabind.tvLoginAgreement.text = builder
        // LinkMovementMethod is what lets the ClickableLinkSpan ranges receive taps. Without it
        // the text is only coloured.
        mDatabind.tvLoginAgreement.movementMethod= LinkMovementMethod.getInstance()
        mDatabind.tvLoginAgreement.highlightColor = Color.TRANSPARENT; // 设置高亮颜色，这里设置为透明以避免点击时的背景颜色
        // A countdown of 60 steps of 1 on tvYzm; onCountDown and onFinished below restyle the
        // button on each tick and at the end.
        mHelper= CountDownButtonHelper(mDatabind.tvYzm, 60, 1)
        mHelper.setOnCountDownListener(this)
        mDatabind.tvYzm.clickNoRepeat {
            // This local shadows the phoneNumber field. Requesting a code validates the phone
            // number but does not store it.
            val phoneNumber = mDatabind.edSj.text.toString()
            if (phoneNumber.isEmpty()){
                ToastUtil.show("请输入手机号")
                return@clickNoRepeat
            }
            if (!isPhone(phoneNumber)){
                ToastUtil.show("请输入正确手机号")
                return@clickNoRepeat
            }
            // The countdown starts before the SMS request, so the button is disabled even if
            // sendSms later fails.
            mHelper.start()
            mViewModel.sendSms(phoneNumber)
        }
        // Checks run in a fixed order and stop at the first failure, each with its own toast. Note
        // that the back photo is checked before the front.
        mDatabind.tvLoginRegister.clickNoRepeat {
            val name = mDatabind.edXm.text.toString()
            val sfz = mDatabind.edSfz.text.toString()
            phoneNumber = mDatabind.edSj.text.toString()
            val yzm = mDatabind.edYzm.text.toString()
            if(name.isEmpty()){
                ToastUtil.show("请输入姓名")
                return@clickNoRepeat
            }
            if (sfz.isEmpty()){
                ToastUtil.show("请输入身份证号")
                return@clickNoRepeat
            }
            if (!isIdCard(sfz)){
                ToastUtil.show("请输入正确身份证号")
                return@clickNoRepeat
            }
            if (phoneNumber.isEmpty()){
                ToastUtil.show("请输入手机号")
                return@clickNoRepeat
            }
            if (!isPhone(phoneNumber)){
                ToastUtil.show("请输入正确手机号")
                return@clickNoRepeat
            }
            if (registerBean.idCardReverseSideUrl == ""){
                ToastUtil.show("请上传身份证反面照")
                return@clickNoRepeat
            }
            if (registerBean.idCardFrontUrl == ""){
                ToastUtil.show("请上传身份证正面照")
                return@clickNoRepeat
            }
            if (yzm.isEmpty()){
                ToastUtil.show("请输入验证码")
                return@clickNoRepeat
            }
            if (!mDatabind.checkLoginAgreement.isChecked){
                ToastUtil.show("请阅读并同意《用户协议》和《隐私政策》")
                return@clickNoRepeat
            }
            registerBean.userName=name
            registerBean.idCard=sfz
            registerBean.telephone=phoneNumber
            registerBean.smsCode=yzm
            // nextInt(900000) gives 0 to 899999, so the password is always six digits from 100000
            // to 999999. For example, 23456 becomes "123456". The same value is shown later in the
            // success dialog.
            val key=(100000+SecureRandom().nextInt(900000)).toString()
            registerBean.password=key
            mViewModel.register(registerBean)
        }
        // Tapping a photo asks for storage and camera permissions. The picker opens only if all of
        // them are granted, and nothing happens on denial.
        mDatabind.ivSfzZ.clickNoRepeat {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .subscribe { granted ->
                    if (granted) {
                        isReverseSide=false
                        openImagePicker(FRONT_REQUEST_CODE)
                    }
                }
        }
        mDatabind.ivSfzF.clickNoRepeat {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .subscribe { granted ->
                    if (granted) {
                        isReverseSide=true
                        openImagePicker(REVERSE_REQUEST_CODE)
                    }
                }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // ossUploadFile is observed through the shared appViewModel, so any emission retries the
        // current side's upload.
        appViewModel.ossUploadFile.observe(this,::onUploadResponse)
        mViewModel.smsResult.observe(this,::storeText)
        mViewModel.registerResult.observe(this,::onSuccessEvent)
    }
    private fun storeText(s: String) {
        lastText=s
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, and only a non-null Intent with one of the two request codes
        // triggers an upload. The first path in EXTRA_RESULT is taken as the single picked image.
        if (data != null) {
            if (requestCode==REVERSE_REQUEST_CODE){//反面
              val  imgPath = data.getStringArrayListExtra(ImagePicker.EXTRA_RESULT);
                reverseImagePath=imgPath?.get(0) ?: "";
                uploadFile(File(reverseImagePath))
            }
            else  if (requestCode==FRONT_REQUEST_CODE){//正面
                val imgPath = data.getStringArrayListExtra(ImagePicker.EXTRA_RESULT);
                frontImagePath=imgPath?.get(0) ?: "";
                uploadFile(File(frontImagePath))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Single selection with a camera option and cropping. The result comes back to
     * onActivityResult under the given requestCode.
     */
    private fun openImagePicker(requestCode:Int) {
        ImagePicker.create()
            .single(true)
            .showCamera(true)
            .crop(true)
            .start(this@RegisterActivity, requestCode)
    }
    //文件上传
    private fun uploadFile(file: File) {
        DebugLog.log("选择图片地址："+file.absoluteFile)
        // Each upload uses the OSS token read from preferences at call time and reports to the
        // shared uploadCallback.
        OssUploader.upload(this@RegisterActivity,file,this@RegisterActivity.getOssToken(),false,uploadCallback)
    }
    /**
     * Called on each countdown tick: it disables the button, greys it out and shows the seconds
     * left.
     */
    override fun onCountDown(time: Int) {
        mDatabind.tvYzm.isEnabled = false
        mDatabind.tvYzm.delegate.setStrokeColor(Color.parseColor("#999999"))
        mDatabind.tvYzm.setTextColor(Color.parseColor("#999999"))
        mDatabind.tvYzm.text = time.toString()+"秒后跳过";
    }

    /**
     * Re-enables the button in the orange style and changes its label to a request-again prompt.
     */
    override fun onFinished() {
        mDatabind.tvYzm.delegate.setStrokeColor(Color.parseColor("#F99927"))
        mDatabind.tvYzm.setTextColor(Color.parseColor("#F99927"))
        mDatabind.tvYzm.isEnabled=true
        mDatabind.tvYzm.text="重新获取"
    }
    /**
     * The event content is ignored. Only isReverseSide picks which stored path is uploaded again,
     * so the most recently opened side is used.
     */
    private fun onUploadResponse(event: OSSUploadFileRespone) {
        if (isReverseSide){
            uploadFile(File(reverseImagePath))
        }else{
            uploadFile(File(frontImagePath))
        }
    }
    private fun onSuccessEvent(event: String) {
        showSuccessDialog()

    }
    /**
     * WebViewActivity receives the page as the "webUrl" and "webTitle" extras.
     */
    fun openWebPage(title:String?,url:String?) {
        val bundle = Bundle()
        bundle.putString("webUrl", url)
        bundle.putString("webTitle", title)
        val intent=Intent(this@RegisterActivity, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * Shows the password kept in registerBean. Closing the dialog through but_cannel also finishes
     * this activity.
     */
    private fun showSuccessDialog(){
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_register_s)
                .setConvertListener(object :CommonDialog.DialogConvertCallback{
                    override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                        holder.getView<RoundTextView>(R.id.but_cannel).setOnClickListener {
                            dialog.dismiss()
                            finish()
                        }
                        val tv =holder.getView<TextView>(R.id.tv_desc)
                        tv?.text= String.format("恭喜您已成功注册，你的初始密码是【%s】，请尽快修改您的初始密码",registerBean.password)
                    }

                })
                .setMargin(30)
                .setDimAmount(0.5f)
                .setGravity(Gravity.CENTER).show(this@RegisterActivity.supportFragmentManager)
    }
    private val uploadCallback = object : OssUploader.UploadCallback {
        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            clientException?.printStackTrace()
            serviceException?.printStackTrace()
            ToastUtil.show("图片上传失败,请重新上传")
            // Any path other than reverseImagePath is treated as the front. Clearing both the path
            // and the URL makes the register check ask for that photo again.
            if (request?.uploadFilePath == reverseImagePath){
                reverseImagePath=""
                registerBean.idCardReverseSideUrl=""
            }else
            {
                frontImagePath=""
                registerBean.idCardFrontUrl=""
            }
        }

        override fun onExpired() {
            // Token expiry only requests a new token. The observer in createObserver then performs
            // the upload again once ossUploadFile emits.
            appViewModel.requestFileToken()
        }

        override fun onProgress(
            request: PutObjectRequest?,
            currentSize: Long,
            totalSize: Long
        ) {

        }
        override fun onSuccess(
            request: PutObjectRequest?,
            result: PutObjectResult?
        ) {
            Logger.debug("request:${request?.objectKey}")
            val imageUrl="https://${request?.bucketName}.${OssUploader.getEndpoint()}/${request?.objectKey}"
            // The bean and the image view are updated inside a task posted through HandlerHolder,
            // not directly in the callback. The same path match decides the side, and any other
            // path counts as the front.
            HandlerHolder.get().post {
                if (request?.uploadFilePath == reverseImagePath){
                    registerBean.idCardReverseSideUrl=imageUrl
                    Glide.with(this@RegisterActivity).load(registerBean.idCardReverseSideUrl).into(mDatabind.ivSfzF)
                }else{
                    registerBean.idCardFrontUrl=imageUrl
                    Glide.with(this@RegisterActivity).load(registerBean.idCardFrontUrl).into(mDatabind.ivSfzZ)
                }
            }
        }
    }
}
