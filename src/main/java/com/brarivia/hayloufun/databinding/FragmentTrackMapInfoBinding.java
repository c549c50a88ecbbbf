/*
 * Declares the typed view fields of the track map info layout on top of ViewDataBinding: the
 * distance, ascent and descent text, a line chart with its x-axis row and end label, and an input
 * button. The constructor stores the views it is given. The static inflate and bind overloads all
 * hand R.layout.fragment_track_map_info to ViewDataBinding, which produces the concrete binding.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentTrackMapInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInputTrack;

  @NonNull
  public final LinearLayout chartBottomDayXAxis;

  @NonNull
  public final CommonLineChart chartView;

  @NonNull
  public final LinearLayout llAscent;

  @NonNull
  public final LinearLayout llDescent;

  @NonNull
  public final TextView tvAscent;

  @NonNull
  public final TextView tvAscentUnit;

  @NonNull
  public final TextView tvChartEnd;

  @NonNull
  public final TextView tvDescent;

  @NonNull
  public final TextView tvDescentUnit;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  public FragmentTrackMapInfoBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnInputTrack, LinearLayout chartBottomDayXAxis, CommonLineChart chartView,
      LinearLayout llAscent, LinearLayout llDescent, TextView tvAscent, TextView tvAscentUnit,
      TextView tvChartEnd, TextView tvDescent, TextView tvDescentUnit, TextView tvDistanceUnit,
      TextView tvDistanceValue) {
    // The final 0 tells ViewDataBinding that this binding has no observable local fields, which
    // matches an onFieldChange that never reacts.
    super((Object) _bindingComponent, _root, 0);
    this.btnInputTrack = btnInputTrack;
    this.chartBottomDayXAxis = chartBottomDayXAxis;
    this.chartView = chartView;
    this.llAscent = llAscent;
    this.llDescent = llDescent;
    this.tvAscent = tvAscent;
    this.tvAscentUnit = tvAscentUnit;
    this.tvChartEnd = tvChartEnd;
    this.tvDescent = tvDescent;
    this.tvDescentUnit = tvDescentUnit;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
  }

  @NonNull
  public static FragmentTrackMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<FragmentTrackMapInfoBinding>inflateInternal(inflater, R.layout.fragment_track_map_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree is created standalone.
    return ViewDataBinding.<FragmentTrackMapInfoBinding>inflateInternal(inflater, R.layout.fragment_track_map_info, null, false, component);
  }

  public static FragmentTrackMapInfoBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a fragment_track_map_info layout.
    return (FragmentTrackMapInfoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_track_map_info);
  }
}
