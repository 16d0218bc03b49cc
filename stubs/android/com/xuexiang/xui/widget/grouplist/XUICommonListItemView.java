// Stand-in for XUI's XUICommonListItemView (com.xuexiang.xui, not served here): one row of an
// XUIGroupListView: icon, title and detail text side by side.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * XUI's row can put the detail under the title and show a chevron or switch; this row is always
 * one horizontal line.
 */
public class XUICommonListItemView extends LinearLayout {
    private final ImageView mImageView;

    public XUICommonListItemView(Context context, Drawable image, CharSequence title, String detail) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        mImageView = new ImageView(context);
        mImageView.setImageDrawable(image);
        addView(mImageView);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setPadding(padding / 2, 0, 0, 0);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView detailView = new TextView(context);
        detailView.setText(detail);
        addView(detailView);
    }

    public void setImageSize(int width, int height) {
        mImageView.setLayoutParams(new LayoutParams(width, height));
    }
}
