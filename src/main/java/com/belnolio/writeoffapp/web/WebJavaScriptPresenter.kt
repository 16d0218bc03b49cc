/*
 * Exposes native actions to page scripts: when this object is added to a WebView as a JavaScript
 * interface, each @JavascriptInterface method becomes callable from the page. Tab visibility and
 * logout are not handled here; they are forwarded to the optional ActionListener as ActionType
 * values. Phone calls and SMS are posted through HandlerHolder's handler instead of running on the
 * bridge thread that invokes them.
 */
package com.belnolio.writeoffapp.web

import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.storage.prefs.getUser as getUserInfo
import app.util.JsonUtils
import app.util.callPhone
import app.util.sendMsg
import com.belnolio.comon.ext.appContext
import org.json.JSONObject
import handler.HandlerHolder

/**
 * Web前端交互接口
 * 包含前端调用Native提供的方法
 */
class WebJavaScriptPresenter(private val mActivity: FragmentActivity, private val listener: ActionListener?) {

    enum class ActionType {
        hideTab,
        showTab,
        logout,
    }

    interface ActionListener {
        fun onActionType(actionType: ActionType?)
    }

    @JavascriptInterface
    fun showToast(msg: String) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun getUserInfo(param: Any): String {
        // Serialises the stored user from app preferences to a JSON string for the page; param is
        // ignored.
        return JsonUtils.toJson(appContext().getUserInfo())
    }

    @JavascriptInterface
    fun logout(param: Any): Boolean {
        // With a null listener nothing happens, yet the page still receives true.
        listener?.onActionType(ActionType.logout)
        return true;
    }

    @JavascriptInterface
    fun changeTab(param: Any): Unit {
        val jsonParam = param as JSONObject
        // optBoolean returns false when "isHide" is missing, so {} shows the tab and
        // {"isHide":true} hides it.
        val isHide = jsonParam.optBoolean("isHide")
        listener?.onActionType(if (isHide) ActionType.hideTab else ActionType.showTab)
    }

    @JavascriptInterface
    fun callPhone(phone: Any): Unit {
        // Wrapped in a local function so it can be posted as a Runnable through a function
        // reference.
        fun postCallPhone() {
            mActivity.callPhone(phone as String)
        }

        Log.d("WebJavaScriptPresenter", "callPhone($phone)")
        // Bridge methods run on a WebView background thread, so the call is queued on the handler
        // rather than made here.
        HandlerHolder.get().post(::postCallPhone)
    }

    @JavascriptInterface
    fun sendPhoneMsgSyn(phone: Any): String {
        fun postSendPhoneMsg() {
            mActivity.sendMsg(phone as String,"")
        }
        Log.d("WebJavaScriptPresenter", "sendPhoneMsgSyn($phone)")
        // The page gets "" at once; the SMS screen opens later, when the handler runs the posted
        // call, with no body text.
        HandlerHolder.get().post(::postSendPhoneMsg)
        return ""
    }

    @JavascriptInterface
    fun closeWeb(param: Any): Unit {
        mActivity.finish()
    }

    @JavascriptInterface
    fun selectImage(param: Any): Boolean {
        return false
    }

    @JavascriptInterface
    fun openVideo(url: String) {}

    @JavascriptInterface
    fun getStatusBarHeight(param: Any): Int {
        return 0
    }
}
