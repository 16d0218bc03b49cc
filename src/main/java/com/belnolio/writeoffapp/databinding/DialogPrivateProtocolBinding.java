/*
 * Binds the dialog_private_protocol layout, whose RelativeLayout root holds agree and disagree
 * rounded text views and a content TextView. inflate turns the layout resource into a view tree,
 * and bind checks each of the three ids in order before building the holder. A missing id stops
 * bind with a NullPointerException naming that id, and getRoot returns the stored root.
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

public final class DialogPrivateProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogPrivateProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnDialogPrivateAgree,
      @NonNull RoundTextView btnDialogPrivateDisagree, @NonNull TextView tvDialogPrivateContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout root itself. The optional manual
    // addView below then attaches it when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_private_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Agree is looked up before disagree and content. With agree present and disagree absent,
      // the break leaves id at btn_dialog_private_disagree.
      id = R.id.btn_dialog_private_agree;
      RoundTextView btnDialogPrivateAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPrivateAgree == null) {
        break missingId;
      }

      id = R.id.btn_dialog_private_disagree;
      RoundTextView btnDialogPrivateDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPrivateDisagree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_private_content;
      TextView tvDialogPrivateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrivateContent == null) {
        break missingId;
      }

      // All three children were found, so only the RelativeLayout cast can still fail at this
      // point.
      return new DialogPrivateProtocolBinding((RelativeLayout) rootView, btnDialogPrivateAgree,
          btnDialogPrivateDisagree, tvDialogPrivateContent);
    }
    // Only a break reaches this line, so id always holds the first absent id, converted to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
