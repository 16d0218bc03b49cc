/*
 * Connects the item_qr_scan_bottom layout to code. inflate creates the view tree and passes its
 * root to bind. bind requires three child views by id: a name text, a RoundTextView result and a
 * time text. It keeps only the RelativeLayout root, which getRoot returns.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class ItemQrScanBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemQrScanBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemQrName,
      @NonNull RoundTextView tvItemQrResult, @NonNull TextView tvItemQrTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrScanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below, so bind receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_qr_scan_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrScanBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so a break leaves it pointing at the view that was not
    // found. Example: if tv_item_qr_result is absent, the message names that view, and
    // tv_item_qr_time is never checked.
    missingId: {
      id = R.id.tv_item_qr_name;
      TextView tvItemQrName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQrName == null) {
        break missingId;
      }

      id = R.id.tv_item_qr_result;
      // findChildViewById infers its return type from this variable. If the view with this id is
      // not a RoundTextView, the assignment throws a ClassCastException.
      RoundTextView tvItemQrResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQrResult == null) {
        break missingId;
      }

      id = R.id.tv_item_qr_time;
      TextView tvItemQrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQrTime == null) {
        break missingId;
      }

      return new ItemQrScanBottomBinding((RelativeLayout) rootView, tvItemQrName, tvItemQrResult,
          tvItemQrTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
