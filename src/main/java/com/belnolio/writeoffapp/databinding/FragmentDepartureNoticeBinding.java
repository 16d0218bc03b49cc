/*
 * Abstract binding for the fragment_departure_notice layout. It exposes a SmartRefreshLayout with
 * its RecyclerView, a select-all row with its icon, and a send button as final fields set once by
 * the subclass. Static inflate and bind methods create or attach the concrete binding through the
 * data binding library. The simpler overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones that take a component explicitly.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wetrip.writeoffapp.R;

public abstract class FragmentDepartureNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView tvSendNotice;

  /**
   * The subclass supplies each view cast from its slot in the mapped bindings array;
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected FragmentDepartureNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkAll, LinearLayout llAllSelect, LinearLayout llBottom,
      RecyclerView mRecyclerView, SmartRefreshLayout refreshLayout, TextView tvCheckAll,
      RoundTextView tvSendNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final, so each holds the view found at construction for the life of the binding.
    this.checkAll = checkAll;
    this.llAllSelect = llAllSelect;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSendNotice = tvSendNotice;
  }

  @NonNull
  public static FragmentDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root when attachToRoot is true; a null root with false returns it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_departure_notice and returns the binding the library maps
    // to that layout.
    return ViewDataBinding.<FragmentDepartureNoticeBinding>inflateInternal(inflater, R.layout.fragment_departure_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepartureNoticeBinding>inflateInternal(inflater, R.layout.fragment_departure_notice, null, false, component);
  }

  public static FragmentDepartureNoticeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepartureNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the result is cast to this
    // type.
    return (FragmentDepartureNoticeBinding)bind(component, view, R.layout.fragment_departure_notice);
  }
}
