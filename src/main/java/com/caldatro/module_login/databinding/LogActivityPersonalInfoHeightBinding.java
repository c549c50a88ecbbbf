/*
 * Gives typed access to the ruler picker from com.syrinia.rulerpicker and three text views of
 * log_activity_personal_info_height. It also provides static helpers that inflate or bind that
 * layout. Inflation goes through ViewDataBinding.inflateInternal, and overloads that take no
 * component use DataBindingUtil's default one. The views arrive through the constructor from the
 * subclass and are kept in final fields.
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

import com.syrinia.rulerpicker.VerticalRulerValuePicker;
import com.brarivia.hayloufun.R;

public abstract class LogActivityPersonalInfoHeightBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRulerValuePicker heightVerticalRulerValuePicker;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always wraps
    // log_activity_personal_info_height.
    return ViewDataBinding.<LogActivityPersonalInfoHeightBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_height, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the view comes back detached for the caller to place.
    return ViewDataBinding.<LogActivityPersonalInfoHeightBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_height, null, false, component);
  }

  public static LogActivityPersonalInfoHeightBinding bind(@NonNull View view) {
    // Gets the binding for an already inflated view of this layout. The cast assumes the layout id
    // matches.
    return (LogActivityPersonalInfoHeightBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_personal_info_height);
  }

  public LogActivityPersonalInfoHeightBinding(DataBindingComponent _bindingComponent, View _root,
      VerticalRulerValuePicker heightVerticalRulerValuePicker, TextView tvHeightValue,
      TextView tvHeightUnit, TextView tvTitle) {
    // No observable fields are registered, so this binding never rebinds because of field changes.
    super((Object) _bindingComponent, _root, 0);
    this.heightVerticalRulerValuePicker = heightVerticalRulerValuePicker;
    this.tvHeightValue = tvHeightValue;
    this.tvHeightUnit = tvHeightUnit;
    this.tvTitle = tvTitle;
  }
}
