// Stand-in for Aliyun push's AndroidPopupActivity (com.alibaba.sdk.android.push, not served here): the
// activity a vendor-channel notification opens; a PushIntents notification intent that starts it is
// handed to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().hasExtra("title")) {
            onSysNoticeOpened(PushIntents.title(getIntent()), PushIntents.summary(getIntent()), PushIntents.extraMap(getIntent()));
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
