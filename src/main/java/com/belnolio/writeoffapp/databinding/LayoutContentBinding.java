/*
 * Connects the layout_content layout to code. inflate builds the view tree and passes the root to
 * bind. bind requires three TextViews, in this order: btn_finish, text_id_info and
 * tv_info_content. It keeps only the LinearLayout root, which getRoot returns.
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

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutContentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull TextView textIdInfo, @NonNull TextView tvInfoContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. If attachToParent is
    // true, the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block know which view was missing.
    // Example: if text_id_info is absent, the break skips tv_info_content and the error names
    // text_id_info.
    missingId: {
      id = R.id.btn_finish;
      // Although the id is named btn_finish, the variable is typed as TextView, so the view in the
      // layout must be a TextView or a subclass of it.
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.text_id_info;
      TextView textIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (textIdInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      // This line runs only after every lookup has succeeded. The cast requires a LinearLayout
      // root.
      return new LayoutContentBinding((LinearLayout) rootView, btnFinish, textIdInfo,
          tvInfoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
