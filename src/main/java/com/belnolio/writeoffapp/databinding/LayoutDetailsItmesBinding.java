/*
 * Inflates or binds the details item layout, whose LinearLayout root must hold twelve children
 * with ids: one View, five LinearLayouts and six TextViews. Both inflate overloads route to bind.
 * bind looks each child up in a fixed order, stops at the first one not found and throws a
 * NullPointerException carrying that child's resource name. On success the binding keeps the root,
 * which getRoot returns.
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

public final class LayoutDetailsItmesBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns this same object.
   */
  @NonNull private final LinearLayout root;

  private LayoutDetailsItmesBinding(
      @NonNull LinearLayout root,
      @NonNull View l1,
      @NonNull LinearLayout llContact,
      @NonNull LinearLayout llReserve,
      @NonNull LinearLayout llTickets,
      @NonNull LinearLayout llTravel,
      @NonNull LinearLayout llZtc,
      @NonNull TextView tvOther,
      @NonNull TextView tvPerson,
      @NonNull TextView tvPhone,
      @NonNull TextView tvProductName,
      @NonNull TextView tvProductType,
      @NonNull TextView tvTripNumber) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDetailsItmesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsItmesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_details_itmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsItmesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Twelve lookups share one id variable, and each assignment comes before its search, so after
    // a break id names the missing view. For example, if ll_travel is absent, the lookups from
    // ll_ztc through tv_tripNumber never run, and the exception reads "Missing required view with
    // ID: " followed by the resource name of ll_travel.
    missingId: {
      id = R.id.l1;
      View l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.ll_tickets;
      LinearLayout llTickets = ViewBindings.findChildViewById(rootView, id);
      if (llTickets == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.ll_ztc;
      LinearLayout llZtc = ViewBindings.findChildViewById(rootView, id);
      if (llZtc == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_tripNumber;
      TextView tvTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNumber == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout. Otherwise ClassCastException is
      // thrown here instead of the missing-view exception.
      return new LayoutDetailsItmesBinding((LinearLayout) rootView, l1, llContact, llReserve,
          llTickets, llTravel, llZtc, tvOther, tvPerson, tvPhone, tvProductName, tvProductType,
          tvTripNumber);
    }
    // getResourceName resolves the id into its package:type/entry form. It is called only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
