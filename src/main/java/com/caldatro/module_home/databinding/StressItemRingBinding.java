/*
 * Abstract data-binding class for the stress_item_ring layout, exposing a RoundRateView ring and
 * four TextViews as final fields. All inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout's resource ID, and bind goes through
 * ViewDataBinding.bind; each casts the result to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), while the two that take one are
 * deprecated.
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

import com.caldatro.module_home.stress.view.RoundRateView;
import com.brarivia.hayloufun.R;

public abstract class StressItemRingBinding extends ViewDataBinding {
  @NonNull
  public final RoundRateView ringView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType2Value;

  @NonNull
  public final TextView tvType3Value;

  @NonNull
  public final TextView tvType4Value;

  public StressItemRingBinding(DataBindingComponent _bindingComponent, View _root,
      RoundRateView ringView, TextView tvTitle, TextView tvType2Value, TextView tvType3Value,
      TextView tvType4Value) {
    // The 0 passed here is the local field count, so this binding observes no fields of its own.
    super((Object) _bindingComponent, _root, 0);
    this.ringView = ringView;
    this.tvTitle = tvTitle;
    this.tvType2Value = tvType2Value;
    this.tvType3Value = tvType3Value;
    this.tvType4Value = tvType4Value;
  }

  @NonNull
  public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then shares the deprecated overload's inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no LayoutParams from a
    // container.
    return ViewDataBinding.<StressItemRingBinding>inflateInternal(inflater, R.layout.stress_item_ring, null, false, component);
  }

  @NonNull
  public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root, which must then be non-null.
    return ViewDataBinding.<StressItemRingBinding>inflateInternal(inflater, R.layout.stress_item_ring, root, attachToRoot, component);
  }

  public static StressItemRingBinding bind(@NonNull View view) {
    // The view passed in must be this layout's root; the layout ID tells ViewDataBinding.bind
    // which binding to build.
    return (StressItemRingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stress_item_ring);
  }
}
