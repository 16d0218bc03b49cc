// Stand-in for Aliyun push's PushServiceFactory (com.alibaba.sdk.android.push, not served here): init once
// with the app context, then hands out the one CloudPushService.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class PushServiceFactory {
    private static CloudPushService sService;

    public static void init(Context context) {
        if (sService == null) {
            sService = new CloudPushService(context.getApplicationContext());
        }
    }

    public static CloudPushService getCloudPushService() {
        if (sService == null) {
            throw new IllegalStateException("PushServiceFactory.init must be called first");
        }
        return sService;
    }
}
