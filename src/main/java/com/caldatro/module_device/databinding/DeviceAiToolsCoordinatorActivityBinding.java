/*
 * Holds typed references to the app bar, coordinator layout, list, title bar and title text of
 * device_ai_tools_coordinator_activity, and provides the inflate and bind factories for that
 * layout. The short overloads pass the default DataBindingComponent to the deprecated ones. Every
 * overload ends in ViewDataBinding.inflateInternal with the same layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

@SuppressWarnings("unchecked")
public abstract class DeviceAiToolsCoordinatorActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here, from the view slots that the subclass collects.
   */
  public DeviceAiToolsCoordinatorActivityBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      RecyclerView rvList, TitleBarLayout titleBar, TextView tvTitle) {
    // 0 observed local fields: this layout has no included bindings or observables to watch.
    super((Object) _bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeviceAiToolsCoordinatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAiToolsCoordinatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAiToolsCoordinatorActivityBinding>inflateInternal(inflater, R.layout.device_ai_tools_coordinator_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAiToolsCoordinatorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAiToolsCoordinatorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<DeviceAiToolsCoordinatorActivityBinding>inflateInternal(inflater, R.layout.device_ai_tools_coordinator_activity, null, false, component);
  }

  public static DeviceAiToolsCoordinatorActivityBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from that layout.
    return (DeviceAiToolsCoordinatorActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_ai_tools_coordinator_activity);
  }
}
