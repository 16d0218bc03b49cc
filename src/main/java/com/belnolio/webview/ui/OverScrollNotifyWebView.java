/*
 * Lets a web view keep horizontal swipes until its content reaches a side edge, then hands them
 * back to the nearest paging or scrolling ancestor: touch-down asks that ancestor not to
 * intercept, and a horizontal clamp withdraws the request.
 */
package com.belnolio.webview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.belnolio.webview.bridge.DWebView;

public class OverScrollNotifyWebView extends DWebView {

    public OverScrollNotifyWebView(Context context) {
        super(context);
    }

    public OverScrollNotifyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first pager, list or scroll-view ancestor, or the first parent that is not a
     * View, where the climb must stop because it cannot recurse further; null when the view is
     * detached.
     */
    private ViewParent findViewParentIfNeeds(View view) {
        ViewParent parent = view.getParent();
        if (parent == null) return null;
        if ((parent instanceof ViewPager) || (parent instanceof AbsListView) || (parent instanceof ScrollView) || (parent instanceof HorizontalScrollView) || (!(parent instanceof View))) {
            return parent;
        }
        return findViewParentIfNeeds((View) parent);
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // clampedX means the horizontal scroll hit a side, so the ancestor may intercept again; a
        // pager, for example, can then swipe to the next page. Vertical clamps leave the request
        // in place.
        if (clampedX) {
            // 滚动到边界
            ViewParent parent = findViewParentIfNeeds(this);
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims the gesture at touch-down, before the ancestor can intercept the moves that
        // follow.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = findViewParentIfNeeds(this);
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }
}
