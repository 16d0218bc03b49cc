/*
 * Receives push events from the Aliyun push SDK through its intent-service base class. Each
 * callback only writes its arguments to the debug log; none navigates, stores data or shows
 * anything to the user.
 */
package com.belnolio.writeoffapp.push

import android.content.Context
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage
import app.util.log.CallerLog as DebugLog

/**
 *  处理收到 通知后的动作
 */
class MyMessageIntentService : AliyunMessageIntentService() {
    /**
     * Custom push messages are only logged; the title is not used.
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        val messageContent = cPushMessage.content
        // @收到推送消息('消息标题':'消息内容')
        DebugLog.log(messageContent)
    }

    override fun onNotificationRemoved(
        context: Context?,
        messageId: String
    ) {
        DebugLog.log("onNotificationRemoved ： $messageId")
    }

    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String,
        summary: String,
        extraMap: String
    ) {
        // On this callback, extraMap arrives as a single string instead of a map and is logged as
        // is.
        DebugLog.log("onNotificationClickedWithNoAction ：  : $title : $summary : $extraMap")
    }

    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String,
        summary: String,
        extraMap: Map<String, String>,
        openType: Int,
        openActivity: String,
        openUrl: String
    ) {
        // The open type, activity and URL are logged but not acted on, so a notification meant to
        // open a page does nothing here beyond the log line.
        DebugLog.log("onNotificationReceivedInApp ：  : $title : $summary  $extraMap : $openType : $openActivity : $openUrl")
    }

    override fun onNotification(
        context: Context?,
        title: String,
        summary: String,
        extraMap: Map<String, String>?
    ) {
        // extraMap is nullable and is left out of this log line, so custom parameters on a
        // notification are not recorded here.
        DebugLog.log("收到一条推送通知 ： $title, summary:$summary")
    }

    override fun onNotificationOpened(
        context: Context?,
        title: String,
        summary: String,
        extraMap: String
    ) {
        DebugLog.log("onNotificationOpened ：  : $title : $summary : $extraMap")
    }
}
