/*
 * When a notification from the SDK's third-party channel is opened, the override only logs its
 * title, content and extras.
 */
package com.belnolio.writeoffapp.push

import com.alibaba.sdk.android.push.AndroidPopupActivity
import app.util.log.CallerLog as DebugLog

/**
 * ThirdPush 通道的通知被打开时的处理类，记录通知内容。
 */
class ThirdPushPopupActivity : AndroidPopupActivity() {
    override fun onSysNoticeOpened(
        title: String,
        content: String,
        extraMap: Map<String, String>
    ) {
       DebugLog.log("Receive ThirdPush notification, title: $title, content: $content, extraMap: $extraMap")
    }
}
