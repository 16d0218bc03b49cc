// Stand-in for XUI's StatusBarUtils (com.xuexiang.xui, not served here): status bar height and
// light (dark-text) or dark status bar style.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark status bar text on a light status bar. */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** isDark: a dark status bar with light text; otherwise a light one with dark text. */
    public static void initStatusBarStyle(Activity activity, boolean isDark) {
        if (isDark) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setStatusBarLightMode(activity);
        }
    }
}
