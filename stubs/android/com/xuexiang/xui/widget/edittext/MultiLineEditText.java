// Stand-in for XUI's MultiLineEditText (com.xuexiang.xui, not served here): a plain EditText (no character counter).
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MultiLineEditText extends EditText {

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
