// Stand-in for Aliyun push's MessageReceiver (com.alibaba.sdk.android.push, not served here): a broadcast
// receiver that turns a PushIntents intent into the matching callback.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver implements PushIntents.Callbacks {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushIntents.dispatch(this, context, intent);
    }

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                     int openType, String openActivity, String openUrl);
}
