/*
 * Declares the typed view holder for the fragment_sleep_statistics_v2 layout. Its final fields
 * expose the sleep bar chart, a ComposeView, the sleep-time text, the content ConstraintLayout and
 * three nested bindings for included layouts. Callers get an instance through an inflate overload
 * or bind, and each of these passes this layout's resource id to ViewDataBinding.
 * FragmentSleepStatisticsV2BindingImpl supplies the views through the constructor, and the fields
 * never change after that.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.v2.view.sleepstatistics.SleepStatisticsBarChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentSleepStatisticsV2Binding extends ViewDataBinding {
  /**
   * The sleep bar chart. The subclass fills it from binding slot 5, which its id map ties to
   * R.id.chartSleep.
   */
  @NonNull
  public final SleepStatisticsBarChart welteLin;

  @NonNull
  public final ComposeView composeView;

  /**
   * Binding of the included top-title layout, not a View; reach the title's own views through it.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleV2Binding topTitleBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ItemDetailsSleepMarkViewWithNapBinding markWithNapBinding;

  @NonNull
  public final ItemDetailsSleepMarkOnlyNapViewBinding markOnlyNapBinding;

  @NonNull
  public final TextView tvSleepTime;

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the new tree is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentSleepStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_sleep_statistics_v2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentSleepStatisticsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepStatisticsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepStatisticsV2Binding>inflateInternal(inflater, R.layout.fragment_sleep_statistics_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSleepStatisticsV2Binding bind(@NonNull View view) {
    return (FragmentSleepStatisticsV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sleep_statistics_v2);
  }

  public FragmentSleepStatisticsV2Binding(DataBindingComponent _bindingComponent, View _root,
      SleepStatisticsBarChart welteLin, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding topTitleBinding, ConstraintLayout contentLayout,
      ItemDetailsSleepMarkViewWithNapBinding markWithNapBinding,
      ItemDetailsSleepMarkOnlyNapViewBinding markOnlyNapBinding, TextView sleepTimeText) {
    // The 3 is the number of local observable fields, one per included binding, matching the ids 0
    // to 2 that the subclass's onFieldChange handles.
    super((Object) _bindingComponent, _root, 3);
    this.welteLin = welteLin;
    this.composeView = composeView;
    this.topTitleBinding = topTitleBinding;
    this.contentLayout = contentLayout;
    this.markWithNapBinding = markWithNapBinding;
    this.markOnlyNapBinding = markOnlyNapBinding;
    this.tvSleepTime = sleepTimeText;
  }
}
