/*
 * Connects the layout_check_departurenotice_itmes layout to code. inflate creates the view and
 * hands its root to bind. bind checks for a RoundLinearLayout ll_hfr and a product-name text, in
 * that order. Only the ConstraintLayout root is kept for getRoot.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.wetrip.writeoffapp.R;

public final class LayoutCheckDeparturenoticeItmesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCheckDeparturenoticeItmesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout llHfr, @NonNull TextView tvProductName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckDeparturenoticeItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckDeparturenoticeItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_check_departurenotice_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckDeparturenoticeItmesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup. A break therefore reports exactly the view
    // that was missing, and views after it in the sequence are not examined.
    missingId: {
      id = R.id.ll_hfr;
      RoundLinearLayout llHfr = ViewBindings.findChildViewById(rootView, id);
      if (llHfr == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other type
      // throws a ClassCastException here.
      return new LayoutCheckDeparturenoticeItmesBinding((ConstraintLayout) rootView, llHfr,
          tvProductName);
    }
    // Resolves the id to its resource entry name, for example package:id/tv_productName, which is
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
