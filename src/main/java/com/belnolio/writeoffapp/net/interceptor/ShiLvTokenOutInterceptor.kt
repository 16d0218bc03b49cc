/*
 * Watches every response for the expired-login code without changing what callers receive. The
 * body is read into a string and replaced by an identical copy, so later readers still get it, and
 * the string is parsed as ApiResponse. On code C0222, a redirect to the login screen is posted
 * through HandlerHolder.
 */
package com.belnolio.writeoffapp.net.interceptor

import android.content.Intent
import com.google.gson.Gson
import com.belnolio.comon.ext.appContext
import com.belnolio.network.ApiResponse
import com.belnolio.writeoffapp.ui.login.activity.LoginActivity
import handler.HandlerHolder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import toast.ToastUtil
import java.io.IOException

class ShiLvTokenOutInterceptor : Interceptor {

    val gson by lazy { Gson() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // A response with no body or no content type passes through untouched, and its body is not
        // read.
        if (response.body != null && response.body!!.contentType() != null) {
            val contentType = response.body?.contentType()
            val body = response.body?.string()
            if (body != null) {
                val rspBody = body.toResponseBody(contentType)
                // 原响应体已被读取，换上副本供后续读取
                response = response.newBuilder().body(rspBody).build()
                // Parse failures, such as a body that is not JSON, are only printed; the rebuilt
                // response is returned either way.
                try {
                    // 响应码 C0222 表示登录已过期，跳转到登录界面
                    val apiResponse = gson.fromJson(body, ApiResponse::class.java)
                    if (apiResponse?.getResponseCode() == "C0222") {
                        HandlerHolder.get().post {
                            redirectToLogin()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return response
    }

    private fun redirectToLogin() {
        ToastUtil.show("登录已过期")
        appContext().run {
            val intent = Intent(appContext(), LoginActivity::class.java)
            // The application context has no activity task of its own, so this flag is needed to
            // start an activity from it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
