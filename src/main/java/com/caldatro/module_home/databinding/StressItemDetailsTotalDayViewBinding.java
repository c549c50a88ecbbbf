/*
 * Abstract data-binding class for the stress_item_details_total_day_view layout, exposing eight
 * TextViews as final fields that the constructor fills. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource ID, and bind goes through
 * ViewDataBinding.bind with the same ID; each casts the result to this type. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the binding component. The deprecated
 * overloads accept any component object from the caller.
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

import com.brarivia.hayloufun.R;

public abstract class StressItemDetailsTotalDayViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpo2And;

  @NonNull
  public final TextView tvSpo2MaxValue;

  @NonNull
  public final TextView tvSpo2MinMax;

  @NonNull
  public final TextView tvSpo2MinValue;

  @NonNull
  public final TextView tvSpo2MinValueUnit;

  @NonNull
  public final TextView tvSpo2New;

  @NonNull
  public final TextView tvSpo2NewValue;

  @NonNull
  public final TextView tvSpo2NewValueUnit;

  public StressItemDetailsTotalDayViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvSpo2And, TextView tvSpo2MaxValue, TextView tvSpo2MinMax,
      TextView tvSpo2MinValue, TextView tvSpo2MinValueUnit, TextView tvSpo2New,
      TextView tvSpo2NewValue, TextView tvSpo2NewValueUnit) {
    // The final argument, 0, is the local field count passed to ViewDataBinding, so no
    // observable-field listeners are set up for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.tvSpo2And = tvSpo2And;
    this.tvSpo2MaxValue = tvSpo2MaxValue;
    this.tvSpo2MinMax = tvSpo2MinMax;
    this.tvSpo2MinValue = tvSpo2MinValue;
    this.tvSpo2MinValueUnit = tvSpo2MinValueUnit;
    this.tvSpo2New = tvSpo2New;
    this.tvSpo2NewValue = tvSpo2NewValue;
    this.tvSpo2NewValueUnit = tvSpo2NewValueUnit;
  }

  @NonNull
  public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no LayoutParams from
    // any container.
    return ViewDataBinding.<StressItemDetailsTotalDayViewBinding>inflateInternal(inflater, R.layout.stress_item_details_total_day_view, null, false, component);
  }

  @NonNull
  public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StressItemDetailsTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, which must then be non-null.
    return ViewDataBinding.<StressItemDetailsTotalDayViewBinding>inflateInternal(inflater, R.layout.stress_item_details_total_day_view, root, attachToRoot, component);
  }

  public static StressItemDetailsTotalDayViewBinding bind(@NonNull View view) {
    // The view must be the root of this layout; ViewDataBinding.bind resolves the binding for the
    // layout ID given here, and the result is cast to this type.
    return (StressItemDetailsTotalDayViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stress_item_details_total_day_view);
  }
}
