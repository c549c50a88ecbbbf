/*
 * Abstract data binding for log_activity_bind_phone_mail that keeps no view fields, so callers
 * reach views only through the root. Unlike the other data bindings here, its constructor takes
 * the component as a plain Object and leaves the count of observable local fields to the subclass.
 * The static factories pass this layout id to ViewDataBinding, and the overloads without a
 * component supply DataBindingUtil's default one.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityBindPhoneMailBinding extends ViewDataBinding {
  public LogActivityBindPhoneMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass chooses the local field count, and it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component before delegating to the inflating overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityBindPhoneMailBinding>inflateInternal(inflater, R.layout.log_activity_bind_phone_mail, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached, so the caller must place it.
    return ViewDataBinding.<LogActivityBindPhoneMailBinding>inflateInternal(inflater, R.layout.log_activity_bind_phone_mail, null, false, component);
  }

  public static LogActivityBindPhoneMailBinding bind(@NonNull View view) {
    // The view must come from log_activity_bind_phone_mail, because the result is cast to this
    // type.
    return (LogActivityBindPhoneMailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_bind_phone_mail);
  }
}
