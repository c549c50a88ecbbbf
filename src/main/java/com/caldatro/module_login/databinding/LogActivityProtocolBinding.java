/*
 * Abstract view holder for the protocol layout, giving access to the agree-and-continue text, the
 * out text and one context text. The inflate overloads create the layout with or without a parent,
 * and bind wraps a view that is already inflated. All of them go through the data binding library
 * with its default component.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreeContinue;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvContextNew;

  public LogActivityProtocolBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvAgreeContinue, TextView tvOut, TextView tvContextNew) {
    // Zero observed local fields, so the binding watches no observable data.
    super((Object) _bindingComponent, _root, 0);
    this.tvAgreeContinue = tvAgreeContinue;
    this.tvOut = tvOut;
    this.tvContextNew = tvContextNew;
  }

  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout's resource id through the library, which returns the binding typed by the
   * generic argument.
   */
  @Deprecated
  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityProtocolBinding>inflateInternal(inflater, R.layout.log_activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityProtocolBinding>inflateInternal(inflater, R.layout.log_activity_protocol, null, false, component);
  }

  /**
   * Expects a view from this layout; the returned binding is cast to this type.
   */
  public static LogActivityProtocolBinding bind(@NonNull View view) {
    return (LogActivityProtocolBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_protocol);
  }
}
