/*
 * Binds the dialog_login_select layout, whose rounded linear root holds a RecyclerView and two
 * rounded text views. inflate builds the tree and passes its root to bind. bind confirms the three
 * ids in order and either builds the holder or throws naming the first absent id. getRoot then
 * returns the root for the caller to place in a dialog.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class DialogLoginSelectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private DialogLoginSelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens separately so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_login_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // mRecyclerView is checked first, so a layout missing both it and a button reports
      // mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout. A layout whose outer element is another type throws
      // ClassCastException here.
      return new DialogLoginSelectBinding((RoundLinearLayout) rootView, mRecyclerView, tvCancel,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
