// Stand-in for XUI's MaterialSpinnerAdapter (com.xuexiang.xui, not served here): the items of a
// MaterialSpinner, each shown by its toString().
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;

import java.util.List;

public class MaterialSpinnerAdapter<T> {
    private final List<T> mItems;

    public MaterialSpinnerAdapter(Context context, List<T> items) {
        mItems = items;
    }

    public int getCount() {
        return mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public String getItemText(int position) {
        return String.valueOf(mItems.get(position));
    }

    public int indexOf(Object item) {
        return mItems.indexOf(item);
    }
}
