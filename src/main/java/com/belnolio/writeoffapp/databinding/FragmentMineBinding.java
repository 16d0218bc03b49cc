/*
 * Exposes the profile screen's header views and function list from fragment_mine, plus one
 * bindable variable, the click handler. The views are final and set once by the protected
 * constructor. The handler is held here but written only through the abstract setHandler, which
 * the subclass implements by storing it, marking dirty bit 0x1 and notifying property id 1. Every
 * static bind and inflate overload reaches the base bind or inflateInternal with
 * R.layout.fragment_mine and casts the result.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.writeoffapp.ui.user.fragment.MineFragment;
import com.wetrip.writeoffapp.R;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

/**
 * Binding for fragment_mine, with one variable, handler, that receives taps on the log-out text.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Read when a click happens rather than during binding, so a change takes effect on the next
   * tap; while it is null a tap does nothing.
   */
  @Bindable
  protected MineFragment.ClickHandler mHandler;

  @NonNull
  public final XUIGroupListView glvMineFunctionList;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userScore;

  /**
   * Parameters follow field name order; the subclass fills them from slots 7, 2, 6, 3, 4 and 5,
   * and keeps the clickable log-out text in slot 1 for itself.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIGroupListView glvMineFunctionList, ImageView headPortrait, ImageView ivSet,
      TextView userName, TextView userPhone, TextView userScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glvMineFunctionList = glvMineFunctionList;
    this.headPortrait = headPortrait;
    this.ivSet = ivSet;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userScore = userScore;
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for fragment_mine, so a view from another layout fails on
    // the cast.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the stored handler, or null if none has been set.
   */
  @Nullable
  public MineFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * setVariable with id 1 routes here; the implementation also requests a rebind, though
   * executeBindings does not read the value.
   */
  public abstract void setHandler(@Nullable MineFragment.ClickHandler handler);
}
