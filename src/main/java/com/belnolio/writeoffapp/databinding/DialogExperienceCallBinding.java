/*
 * Binds the dialog_experience_call layout, whose LinearLayout root holds two TextViews and a
 * RoundButton. It follows the same inflate-then-bind path: inflate builds the tree, bind checks
 * the three ids in order and throws naming the first one missing, and getRoot returns the root
 * stored at construction.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogExperienceCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogExperienceCallBinding(@NonNull LinearLayout rootView, @NonNull TextView butCall,
      @NonNull RoundButton butCannel, @NonNull TextView butSms) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperienceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperienceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, which bind and the
    // LinearLayout cast below need. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_experience_call, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperienceCallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.but_call;
      TextView butCall = ViewBindings.findChildViewById(rootView, id);
      if (butCall == null) {
        break missingId;
      }

      id = R.id.but_cannel;
      // This id must resolve to a RoundButton. A different widget under the same id fails the cast
      // made on assignment.
      RoundButton butCannel = ViewBindings.findChildViewById(rootView, id);
      if (butCannel == null) {
        break missingId;
      }

      id = R.id.but_sms;
      TextView butSms = ViewBindings.findChildViewById(rootView, id);
      if (butSms == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, and the root must be a
      // LinearLayout for this cast.
      return new DialogExperienceCallBinding((LinearLayout) rootView, butCall, butCannel, butSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
