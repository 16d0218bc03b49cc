// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served here; the push service is not
// rebuilt): the intents that carry a message or notification event to the app's MessageReceiver (by
// broadcast or onReceive), AliyunMessageIntentService (by startService) or AndroidPopupActivity, and the
// dispatch of such an intent to the matching callback.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PushIntents {
    /** The action the manifest registers the receiver for. */
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";

    public static final String MESSAGE = "message";
    public static final String NOTIFICATION = "notification";
    public static final String OPENED = "opened";
    public static final String CLICKED_WITH_NO_ACTION = "clickedWithNoAction";
    public static final String REMOVED = "removed";
    public static final String RECEIVED_IN_APP = "receivedInApp";

    private PushIntents() {
    }

    /** A custom message. */
    public static Intent message(String title, String content) {
        return notification(MESSAGE, title, content, null);
    }

    /** A notification event: NOTIFICATION, OPENED, CLICKED_WITH_NO_ACTION, REMOVED or RECEIVED_IN_APP. */
    public static Intent notification(String event, String title, String summary, Map<String, String> extraMap) {
        return new Intent(ACTION)
                .putExtra("event", event)
                .putExtra("messageId", UUID.randomUUID().toString())
                .putExtra("title", title)
                .putExtra("summary", summary)
                .putExtra("extraMap", extraMap == null ? new HashMap<String, String>() : new HashMap<>(extraMap));
    }

    interface Callbacks {
        void onMessage(Context context, CPushMessage message);

        void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

        void onNotificationOpened(Context context, String title, String summary, String extraMap);

        void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

        void onNotificationRemoved(Context context, String messageId);

        void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                         int openType, String openActivity, String openUrl);
    }

    static String title(Intent intent) {
        return text(intent, "title");
    }

    static String summary(Intent intent) {
        return text(intent, "summary");
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> extraMap(Intent intent) {
        Object map = intent.getSerializableExtra("extraMap");
        return map instanceof Map ? (Map<String, String>) map : new HashMap<String, String>();
    }

    private static String text(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    static void dispatch(Callbacks target, Context context, Intent intent) {
        String event = text(intent, "event");
        String title = title(intent);
        String summary = summary(intent);
        Map<String, String> extraMap = extraMap(intent);
        switch (event) {
            case MESSAGE:
                target.onMessage(context, new CPushMessage(text(intent, "messageId"), title, summary));
                break;
            case NOTIFICATION:
                target.onNotification(context, title, summary, extraMap);
                break;
            case OPENED:
                target.onNotificationOpened(context, title, summary, new JSONObject(extraMap).toString());
                break;
            case CLICKED_WITH_NO_ACTION:
                target.onNotificationClickedWithNoAction(context, title, summary, new JSONObject(extraMap).toString());
                break;
            case REMOVED:
                target.onNotificationRemoved(context, text(intent, "messageId"));
                break;
            case RECEIVED_IN_APP:
                // RECEIVED_IN_APP always passes openType 1 and empty openActivity and openUrl in
                // this stub, whatever the intent holds. The Aliyun SDK passes the values sent with
                // the push.
                target.onNotificationReceivedInApp(context, title, summary, extraMap, 1, "", "");
                break;
            default:
                break;
        }
    }
}
