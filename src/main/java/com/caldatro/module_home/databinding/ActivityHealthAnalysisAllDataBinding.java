/*
 * Base binding for a health-analysis list screen with a title area, a RecyclerView and a no-data
 * LinearLayout, each kept as a final field. Its static factories inflate
 * R.layout.activity_health_analysis_all_data, falling back to the default component when none is
 * given, or bind a view already inflated from that layout.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityHealthAnalysisAllDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameters arrive in the order the concrete subclass passes them: llNodata, recyclerView,
   * titleBar, titleLayout.
   */
  public ActivityHealthAnalysisAllDataBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout llNodata, RecyclerView recyclerView,
      TitleBarLayout titleBar, LinearLayout titleLayout) {
    // 0 local fields means nothing in this layout is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    this.llNodata = llNodata;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityHealthAnalysisAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthAnalysisAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityHealthAnalysisAllDataBinding>inflateInternal(inflater, R.layout.activity_health_analysis_all_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthAnalysisAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthAnalysisAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthAnalysisAllDataBinding>inflateInternal(inflater, R.layout.activity_health_analysis_all_data, null, false, component);
  }

  public static ActivityHealthAnalysisAllDataBinding bind(@NonNull View view) {
    // Creates the binding for an existing view, using the default component and this layout's id.
    return (ActivityHealthAnalysisAllDataBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_health_analysis_all_data);
  }
}
