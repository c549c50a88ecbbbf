/*
 * Abstract view holder for the personal-info weight layout: a ruler picker, the weight value and
 * unit texts, a continue button and a weight/BMI view, each kept as a final field. The inflate
 * overloads build the layout with or without a parent, and bind attaches to an existing view. Each
 * path goes through the data binding library's default component and yields the concrete subclass.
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

import com.syrinia.rulerpicker.RulerValuePicker;
import com.caldatro.lib_common.view.WeightBmiView;
import com.brarivia.hayloufun.R;

public abstract class LogActivityPersonalInfoWeightBinding extends ViewDataBinding {
  @NonNull
  public final RulerValuePicker rulerValuePicker;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final WeightBmiView weightBmiView;

  public LogActivityPersonalInfoWeightBinding(DataBindingComponent _bindingComponent, View _root,
      RulerValuePicker rulerValuePicker, TextView tvWeightValue,
      TextView tvWeightUnit, TextView tvContinue, WeightBmiView weightBmiView) {
    // Zero observed local fields, which matches a subclass that ignores field changes.
    super((Object) _bindingComponent, _root, 0);
    this.rulerValuePicker = rulerValuePicker;
    this.tvWeightValue = tvWeightValue;
    this.tvWeightUnit = tvWeightUnit;
    this.tvContinue = tvContinue;
    this.weightBmiView = weightBmiView;
  }

  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component object; the three-argument version calls it with the
   * default component, so both produce the same kind of binding.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoWeightBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate but with a caller-supplied component; the view is created
   * without a parent and left unattached.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoWeightBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_weight, null, false, component);
  }

  /**
   * The view and this layout's resource id go to the library together with the default component,
   * and the result is cast to this type.
   */
  public static LogActivityPersonalInfoWeightBinding bind(@NonNull View view) {
    return (LogActivityPersonalInfoWeightBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_personal_info_weight);
  }
}
