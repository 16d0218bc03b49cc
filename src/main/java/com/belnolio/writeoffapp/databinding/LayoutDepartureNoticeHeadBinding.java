/*
 * Inflates or binds the departure notice header layout and exposes its four total TextViews as
 * public fields. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all four are found. The first missing child stops
 * the search and raises a NullPointerException that names its resource.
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

public final class LayoutDepartureNoticeHeadBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * Set from the child with id tv_actualTotal. Like the other three TextView fields, it is final
   * and assigned once in the private constructor.
   */
  @NonNull public final TextView actualTotal;

  @NonNull public final TextView oughtTotal;

  @NonNull public final TextView replyTotal;

  @NonNull public final TextView unReplyTotal;

  private LayoutDepartureNoticeHeadBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView actualTotal,
      @NonNull TextView oughtTotal,
      @NonNull TextView replyTotal,
      @NonNull TextView unReplyTotal) {
    this.root = root;
    this.actualTotal = actualTotal;
    this.oughtTotal = oughtTotal;
    this.replyTotal = replyTotal;
    this.unReplyTotal = unReplyTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDepartureNoticeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepartureNoticeHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params from it. Attaching is done
    // by hand below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_departure_notice_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepartureNoticeHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this block leaves id holding the lookup that failed. For example, if
    // tv_actualTotal is found but tv_oughtTotal is not, the message names tv_oughtTotal, and the
    // last two ids are never searched.
    missingId: {
      id = R.id.tv_actualTotal;
      TextView actualTotal = ViewBindings.findChildViewById(rootView, id);
      if (actualTotal == null) {
        break missingId;
      }

      id = R.id.tv_oughtTotal;
      TextView oughtTotal = ViewBindings.findChildViewById(rootView, id);
      if (oughtTotal == null) {
        break missingId;
      }

      id = R.id.tv_replyTotal;
      TextView replyTotal = ViewBindings.findChildViewById(rootView, id);
      if (replyTotal == null) {
        break missingId;
      }

      id = R.id.tv_unReplyTotal;
      TextView unReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (unReplyTotal == null) {
        break missingId;
      }

      return new LayoutDepartureNoticeHeadBinding((ConstraintLayout) rootView, actualTotal,
          oughtTotal, replyTotal, unReplyTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
