/*
 * Declares the view handles for the heart statistics screen, version two. It holds a bar chart, a
 * Compose host, a chart title row, an average label and a constraint container, plus two included
 * bindings: a top title and an SpO2 mark view. The static inflate and bind helpers all resolve to
 * the fragment_heart_details_statistics_v2 layout. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.v2.view.bar.CommonBarChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentHeartDetailsStatisticsV2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonBarChart chartView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleBinding;

  @NonNull
  public final LinearLayout llChartTitle;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ItemDetailsSpo2MarkViewBinding spo2MarkBinding;

  @NonNull
  public final TextView tvChartAvg;

  @NonNull
  public final TextView tvChartTitle;

  public FragmentHeartDetailsStatisticsV2Binding(DataBindingComponent _bindingComponent, View _root,
      CommonBarChart chartView, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleBinding, LinearLayout llChartTitle,
      ConstraintLayout chartLayout, ItemDetailsSpo2MarkViewBinding spo2MarkBinding,
      TextView tvChartAvg, TextView tvChartTitle) {
    // The 2 is the number of local observable slots, one per included binding; the implementation
    // routes slot 0 to the top title and slot 1 to the SpO2 mark.
    super((Object) _bindingComponent, _root, 2);
    this.chartView = chartView;
    this.composeView = composeView;
    this.topTitleBinding = topTitleBinding;
    this.llChartTitle = llChartTitle;
    this.chartLayout = chartLayout;
    this.spo2MarkBinding = spo2MarkBinding;
    this.tvChartAvg = tvChartAvg;
    this.tvChartTitle = tvChartTitle;
  }

  @NonNull
  public static FragmentHeartDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add it
    // to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form, but lets the caller supply a parent for layout parameters and
    // choose whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component as an untyped Object and hand it to
    // inflateInternal together with this screen's layout id. The non-deprecated overloads are thin
    // wrappers over them.
    return ViewDataBinding.<FragmentHeartDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_heart_details_statistics_v2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeartDetailsStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_heart_details_statistics_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartDetailsStatisticsV2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component, instead of
    // inflating a new one.
    return (FragmentHeartDetailsStatisticsV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_heart_details_statistics_v2);
  }

}
