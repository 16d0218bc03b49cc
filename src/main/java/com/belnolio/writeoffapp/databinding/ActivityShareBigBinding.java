/*
 * Gives activity_share_big typed access to its views through public final fields set once by the
 * constructor. Static factories inflate or bind the layout and cast the resulting binding to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. So every path ends in inflateInternal or the base bind with
 * R.layout.activity_share_big.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_share_big: the image column (child 0 is the QR card) and the share buttons.
 */
public abstract class ActivityShareBigBinding extends ViewDataBinding {
  /**
   * Each view field is assigned only in the constructor and keeps that view for the life of the
   * binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDialogQrDownload;

  @NonNull
  public final TextView btnDialogQrQq;

  @NonNull
  public final TextView btnDialogQrWechatFriend;

  @NonNull
  public final TextView btnDialogQrWechatLine;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llProductImages;

  @NonNull
  public final ProgressBar progressQr;

  @NonNull
  public final RelativeLayout rlQrShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrName;

  @NonNull
  public final TextView tvQrPrice;

  /**
   * Parameters run in alphabetical field order, not layout order, and a subclass must pass views
   * in exactly this order. Eight of them are TextViews, so a swapped argument still compiles but
   * wires the wrong view.
   */
  protected ActivityShareBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDialogQrDownload, TextView btnDialogQrQq,
      TextView btnDialogQrWechatFriend, TextView btnDialogQrWechatLine, ImageView ivQr,
      LinearLayout llProductImages, ProgressBar progressQr, RelativeLayout rlQrShare,
      TextView tvName, TextView tvQrName, TextView tvQrPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDialogQrDownload = btnDialogQrDownload;
    this.btnDialogQrQq = btnDialogQrQq;
    this.btnDialogQrWechatFriend = btnDialogQrWechatFriend;
    this.btnDialogQrWechatLine = btnDialogQrWechatLine;
    this.ivQr = ivQr;
    this.llProductImages = llProductImages;
    this.progressQr = progressQr;
    this.rlQrShare = rlQrShare;
    this.tvName = tvName;
    this.tvQrName = tvQrName;
    this.tvQrPrice = tvQrPrice;
  }

  @Deprecated
  public static ActivityShareBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for activity_share_big, so a view from another layout fails
    // on the cast.
    return (ActivityShareBigBinding)bind(component, view, R.layout.activity_share_big);
  }

  /**
   * Binds an already inflated activity_share_big view using the default component.
   */
  public static ActivityShareBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShareBigBinding)inflateInternal(inflater, R.layout.activity_share_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // parent. The XML root's layout parameters are not used, since there is no parent to build
    // them from.
    return (ActivityShareBigBinding)inflateInternal(inflater, R.layout.activity_share_big, null, false, component);
  }

  @NonNull
  public static ActivityShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent and whether the inflated tree is attached to it, with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
