/*
 * Exposes the views of the activity_qr_scan_roll_call layout, including a ZXingView scanner, as
 * typed fields. Static factories either inflate that layout or bind to a view already inflated
 * from it. The non-deprecated factories fill in the default binding component and delegate to
 * deprecated overloads that take one explicitly. A concrete subclass supplies the views through
 * the protected constructor.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.wetrip.writeoffapp.R;

public abstract class ActivityQrScanRollCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final ZXingView zxingView;

  /**
   * Only a subclass can call this, passing each view already cast; the component, root and local
   * field count go straight to the parent.
   */
  protected ActivityQrScanRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, RelativeLayout llQrScanTop, TextView tvManual, View viewQrScanLocation,
      ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvManual = tvManual;
    this.zxingView = zxingView;
  }

  @Deprecated
  public static ActivityQrScanRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is
    // narrowed to this type.
    return (ActivityQrScanRollCallBinding)bind(component, view, R.layout.activity_qr_scan_roll_call);
  }

  public static ActivityQrScanRollCallBinding bind(@NonNull View view) {
    // Passes the process-wide default component, which stays null unless one is set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQrScanRollCallBinding)inflateInternal(inflater, R.layout.activity_qr_scan_roll_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return (ActivityQrScanRollCallBinding)inflateInternal(inflater, R.layout.activity_qr_scan_roll_call, null, false, component);
  }

  @NonNull
  public static ActivityQrScanRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrScanRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
