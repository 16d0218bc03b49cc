// Stand-in for XUI's ShadowButton (com.xuexiang.xui, not served here): a plain Button (no press shadow).
package com.xuexiang.xui.widget.button.shadowbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ShadowButton extends Button {

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
