/*
 * Binds the dialog_rollcall_unarrived layout, whose rounded linear root holds an edit field, a
 * close icon, a RecyclerView, three text views and a rounded submit view. inflate builds the tree
 * from the layout resource and calls bind. bind confirms seven ids in a fixed order before
 * building the holder, and a missing id ends bind with a NullPointerException naming it. getRoot
 * returns the root kept from that call.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.wetrip.writeoffapp.R;

public final class DialogRollcallUnarrivedBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private DialogRollcallUnarrivedBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatEditText edYy, @NonNull ImageView ivClose,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvDTitle,
      @NonNull TextView tvListName, @NonNull TextView tvName, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollcallUnarrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollcallUnarrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root. Attaching to the parent, when
    // requested, happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rollcall_unarrived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollcallUnarrivedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // ed_yy is the first id checked. If the layout has none of the seven ids, the message names
      // ed_yy.
      id = R.id.ed_yy;
      AppCompatEditText edYy = ViewBindings.findChildViewById(rootView, id);
      if (edYy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RecyclerView is looked up like any other child. A layout without mRecyclerView stops
      // here after ed_yy and iv_close have been found.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_name;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_submit must be a RoundTextView. A plain TextView with this id would fail the cast on
      // assignment.
      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, and the root must be a
      // RoundLinearLayout for this cast.
      return new DialogRollcallUnarrivedBinding((RoundLinearLayout) rootView, edYy, ivClose,
          mRecyclerView, tvDTitle, tvListName, tvName, tvSubmit);
    }
    // id is the first absent id because each break happens right after its own assignment. For
    // example, with tv_list_name missing, the message names tv_list_name even if tv_name is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
