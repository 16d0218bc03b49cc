/*
 * Binds layout_written_offorder_itmes, whose RoundLinearLayout root holds three TextViews:
 * tv_hx_time, tv_productName and tv_xd_person. inflate creates the tree and calls bind. bind casts
 * the root first, then checks the three ids in order, throwing with the resource name of the first
 * one absent. getRoot returns the RoundLinearLayout.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.wetrip.writeoffapp.R;

public final class LayoutWrittenOfforderItmesBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Gets the same root object twice, as rootView and as rootLayout, because bind passes one cast
   * value for both.
   */
  private LayoutWrittenOfforderItmesBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout rootLayout, @NonNull TextView tvHxTime,
      @NonNull TextView tvProductName, @NonNull TextView tvXdPerson) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWrittenOfforderItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWrittenOfforderItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_written_offorder_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWrittenOfforderItmesBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of another type throws ClassCastException even if
    // all three text views exist.
    RoundLinearLayout rootLayout = (RoundLinearLayout) rootView;
    // A missing view leaves the block; its id is then reported below.
    int id;
    // tv_hx_time is checked first, then tv_productName, then tv_xd_person; the first missing id
    // ends the search and is reported.
    missingId: {
      id = R.id.tv_hx_time;
      TextView tvHxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHxTime == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_xd_person;
      TextView tvXdPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvXdPerson == null) {
        break missingId;
      }

      // Both root arguments are the object cast at the top of bind.
      return new LayoutWrittenOfforderItmesBinding(rootLayout, rootLayout, tvHxTime,
          tvProductName, tvXdPerson);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
