/*
 * Uploads one file to Alibaba Cloud OSS using temporary STS credentials from a backend response.
 * upload first records the file and root choice, then checks the credential expiration.
 * createClientAndUpload then builds a client, and putObject derives the object key and starts an
 * async put. Progress and completion of that put go to the caller's UploadCallback. The file, key
 * and root flag are fields shared by every call on this singleton, and each call overwrites them.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import app.storage.prefs.getUser as getUserInfo
import app.util.Logger
import app.util.SpUtils
import com.belnolio.comon.ext.appContext
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.belnolio.writeoffapp.ui.viewmodel.repository.OSSUploadFileRespone
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

object OssUploader {
    /**
     * Set by upload and read by putObject. A null file that reaches putObject throws at its
     * non-null assertions, and nothing here catches that.
     */
    private var uploadFile: File? = null
    /**
     * Holds the key built by the most recent putObject call.
     */
    private var objectKey:String=""
    //业务后台; the "oss_endpoint" setting points the uploads at another object store
    private val endpoint: String
        /**
         * Read from settings on every access, so a changed stored value takes effect for the next
         * client created. When nothing is stored it falls back to the Shenzhen endpoint.
         */
        @JvmName("endpointSetting") get() = SpUtils.getValue(appContext(), "oss_endpoint", "oss-cn-shenzhen.aliyuncs.com") as String
    /**
     * Set on each upload call. putObject uses it to choose between the temp root directory and the
     * app root directory.
     */
    private var useTempRoot:Boolean=true

    private fun createClientAndUpload(
        context: Context,
        ossUploadFileRespone: OSSUploadFileRespone,
        callback: UploadCallback
    ) {
        //用STS方式进行用户的身份认证
        val credentialProvider = OSSStsTokenCredentialProvider(ossUploadFileRespone.accessKeyId, ossUploadFileRespone.accessKeySecret, ossUploadFileRespone.securityToken)

        //设置OSSClient的配置信息，可选
        //配置类如果不设置，会有默认配置。
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 链接超时时间，默认15秒
        conf.socketTimeout = 15 * 1000 // socket超时，默认15秒
        conf.maxConcurrentRequest = 10 // 最大并发请求数，默认5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，默认2次
        conf.isHttpDnsEnable = true // dns提前解析。如果被强制提前，异常
        conf.setUserAgentMark("customUserAgent") // 修改UA的头部信息

        // Each upload builds a fresh client that carries that response's STS credentials.
        val oss = OSSClient(context.applicationContext, endpoint, credentialProvider, conf)
        //构造上传请求
        putObject(context,oss,ossUploadFileRespone,callback)
    }

    private fun putObject(
        context: Context,
        oss: OSS,
        ossUploadFileRespone: OSSUploadFileRespone,
        callback: UploadCallback
    ) {
        // The date segment comes from the device's current local calendar as eight digits, year
        // then month then day.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val date = simpleDateFormat.format(Calendar.getInstance().time)
        //支持/分割的String
        val userId = if (!ossUploadFileRespone.isTravel) context.getUserInfo()?.let {
            // Travel uploads use "travel" as the user segment. Other uploads use the stored user's
            // id, or a random UUID when that id is null or empty, or "other" when no user is
            // stored.
            it.id.let { id -> if (id.isNullOrEmpty()) UUID.randomUUID().toString() else id }
        }?:"other" else "travel"
        // Temp root orders segments as date then user; app root orders them as user then date.
        // Example: root "r/", date 20240105, user "u1", file a.jpg gives
        // "r/belnolioToB/20240105/u1/a.jpg" or "r/belnolioToB/u1/20240105/a.jpg".
        objectKey = if (useTempRoot) {
            String.format(
                "%s%s/%s/%s/%s",
                ossUploadFileRespone.tempRootDirectory,
                "belnolioToB", date, userId, uploadFile!!.name
            )
        } else {
            String.format(
                "%s%s/%s/%s/%s",
                ossUploadFileRespone.appRootDirectory,
                "belnolioToB", userId, date, uploadFile!!.name
            )
        }
        // The SDK reads the file from its local path, and the bucket comes from the backend
        // response.
        val putObjectRequest = PutObjectRequest(ossUploadFileRespone.bucketName, objectKey, uploadFile!!.path)
        //带进度的上传
        putObjectRequest.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            reportProgress(callback, request, currentSize, totalSize)
        }
        // The put is started without blocking here. Completion or failure is delivered to
        // callback, which is itself the OSSCompletedCallback.
        oss.asyncPutObject(putObjectRequest, callback)
    }

    private fun reportProgress(
        callback: UploadCallback,
        request: PutObjectRequest?,
        currentSize: Long,
        totalSize: Long
    ) {
        Logger.debug("currentSize: $currentSize totalSize: $totalSize")
        // Progress goes to the debug log and then to the caller. For example, 512 of 2048 bytes
        // means a quarter of the file has been sent.
        callback.onProgress(request, currentSize, totalSize)
    }

    /**
     * Returns the endpoint setting as it is stored at the time of the call.
     */
    fun getEndpoint() = endpoint

    /**
     * @param useTempRoot true:使用tempRootDirectory作为根目录存储
     */
    fun upload(
        context: Context,
        file: File?,
        ossUploadFileRespone: OSSUploadFileRespone?,
        useTempRoot: Boolean,
        callback: UploadCallback
    ) {
        uploadFile = file
        // Both fields are set before the expiration check, so even an expired or failing call
        // replaces the previous file and root choice.
        this.useTempRoot=useTempRoot
        //时间戳转化为可以比较的日期格式
        val currentTimeMillis = System.currentTimeMillis()
        // A missing response or a blank expiration is reported as expired, and no client is built.
        if (ossUploadFileRespone == null ||
            TextUtils.isEmpty(ossUploadFileRespone.expiration)
        ) {
            callback.onExpired()
            return
        }
        val expiration = ossUploadFileRespone.expiration
        try {
            // The pattern is parsed in the device's default time zone. Text that does not match
            // throws ParseException, which is reported through onFailure with no request and no
            // service exception.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val parse = simpleDateFormat.parse(expiration)
            val timeFormat = parse!!.time
            // The upload proceeds only while the current time is strictly before the expiration.
            // An equal or later time leads to onExpired.
            if (currentTimeMillis < timeFormat) {
                createClientAndUpload(context, ossUploadFileRespone, callback)
            } else {
                callback.onExpired()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            callback.onFailure(null, ClientException(e), null)
        }
    }

    /**
     * Callers receive the OSS SDK's success and failure calls plus two extra hooks. onExpired
     * replaces any SDK call when the credentials are missing or stale, and onProgress relays the
     * put's byte counts.
     */
    interface UploadCallback : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
        fun onExpired()

        fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long)
    }
}
