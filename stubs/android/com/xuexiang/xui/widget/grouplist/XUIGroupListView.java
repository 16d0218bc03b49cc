// Stand-in for XUI's XUIGroupListView (com.xuexiang.xui, not served here): a vertical list of clickable
// rows, added a section at a time.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class XUIGroupListView extends LinearLayout {

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A row of the given height; orientation and accessoryType are not drawn by the stand-in. */
    public XUICommonListItemView createItemView(Drawable imageDrawable, CharSequence titleText, String detailText,
                                                int orientation, int accessoryType, int height) {
        XUICommonListItemView item = new XUICommonListItemView(getContext(), imageDrawable, titleText, detailText);
        item.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return item;
    }

    public static Section newSection(Context context) {
        return new Section();
    }

    public static class Section {
        private final List<XUICommonListItemView> mItems = new ArrayList<>();
        private int mLeftIconWidth = LayoutParams.WRAP_CONTENT;
        private int mLeftIconHeight = LayoutParams.WRAP_CONTENT;

        /** The stand-in draws no section titles or spaces, so this changes nothing. */
        public Section setUseTitleViewForSectionSpace(boolean useTitleViewForSectionSpace) {
            return this;
        }

        public Section addItemView(XUICommonListItemView itemView, View.OnClickListener onClickListener) {
            itemView.setOnClickListener(onClickListener);
            mItems.add(itemView);
            return this;
        }

        public Section setLeftIconSize(int width, int height) {
            mLeftIconWidth = width;
            mLeftIconHeight = height;
            return this;
        }

        public void addTo(XUIGroupListView groupListView) {
            for (XUICommonListItemView item : mItems) {
                item.setImageSize(mLeftIconWidth, mLeftIconHeight);
                groupListView.addView(item);
            }
        }
    }
}
