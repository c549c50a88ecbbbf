/*
 * Holds typed references to the views of device_alarm_list, with the empty-state block kept as a
 * nested binding, plus the inflate and bind factories for that layout. The short factory overloads
 * add the default DataBindingComponent and defer to the deprecated ones, which call
 * ViewDataBinding.inflateInternal.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

@SuppressWarnings("unchecked")
public abstract class DeviceAlarmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * Kept as a plain View, because the subclass finds it by id rather than as an include with its
   * own binding.
   */
  @NonNull
  public final View includeBleError;

  /**
   * Nested binding for the empty-state layout; the subclass tracks it as observed field 0.
   */
  @NonNull
  public final DeviceLayoutEmptyAlarmBinding emptyAlarmBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  public DeviceAlarmListBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAdd, FrameLayout flAdd, View includeBleError,
      DeviceLayoutEmptyAlarmBinding emptyAlarmBinding, RecyclerView recyclerView,
      TitleBarLayout titleBar) {
    // There is 1 local field to observe: the empty-alarm binding.
    super((Object) _bindingComponent, _root, 1);
    this.btnAdd = btnAdd;
    this.flAdd = flAdd;
    this.includeBleError = includeBleError;
    this.emptyAlarmBinding = emptyAlarmBinding;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout id.
    return ViewDataBinding.<DeviceAlarmListBinding>inflateInternal(inflater, R.layout.device_alarm_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<DeviceAlarmListBinding>inflateInternal(inflater, R.layout.device_alarm_list, null, false, component);
  }

  public static DeviceAlarmListBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from device_alarm_list.
    return (DeviceAlarmListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_alarm_list);
  }
}
