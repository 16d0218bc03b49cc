/*
 * Binds the dialog_reservation_reject layout, whose root is an XUILinearLayout holding a
 * RoundButton, a title TextView, two MultiLineEditText fields and a close ImageView. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind walks the five
 * ids in a fixed order and throws on the first that is missing. getRoot returns the root that bind
 * verified.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class DialogReservationRejectBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  private DialogReservationRejectBinding(@NonNull XUILinearLayout rootView,
      @NonNull RoundButton butRejectT, @NonNull TextView dTvTitle, @NonNull MultiLineEditText edJy,
      @NonNull MultiLineEditText edLy, @NonNull ImageView ivClose) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the result. The parent only lends layout
    // params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_reservation_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationRejectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.but_reject_t;
      RoundButton butRejectT = ViewBindings.findChildViewById(rootView, id);
      if (butRejectT == null) {
        break missingId;
      }

      id = R.id.d_tv_title;
      TextView dTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dTvTitle == null) {
        break missingId;
      }

      // Both edit fields must be MultiLineEditText. The same id on a plain EditText would throw
      // ClassCastException on assignment rather than the missing-view error.
      id = R.id.ed_jy;
      MultiLineEditText edJy = ViewBindings.findChildViewById(rootView, id);
      if (edJy == null) {
        break missingId;
      }

      id = R.id.ed_ly;
      MultiLineEditText edLy = ViewBindings.findChildViewById(rootView, id);
      if (edLy == null) {
        break missingId;
      }

      // iv_close is checked last here, so a layout lacking it and nothing else reports iv_close
      // only after the four earlier lookups succeed.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Every lookup succeeded, and the root must be an XUILinearLayout for this cast to pass.
      return new DialogReservationRejectBinding((XUILinearLayout) rootView, butRejectT, dTvTitle,
          edJy, edLy, ivClose);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
