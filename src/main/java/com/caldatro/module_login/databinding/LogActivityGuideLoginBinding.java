/*
 * Abstract data binding for log_activity_guide_login that keeps one view, the login TextView, as a
 * final field. Instances come from the static factories, which pass this layout id to
 * ViewDataBinding. The overloads without a component supply DataBindingUtil's default one and
 * delegate to the overloads that take a component.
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

public abstract class LogActivityGuideLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  public LogActivityGuideLoginBinding(DataBindingComponent _bindingComponent, View _root,
      TextView loginText) {
    // Zero observable local fields are declared, so this binding watches no data.
    super((Object) _bindingComponent, _root, 0);
    this.tvLogin = loginText;
  }

  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component, and the deprecated overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityGuideLoginBinding>inflateInternal(inflater, R.layout.log_activity_guide_login, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so the caller places it.
    return ViewDataBinding.<LogActivityGuideLoginBinding>inflateInternal(inflater, R.layout.log_activity_guide_login, null, false, component);
  }

  public static LogActivityGuideLoginBinding bind(@NonNull View view) {
    // The view passed in must come from log_activity_guide_login, because the result is cast to
    // this type.
    return (LogActivityGuideLoginBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_guide_login);
  }
}
