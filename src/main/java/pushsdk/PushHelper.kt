package pushsdk

import android.content.Context
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.PushServiceFactory

/**
 * Starts the push service and keeps the device id it registers under; the id is empty until then.
 */
object PushHelper {
    private var deviceId = ""

    fun init(context: Context) {
        PushServiceFactory.init(context)
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.register(context, object : CommonCallback {
            override fun onSuccess(response: String?) {
                // Set from the callback, so getDeviceId returns an empty string until registration
                // succeeds.
                deviceId = pushService.deviceId
            }

            // A failed registration leaves the id as it was.
            override fun onFailed(errorCode: String?, errorMessage: String?) {
            }
        })
    }

    fun getDeviceId(): String = deviceId
}
