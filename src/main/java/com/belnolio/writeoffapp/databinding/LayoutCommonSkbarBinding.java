/*
 * Connects the layout_common_skbar layout to code. inflate creates the view and hands the root to
 * bind, which looks up no child views. bind only wraps the root as a ConstraintLayout for getRoot.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wetrip.writeoffapp.R;

public final class LayoutCommonSkbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCommonSkbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSkbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSkbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root. Adding it to parent happens
    // below, when requested.
    View root = inflater.inflate(R.layout.layout_common_skbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSkbarBinding bind(@NonNull View rootView) {
    // Because no child ids are looked up, the only check is on the root itself. A null root throws
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new LayoutCommonSkbarBinding((ConstraintLayout) rootView);
  }
}
