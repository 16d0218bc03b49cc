/*
 * Binds layout_unwritten_offorder_itmes, whose root is a RoundLinearLayout holding three
 * TextViews: tv_cy_time, tv_productName and tv_xd_person. inflate builds the tree and calls bind.
 * bind casts the root, looks up the three ids in order, and either returns a binding or throws for
 * the first missing one. getRoot returns that same RoundLinearLayout.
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

public final class LayoutUnwrittenOfforderItmesBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Receives the root twice, once as rootView and once as rootLayout, because bind passes the same
   * cast object for both.
   */
  private LayoutUnwrittenOfforderItmesBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout rootLayout, @NonNull TextView tvCyTime,
      @NonNull TextView tvProductName, @NonNull TextView tvXdPerson) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnwrittenOfforderItmesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnwrittenOfforderItmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_unwritten_offorder_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnwrittenOfforderItmesBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException even
    // when all three text views exist.
    RoundLinearLayout rootLayout = (RoundLinearLayout) rootView;
    // A missing view leaves the block; its id is then reported below.
    int id;
    // Order is tv_cy_time, tv_productName, tv_xd_person; the first one absent is the one reported,
    // and later ids are skipped.
    missingId: {
      id = R.id.tv_cy_time;
      TextView tvCyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCyTime == null) {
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

      // Both root arguments are the single object cast at the top of bind.
      return new LayoutUnwrittenOfforderItmesBinding(rootLayout, rootLayout, tvCyTime,
          tvProductName, tvXdPerson);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
