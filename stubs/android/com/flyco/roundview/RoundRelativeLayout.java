// Stand-in for FlycoRoundView's RoundRelativeLayout (com.flyco.roundview, not served here): a RelativeLayout whose background
// colours are set through its delegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    private final RoundViewDelegate mDelegate = new RoundViewDelegate(this);

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        // Round-view XML attributes in attrs are ignored here, unlike FlycoRoundView.
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }
}
