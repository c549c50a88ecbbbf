/*
 * Abstract data-binding holder for the target-setting fragment layout, exposing five views as
 * final fields: three text views, a NumberTextView and a WheelView. Every inflate overload routes
 * to ViewDataBinding.inflateInternal with R.layout.sports_fg_target_setting, and bind wraps a view
 * that is already inflated. The concrete subclass holds the dirty-flag state.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public abstract class SportsFgTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView customText;

  @NonNull
  public final NumberTextView numberText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final WheelView wheelView;

  public SportsFgTargetSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView customText, TextView unitText, TextView valueText, NumberTextView numberText,
      WheelView wheelView) {
    // The parameter order (custom, unit, value, number, wheel) differs from the order the fields
    // are declared in. The subclass passes its arguments through in exactly this order, so
    // swapping two would bind the wrong views to the fields.
    super((Object) _bindingComponent, _root, 0);
    this.customText = customText;
    this.numberText = numberText;
    this.unitText = unitText;
    this.valueText = valueText;
    this.wheelView = wheelView;
  }

  @NonNull
  public static SportsFgTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument overload, so root
    // and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFgTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFgTargetSettingBinding>inflateInternal(inflater, R.layout.sports_fg_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFgTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFgTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFgTargetSettingBinding>inflateInternal(inflater, R.layout.sports_fg_target_setting, null, false, component);
  }

  public static SportsFgTargetSettingBinding bind(@NonNull View view) {
    // DataBindingUtil chooses the binding for the view by the layout id, and the result is cast to
    // this abstract type.
    return (SportsFgTargetSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sports_fg_target_setting);
  }
}
