/*
 * Declares the typed view handles for the fragment_consume_details_week layout and the static
 * factories that build them. Six handles come from the concrete subclass: three nested bindings, a
 * container, the bar chart and a text view. A seventh, the rank statistics view, is looked up
 * under the root inside the constructor. Overloads that take no component use DataBindingUtil's
 * default one. Every inflate path ends in ViewDataBinding.inflateInternal with this layout ID, and
 * bind wraps a view already inflated from it.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.RankStatisticsView;
import com.caldatro.module_home.wight.YMWDDetailsBarChart;
import com.brarivia.hayloufun.R;

public abstract class FragmentConsumeDetailsWeekBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final RelativeLayout sleepTimeNightLayout;

  @NonNull
  public final YMWDDetailsBarChart detailsBarChart;

  @NonNull
  public final TextView consumeValueView;

  @NonNull
  public final RankStatisticsView rankStatisticsView;

  public FragmentConsumeDetailsWeekBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding,
      ItemDetailsBarLayoutBinding barLayoutBinding, RelativeLayout sleepTimeNightLayout,
      YMWDDetailsBarChart detailsBarChart, TextView consumeValueView) {
    // The 3 reserves one local observer slot for each nested binding. The subclass's onFieldChange
    // handles changes from those slots.
    super((Object) _bindingComponent, _root, 3);
    this.topTitleBinding = topTitleBinding;
    this.consumeTotalBinding = consumeTotalBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.detailsBarChart = detailsBarChart;
    this.consumeValueView = consumeValueView;
    // Found by ID under the root rather than passed in. findViewById returns null when no
    // descendant carries that ID.
    this.rankStatisticsView = _root.findViewById(R.id.rankStatisticsView);
  }

  @NonNull
  public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go directly to the inflater. With attachToRoot false, the view comes
    // back without being added to root.
    return ViewDataBinding.<FragmentConsumeDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_consume_details_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentConsumeDetailsWeekBinding>inflateInternal(inflater, R.layout.fragment_consume_details_week, null, false, component);
  }

  /**
   * Uses the default component. The view must have been inflated from this same layout for the
   * cast to hold.
   */
  public static FragmentConsumeDetailsWeekBinding bind(@NonNull View view) {
    return (FragmentConsumeDetailsWeekBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_consume_details_week);
  }
}
