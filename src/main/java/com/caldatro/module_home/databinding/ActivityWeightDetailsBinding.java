/*
 * Exposes six views of layout activity_weight_details as final typed fields: a ruler value picker,
 * a title bar, three text views and a weight bar view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. The shorter forms supply the default
 * binding component, a null parent or attachToRoot false. bind wraps a tree that is already
 * inflated, and the constructor takes view references that the concrete subclass pulls from its
 * bindings array.
 */
package com.caldatro.module_home.databinding;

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
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.WeightBarView;
import com.brarivia.hayloufun.R;

public abstract class ActivityWeightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RulerValuePicker rulerValuePicker;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBMIValue;

  @NonNull
  public final TextView tvHomeWeightValue;

  @NonNull
  public final TextView tvWeightState;

  @NonNull
  public final WeightBarView weightBarView;

  public ActivityWeightDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      RulerValuePicker rulerValuePicker, TitleBarLayout titleBar,
      TextView tvBMIValue, TextView tvHomeWeightValue, TextView tvWeightState,
      WeightBarView weightBarView) {
    // No observable local fields, hence 0.
    super((Object) _bindingComponent, _root, 0);
    this.rulerValuePicker = rulerValuePicker;
    this.titleBar = titleBar;
    this.tvBMIValue = tvBMIValue;
    this.tvHomeWeightValue = tvHomeWeightValue;
    this.tvWeightState = tvWeightState;
    this.weightBarView = weightBarView;
  }

  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated component-taking overload is the only path
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightDetailsBinding>inflateInternal(inflater, R.layout.activity_weight_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller adds
    // it to a hierarchy.
    return ViewDataBinding.<ActivityWeightDetailsBinding>inflateInternal(inflater, R.layout.activity_weight_details, null, false, component);
  }

  public static ActivityWeightDetailsBinding bind(@NonNull View view) {
    // Returns the binding for a view tree already inflated from activity_weight_details.
    return (ActivityWeightDetailsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_details);
  }
}
