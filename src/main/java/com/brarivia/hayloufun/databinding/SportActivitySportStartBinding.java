/*
 * Declares the data-binding type for the sport start screen. It holds three included bindings
 * (countdown, data mode and map mode) and three RelativeLayout containers. Every inflate overload
 * routes to ViewDataBinding.inflateInternal with the sport_activity_sport_start layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). bind attaches
 * to an already inflated view with that same layout id. The concrete subclass supplies the
 * rebinding logic.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class SportActivitySportStartBinding extends ViewDataBinding {
  /**
   * Binding for the included countdown layout; the subclass tracks it as observed field 0.
   */
  @NonNull
  public final SportsActivityCountDownTimeBinding countDownTimeBinding;

  /**
   * Binding for the included data-mode layout; the subclass tracks it as observed field 1.
   */
  @NonNull
  public final SportIncludeSportStartDataModeBinding dataModeBinding;

  /**
   * Binding for the included map-mode layout; the subclass tracks it as observed field 2.
   */
  @NonNull
  public final SportIncludeSportStartMapModeBinding mapModeBinding;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  /**
   * Fields are assigned from parameters in the same order they are declared, so callers must pass
   * the three include bindings before the three containers.
   */
  public SportActivitySportStartBinding(DataBindingComponent component, View view,
      SportsActivityCountDownTimeBinding countDownTimeBinding,
      SportIncludeSportStartDataModeBinding dataModeBinding,
      SportIncludeSportStartMapModeBinding mapModeBinding, RelativeLayout firstLayout,
      RelativeLayout secondLayout, RelativeLayout thirdLayout) {
    // The 3 tells the base class how many observable local fields to track, matching the three
    // included bindings reported through onFieldChange.
    super((Object) component, view, 3);
    this.countDownTimeBinding = countDownTimeBinding;
    this.dataModeBinding = dataModeBinding;
    this.mapModeBinding = mapModeBinding;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the preferred form; it forwards to the deprecated overload with the default
    // component, so both produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sport_activity_sport_start layout under root and returns the
    // binding for it; attachToRoot true needs a non-null root.
    return ViewDataBinding.<SportActivitySportStartBinding>inflateInternal(inflater, R.layout.sport_activity_sport_start, root, attachToRoot, component);
  }

  @NonNull
  public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the caller must add the returned
    // root to a view tree.
    return ViewDataBinding.<SportActivitySportStartBinding>inflateInternal(inflater, R.layout.sport_activity_sport_start, null, false, component);
  }

  public static SportActivitySportStartBinding bind(@NonNull View view) {
    // ViewDataBinding.bind resolves the binding for this view and layout id, and the result is
    // cast to this type; a view from a different layout can make the cast fail.
    return (SportActivitySportStartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_activity_sport_start);
  }
}
