// Stand-in for XUI's MaterialSpinner (com.xuexiang.xui, not served here): a text view showing the selected
// item; a tap lists the other items in a popup, and picking one selects it and tells the listener.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSpinner extends TextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    public interface OnNoMoreChoiceListener {
        void OnNoMoreChoice(MaterialSpinner spinner);
    }

    private MaterialSpinnerAdapter<?> mAdapter;
    private int mSelectedIndex;
    private OnItemSelectedListener<?> mOnItemSelectedListener;
    private OnNoMoreChoiceListener mOnNoMoreChoiceListener;

    /**
     * This stub reads no layout attributes and draws no arrow, so entries or a hint set for XUI's
     * MaterialSpinner in XML have no effect here.
     */
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showList());
    }

    public MaterialSpinnerAdapter<?> getAdapter() {
        return mAdapter;
    }

    /** Shows the first item, or the hint when there is none. */
    public void setAdapter(MaterialSpinnerAdapter<?> adapter) {
        mAdapter = adapter;
        select(0);
    }

    public Object getSelectedItem() {
        return mAdapter == null || mAdapter.getCount() == 0 ? null : mAdapter.getItem(mSelectedIndex);
    }

    public void setSelectedItem(Object item) {
        if (mAdapter != null && mAdapter.indexOf(item) >= 0) {
            select(mAdapter.indexOf(item));
        }
    }

    public OnItemSelectedListener<?> getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<?> listener) {
        mOnItemSelectedListener = listener;
    }

    public void setOnNoMoreChoiceListener(OnNoMoreChoiceListener listener) {
        mOnNoMoreChoiceListener = listener;
    }

    private void select(int index) {
        mSelectedIndex = index;
        setText(mAdapter == null || mAdapter.getCount() == 0 ? "" : mAdapter.getItemText(index));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showList() {
        if (mAdapter == null) {
            return;
        }
        final List<Integer> indexes = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (i != mSelectedIndex) {
                indexes.add(i);
                texts.add(mAdapter.getItemText(i));
            }
        }
        if (indexes.isEmpty()) {
            if (mOnNoMoreChoiceListener != null) {
                mOnNoMoreChoiceListener.OnNoMoreChoice(this);
            }
            return;
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            int index = indexes.get(position);
            select(index);
            if (mOnItemSelectedListener != null) {
                ((OnItemSelectedListener) mOnItemSelectedListener).onItemSelected(this, index, index, mAdapter.getItem(index));
            }
        });
        popup.show();
    }
}
