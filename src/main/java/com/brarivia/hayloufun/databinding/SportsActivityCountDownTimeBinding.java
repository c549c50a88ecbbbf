/*
 * Defines the abstract data-binding holder for the countdown layout, and exposes its one text view
 * as a final field. Callers get an instance in one of two ways: from a static inflate overload,
 * each of which ends in ViewDataBinding.inflateInternal with the same layout id, or from bind on a
 * view that is already inflated. The concrete subclass below keeps the dirty-flag state.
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

import com.brarivia.hayloufun.R;

public abstract class SportsActivityCountDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberAnimText;

  public SportsActivityCountDownTimeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView numberAnimText) {
    // The trailing 0 is the number of observable local fields this binding tracks, and here it
    // tracks none.
    super((Object) _bindingComponent, _root, 0);
    this.numberAnimText = numberAnimText;
  }

  @NonNull
  public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and then defers to the four-argument overload, so
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SportsActivityCountDownTimeBinding>inflateInternal(inflater, R.layout.sports_activity_count_down_time, root, attachToRoot, component);
  }

  @NonNull
  public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached: the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsActivityCountDownTimeBinding>inflateInternal(inflater, R.layout.sports_activity_count_down_time, null, false, component);
  }

  public static SportsActivityCountDownTimeBinding bind(@NonNull View view) {
    // The layout id tells DataBindingUtil which binding to build for the view, and the result is
    // cast to this abstract type.
    return (SportsActivityCountDownTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sports_activity_count_down_time);
  }
}
