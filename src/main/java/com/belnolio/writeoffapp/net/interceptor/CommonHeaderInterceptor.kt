package com.belnolio.writeoffapp.net.interceptor

import android.os.Build
import com.umeng.R
import com.belnolio.comon.ext.appContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import prefs.getToken
import pushsdk.PushHelper
import app.util.DeviceIds
import app.util.SystemUtils

/**
 * Adds the same identification and auth headers to every outgoing request.
 */
class CommonHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        with(builder) {
            // The token is read on each request, so a new login takes effect on the next call.
            a("Authentication", appContext.getToken())
            a("version", "1.3.7_Beta")
            a("deviceId", DeviceIds.getDeviceId(appContext))
            a("os", "Android")
            a("osVersion", Build.VERSION.RELEASE + "")
            a("phoneModel", Build.BRAND + "_" + Build.MODEL)
            // The app name is passed through toUnicode before being sent, rather than put into the
            // header as raw text.
            a("appName", SystemUtils.toUnicode(appContext.getString(R.string.app_name)))
            a("pushDeviceId", PushHelper.getDeviceId())
            a("pushAppKey", "YOUR_PUSH_APP_KEY")
            a("SystemNo", "3")
            a("channel", "download")

        }
        return chain.proceed(builder.build())
    }
}
