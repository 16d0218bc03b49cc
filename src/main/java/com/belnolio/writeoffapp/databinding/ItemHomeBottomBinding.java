/*
 * Connects the item_home_bottom layout to code. inflate builds the view tree from the layout
 * resource, can add it to a parent, and then hands the root to bind. bind looks up nine child
 * views by id in a fixed order and stops at the first one that is absent. Only the root
 * RelativeLayout is stored, and getRoot returns it. Use inflate to create a new view, or bind for
 * a view already inflated from this layout.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHomeBottomBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to RelativeLayout, so a layout whose root is another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ItemHomeBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowButton btnItemHomeBottomExtra, @NonNull RadiusImageView ivItemHomeBottomImage,
      @NonNull LinearLayout llItemHomeBottomTip, @NonNull TextView tvItemHomeBottomName,
      @NonNull TextView tvItemHomeBottomOldPrice, @NonNull TextView tvItemHomeBottomPrice,
      @NonNull TextView tvItemHomeBottomPriceEnd, @NonNull TextView tvItemHomeBottomPriceUnit,
      @NonNull TextView tvItemHomeBottomSales) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so here parent only supplies layout params.
    // Passing true would make inflate return parent rather than the layout's root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_home_bottom, parent, false);
    // If this flag is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the missing view, so the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.btn_item_home_bottom_extra;
      ShadowButton btnItemHomeBottomExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnItemHomeBottomExtra == null) {
        break missingId;
      }

      id = R.id.iv_item_home_bottom_image;
      RadiusImageView ivItemHomeBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeBottomImage == null) {
        break missingId;
      }

      id = R.id.ll_item_home_bottom_tip;
      LinearLayout llItemHomeBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llItemHomeBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_item_home_bottom_name;
      TextView tvItemHomeBottomName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBottomName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_bottom_old_price;
      TextView tvItemHomeBottomOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBottomOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_home_bottom_price;
      TextView tvItemHomeBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_home_bottom_price_end;
      TextView tvItemHomeBottomPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBottomPriceEnd == null) {
        break missingId;
      }

      id = R.id.tv_item_home_bottom_price_unit;
      TextView tvItemHomeBottomPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBottomPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_item_home_bottom_sales;
      TextView tvItemHomeBottomSales = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBottomSales == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups succeed.
      return new ItemHomeBottomBinding((RelativeLayout) rootView, btnItemHomeBottomExtra,
          ivItemHomeBottomImage, llItemHomeBottomTip, tvItemHomeBottomName, tvItemHomeBottomOldPrice,
          tvItemHomeBottomPrice, tvItemHomeBottomPriceEnd, tvItemHomeBottomPriceUnit,
          tvItemHomeBottomSales);
    }
    // Converts the numeric id to a name of the form package:id/tv_item_home_bottom_sales, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
