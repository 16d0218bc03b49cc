// Stand-in for Aliyun push's CloudPushService (com.alibaba.sdk.android.push, not served here; no push server
// is reached): registering always succeeds, and the device id is one made up once and kept in
// SharedPreferences.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private final SharedPreferences mPrefs;

    CloudPushService(Context context) {
        mPrefs = context.getSharedPreferences("cloud_push_stand_in", Context.MODE_PRIVATE);
    }

    public void register(Context context, CommonCallback callback) {
        // Always succeeds; the real service can report onFailed.
        callback.onSuccess(getDeviceId());
    }

    public String getDeviceId() {
        String deviceId = mPrefs.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString("deviceId", deviceId).apply();
        }
        return deviceId;
    }
}
