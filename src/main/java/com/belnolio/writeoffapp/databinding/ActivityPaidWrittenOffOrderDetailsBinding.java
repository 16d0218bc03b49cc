/*
 * Gives typed access to the paid, written-off order details layout's title bar and supplies static
 * factories that inflate R.layout.activity_paid_written_off_order_details or bind a view already
 * inflated from it. All factories go through ViewDataBinding's bind or inflateInternal. The
 * concrete subclass maps the views and calls the protected constructor. Component-free overloads
 * delegate with DataBindingUtil's default component.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

public abstract class ActivityPaidWrittenOffOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  /**
   * The TextView parameters come in name order rather than the layout's slot order, so the
   * subclass must pick the matching bindings index for each one.
   */
  protected ActivityPaidWrittenOffOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseTitleBinding titleBar, TextView tvFkName,
      TextView tvFkOrdernum, TextView tvFkType, TextView tvXdRanks, TextView tvXdTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @Deprecated
  public static ActivityPaidWrittenOffOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityPaidWrittenOffOrderDetailsBinding)bind(component, view, R.layout.activity_paid_written_off_order_details);
  }

  public static ActivityPaidWrittenOffOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaidWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot true adds the inflated view to root.
    return (ActivityPaidWrittenOffOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_paid_written_off_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaidWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPaidWrittenOffOrderDetailsBinding)inflateInternal(inflater, R.layout.activity_paid_written_off_order_details, null, false, component);
  }

  @NonNull
  public static ActivityPaidWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaidWrittenOffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
