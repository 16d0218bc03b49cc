/*
 * Exposes the views of activity_send_departure_notice as typed fields: an EditText, a plain text
 * view, a RoundTextView and the shared title bar binding. Static factories inflate that layout or
 * bind an existing view from it. The overloads without a component supply the default one before
 * delegating to the deprecated ones that take it.
 */
package com.belnolio.writeoffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.belnolio.common.databinding.LayoutBaseTitleBinding;
import com.wetrip.writeoffapp.R;

public abstract class ActivitySendDepartureNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  /**
   * The title bar's own binding rather than a view.
   */
  @NonNull
  public final LayoutBaseTitleBinding titleBar;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final RoundTextView tvSend;

  /**
   * Parameters follow alphabetical field order, which the subclass matches when passing its array
   * slots.
   */
  protected ActivitySendDepartureNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, LayoutBaseTitleBinding titleBar, TextView tvJs,
      RoundTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.titleBar = titleBar;
    this.tvJs = tvJs;
    this.tvSend = tvSend;
  }

  @Deprecated
  public static ActivitySendDepartureNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this type.
    return (ActivitySendDepartureNoticeBinding)bind(component, view, R.layout.activity_send_departure_notice);
  }

  public static ActivitySendDepartureNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned detached; root, if any, only supplies layout
    // parameters.
    return (ActivitySendDepartureNoticeBinding)inflateInternal(inflater, R.layout.activity_send_departure_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySendDepartureNoticeBinding)inflateInternal(inflater, R.layout.activity_send_departure_notice, null, false, component);
  }

  @NonNull
  public static ActivitySendDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendDepartureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
