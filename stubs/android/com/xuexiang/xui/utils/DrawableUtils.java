// Stand-in for XUI's DrawableUtils (com.xuexiang.xui, not served here): draws a view into a bitmap.
package com.xuexiang.xui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class DrawableUtils {

    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
