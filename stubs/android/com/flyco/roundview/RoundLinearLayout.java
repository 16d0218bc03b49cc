// Stand-in for FlycoRoundView's RoundLinearLayout (com.flyco.roundview, not served here): a LinearLayout whose background
// colours are set through its delegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate mDelegate = new RoundViewDelegate(this);

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        // Round-view XML attributes in attrs are ignored here, unlike FlycoRoundView.
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }
}
