/*
 * Exposes six views of activity_qr_scan as final fields: the ZXingView scanner, the back text, the
 * two switch texts, and the result panel with its list. bind wraps a view already inflated from
 * that layout, and inflate creates one. Each short overload adds DataBindingUtil's default
 * component and calls a deprecated overload that names the layout resource. The object returned is
 * an ActivityQrScanBindingImpl that has filled these fields.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.wetrip.writeoffapp.R;

/**
 * Binding for activity_qr_scan: scanner view, back and voice/shake switches, and the result panel
 * whose height the screen sets as results arrive.
 */
public abstract class ActivityQrScanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listQrScanBottom;

  @NonNull
  public final RelativeLayout rlQrScanBottom;

  @NonNull
  public final TextView switchQrCloseShake;

  @NonNull
  public final TextView switchQrCloseVoice;

  @NonNull
  public final TextView tvQrScanBack;

  @NonNull
  public final ZXingView zxingView;

  /**
   * Views arrive in field-name order. The Impl passes slots 6 down to 1, so listQrScanBottom, from
   * slot 6, comes first.
   */
  protected ActivityQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listQrScanBottom, RelativeLayout rlQrScanBottom, TextView switchQrCloseShake,
      TextView switchQrCloseVoice, TextView tvQrScanBack, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listQrScanBottom = listQrScanBottom;
    this.rlQrScanBottom = rlQrScanBottom;
    this.switchQrCloseShake = switchQrCloseShake;
    this.switchQrCloseVoice = switchQrCloseVoice;
    this.tvQrScanBack = tvQrScanBack;
    this.zxingView = zxingView;
  }

  @Deprecated
  public static ActivityQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for activity_qr_scan, so a view from another layout fails
    // on the cast.
    return (ActivityQrScanBinding)bind(component, view, R.layout.activity_qr_scan);
  }

  public static ActivityQrScanBinding bind(@NonNull View view) {
    // Keeps the view's existing hierarchy; no inflation happens, only the lookup of views by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQrScanBinding)inflateInternal(inflater, R.layout.activity_qr_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to build params
    // from. The caller must add the view.
    return (ActivityQrScanBinding)inflateInternal(inflater, R.layout.activity_qr_scan, null, false, component);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
