/*
 * Holds the two text views of log_activity_personal_info_setting and the static helpers that
 * inflate or bind that layout through the data binding runtime. All inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, taking DataBindingUtil's default component
 * when none is given. bind wraps views that already exist. The constructor stores the two views
 * and registers no observable fields.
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

public abstract class LogActivityPersonalInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, filling in the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoSettingBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<LogActivityPersonalInfoSettingBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_setting, null, false, component);
  }

  public static LogActivityPersonalInfoSettingBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from this layout, whose id the runtime uses to choose the
    // binding class.
    return (LogActivityPersonalInfoSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_personal_info_setting);
  }

  public LogActivityPersonalInfoSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvContinue, TextView tvSkip) {
    // Zero observable local fields, so nothing in this binding changes in response to data.
    super((Object) _bindingComponent, _root, 0);
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
  }
}
