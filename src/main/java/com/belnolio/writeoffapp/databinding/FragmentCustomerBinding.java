/*
 * Abstract binding for the fragment_customer layout, with static inflate and bind factories that
 * let the data binding library build the concrete subclass. The subclass resolves the tab
 * containers, icons, labels and content frame and passes them to the constructor. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones that
 * take a component explicitly.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExperience, FrameLayout flHasGroup, FrameLayout flOrderContent,
      FrameLayout flUnited, ImageView ivHasGroup, ImageView ivTabExperience,
      ImageView ivTabUnited, FrameLayout llTop, TextView tvBulk, TextView tvHasGroup,
      TextView tvTabExperience, TextView tvTabUnited) {
    // ViewDataBinding keeps the component and root; a local field count of 0 from the subclass
    // means no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with a null root and false it comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_customer and returns the binding the library maps to it.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from fragment_customer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
