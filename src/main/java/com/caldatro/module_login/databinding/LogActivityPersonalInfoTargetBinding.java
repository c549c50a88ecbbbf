/*
 * Abstract view holder for the personal-info target layout, exposing its three value rows, their
 * value texts and the continue button as final fields. The static inflate overloads create the
 * layout from an inflater, either into an optional parent or standalone, and bind wraps a view
 * that is already inflated. Each of them goes through the data binding library with the default
 * component, and the concrete subclass supplies the binding logic.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityPersonalInfoTargetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llStepValue;

  @NonNull
  public final LinearLayoutCompat llCalValue;

  @NonNull
  public final LinearLayoutCompat llDurationValue;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvContinue;

  public LogActivityPersonalInfoTargetBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat llStepValue, LinearLayoutCompat llCalValue,
      LinearLayoutCompat llDurationValue, TextView tvStepValue, TextView tvCalValue,
      TextView tvDurationValue, TextView tvContinue) {
    // Passes zero as the count of observed local fields, so the library tracks no observable
    // values for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.llStepValue = llStepValue;
    this.llCalValue = llCalValue;
    this.llDurationValue = llDurationValue;
    this.tvStepValue = tvStepValue;
    this.tvCalValue = tvCalValue;
    this.tvDurationValue = tvDurationValue;
    this.tvContinue = tvContinue;
  }

  /**
   * Inflates the layout under root; with attachToRoot false, the parent only supplies layout
   * parameters and the caller attaches the view itself.
   */
  @NonNull
  public static LogActivityPersonalInfoTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoTargetBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_target, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LogActivityPersonalInfoTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoTargetBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_target, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the binding the library returns is cast to this
   * type.
   */
  public static LogActivityPersonalInfoTargetBinding bind(@NonNull View view) {
    return (LogActivityPersonalInfoTargetBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_personal_info_target);
  }
}
