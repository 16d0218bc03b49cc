// Stand-in for XUI's PasswordEditText (com.xuexiang.xui, not served here): an EditText that hides what is typed.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordEditText extends EditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // There is no toggle to show the text, unlike XUI.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
