/*
 * Declares the typed view holder for the AI health analysis screen layout. The holder gathers the
 * app bar, the top background container, the list, the no-data panel, the title bar, the two
 * header texts and the included summary binding into final fields. The static inflate overloads
 * and bind resolve views against the same layout resource, and the data binding runtime builds the
 * concrete instance.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class HomeAiHealthAnalysisActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout topBgContainer;

  /**
   * Binding for the included summary layout, held as a nested binding rather than as a view.
   */
  @NonNull
  public final ItemAiHealthLayoutBinding summaryBinding;

  /**
   * The field name differs from its constructor parameter, noDataLayout. Both refer to the same
   * panel.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoScaleTextView timeText;

  public HomeAiHealthAnalysisActivityBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, FrameLayout topBgContainer,
      ItemAiHealthLayoutBinding summaryBinding, LinearLayout noDataLayout,
      CoordinatorLayout coordinatorLayout, RecyclerView rvList, TitleBarLayout titleBar,
      TextView titleText, AutoScaleTextView timeText) {
    // Zero observed local fields: nothing in this layout is watched for change notifications, not
    // even the included summary binding.
    super((Object) _bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.topBgContainer = topBgContainer;
    this.summaryBinding = summaryBinding;
    this.llNodata = noDataLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @NonNull
  public static HomeAiHealthAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAiHealthAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<HomeAiHealthAnalysisActivityBinding>inflateInternal(inflater, R.layout.home_ai_health_analysis_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAiHealthAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless route through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAiHealthAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is left detached.
    return ViewDataBinding.<HomeAiHealthAnalysisActivityBinding>inflateInternal(inflater, R.layout.home_ai_health_analysis_activity, null, false, component);
  }

  public static HomeAiHealthAnalysisActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, cast to this holder type.
    return (HomeAiHealthAnalysisActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_ai_health_analysis_activity);
  }
}
