/*
 * Handles the same six push callbacks as MyMessageIntentService, but through the SDK's
 * broadcast-receiver base class. Every callback only logs; onNotification also logs each custom
 * parameter.
 */
package com.belnolio.writeoffapp.push

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import app.util.log.CallerLog as DebugLog

class MyMessageReceiver : MessageReceiver() {
    /**
     * Only the message content is logged; the title is not used.
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        val messageContent = cPushMessage.content
        // @收到推送消息('消息标题'，'消息内容')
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
// @当通知 已点击时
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
        // The open type, activity and URL go into the log but are not used to open anything.
        DebugLog.log("onNotificationReceivedInApp ：  : $title : $summary  $extraMap : $openType : $openActivity : $openUrl")
    }

    override fun onNotification(
        context: Context?,
        title: String,
        summary: String,
        extraMap: Map<String, String>?
    ) {
        // A null extraMap and an empty one behave differently: null logs the empty-params line,
        // while an empty map logs nothing before the summary line.
        if (extraMap != null) {
            for ((key, value) in extraMap) {
             DebugLog.log("@Get diy param : Key=" + key + " , Value=" + value)
            }
        } else {
            DebugLog.log("@收到通知 && 自定义消息为空")
        }
        // The summary line is logged in both branches, after any parameter lines.
        DebugLog.log("Receiver收到一条推送通知 ： $title, summary:$summary")
    }

    override fun onNotificationOpened(
        context: Context?,
        title: String,
        summary: String,
        extraMap: String
    ) {
        // On this callback, extraMap is a string, unlike the map passed to onNotification.
        DebugLog.log("onNotificationOpened ：  : $title : $summary : $extraMap")
    }
}
