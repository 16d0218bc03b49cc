// Stand-in for XUI's XUILinearLayout (com.xuexiang.xui, not served here): a plain LinearLayout (no corner radius or shadow).
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUILinearLayout extends LinearLayout {

    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
