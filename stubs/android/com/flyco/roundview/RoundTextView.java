// Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview, not served here): a TextView whose background
// colours are set through its delegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    private final RoundViewDelegate mDelegate = new RoundViewDelegate(this);

    public RoundTextView(Context context, AttributeSet attrs) {
        // Round-view XML attributes in attrs are ignored here, unlike FlycoRoundView.
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }
}
