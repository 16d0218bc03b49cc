/*
 * Adds a fixed set of headers to every outgoing request: the stored token, device and OS details,
 * push identifiers and app constants. It then passes the rebuilt request down the chain.
 */
package com.belnolio.writeoffapp.net.interceptor

import android.os.Build
import com.wetrip.writeoffapp.R
import com.belnolio.comon.ext.appContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.storage.prefs.getToken
import pushsdk.PushHelper
import app.util.DeviceIds
import app.util.toUnicode

class CommonHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        with(builder) {
            // addHeader appends instead of replacing, so a request that already carries any of
            // these names sends both values.
            addHeader("Authentication", appContext().getToken())
            addHeader("version", "1.3.7_Beta")
            addHeader("deviceId", DeviceIds.getDeviceId(appContext()))
            addHeader("os", "Android")
            addHeader("osVersion", Build.VERSION.RELEASE + "")
            addHeader("phoneModel", Build.BRAND + "_" + Build.MODEL)
            addHeader("appName", appContext().getString(R.string.app_name).toUnicode())
            addHeader("pushDeviceId", PushHelper.getDeviceId())
            addHeader("pushAppKey", "YOUR_PUSH_APP_KEY")
            addHeader("SystemNo", "3")
            addHeader("channel", "download")

        }
        // Only the copy built here is sent on; the original request object is left unchanged.
        return chain.proceed(builder.build())
    }
}
