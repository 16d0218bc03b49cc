/*
 * Connects the layout_depart_notice_person layout to code. inflate creates the view and forwards
 * its root to bind. bind requires a name TextView and a send TextView, in that order. Only the
 * ConstraintLayout root is stored for getRoot.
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

import com.wetrip.writeoffapp.R;

public final class LayoutDepartNoticePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDepartNoticePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvSend) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepartNoticePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepartNoticePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens in the next step, so bind gets the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_depart_notice_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepartNoticePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always refers to the lookup in progress. A null result breaks out with id naming the
    // missing view. If tv_name is absent, tv_send is never searched.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Both views were found at this point. The root must be a ConstraintLayout or this cast
      // throws.
      return new LayoutDepartNoticePersonBinding((ConstraintLayout) rootView, tvName, tvSend);
    }
    // Converts the failing id to a name such as package:id/tv_send for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
