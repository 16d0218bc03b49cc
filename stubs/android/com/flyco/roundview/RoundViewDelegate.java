// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview, not served here): paints its view's
// background as a shape of the colours set on it.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View mView;
    /**
     * Corners stay square here; the library rounds them by its corner radius.
     */
    private final GradientDrawable mDrawable = new GradientDrawable();
    private int mBackgroundColor;

    public RoundViewDelegate(View view) {
        mView = view;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        mDrawable.setColor(backgroundColor);
        apply();
    }

    public void setStrokeColor(int strokeColor) {
        int width = Math.max(1, (int) mView.getResources().getDisplayMetrics().density);
        mDrawable.setStroke(width, strokeColor);
        apply();
    }

    private void apply() {
        if (mView.getBackground() != mDrawable) {
            mView.setBackground(mDrawable);
        }
    }
}
