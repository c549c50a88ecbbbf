/*
 * Binds the device screen layout, device_fragment_v2. It keeps references to the title bar, the
 * device header and battery views, the settings list, the MAC row, the unbind and empty-state
 * views, and two nested bindings for included layouts. Twenty-two views arrive through the
 * constructor. tvOther, flDeviceInfo and layoutDeviceType are looked up under the root afterward,
 * so a subclass must pass the root before these lookups can work. The factory overloads that omit
 * a component supply DataBindingUtil's default and forward to the deprecated overloads, which call
 * inflateInternal with this layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.view.RoundedProgressBar;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddDevice;

  @NonNull
  public final TextView btnUnbind;

  /**
   * A nested binding rather than a view; the concrete class watches it as local field 0 and runs
   * its bindings on each pass.
   */
  @NonNull
  public final DeviceIncludeDialCenterV4Binding dialCenter;

  @NonNull
  public final ImageView ivDeviceArrow;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivEmptyGuide;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llDeviceBattery;

  @NonNull
  public final LinearLayout llDeviceMac;

  @NonNull
  public final LinearLayout llWatchUnBind;

  @NonNull
  public final RoundedProgressBar progressBattery;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final RelativeLayout rlDeviceLayout;

  @NonNull
  public final RelativeLayout rlEmptyDevice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvDeviceBattery;

  @NonNull
  public final TextView tvDeviceBatterySave;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final FrameLayout flDeviceInfo;

  /**
   * Built from a view found by id inside the constructor instead of being passed in, so it exists
   * only once the root has been searched.
   */
  @NonNull
  public final DeviceLayoutDeviceTypeBinding layoutDeviceType;

  /**
   * Many neighbouring parameters share a type, such as the five TextViews at the end. Swapping any
   * of them still compiles but points fields at the wrong views, so the order must match exactly.
   */
  public DeviceFragmentV2Binding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAddDevice, TextView btnUnbind,
      DeviceIncludeDialCenterV4Binding dialCenter, ImageView ivDeviceArrow, ImageView ivDeviceIcon,
      ImageView ivEmptyGuide, ImageView ivTopBg, LinearLayout llDeviceBattery,
      LinearLayout llDeviceMac, LinearLayout llWatchUnBind, RoundedProgressBar progressBattery,
      RecyclerView recyclerViewSetting, ConstraintLayout rootConstraint,
      RelativeLayout rlDeviceLayout, RelativeLayout rlEmptyDevice, NestedScrollView scrollView,
      TitleBarLayout titleBar, TextView tvDeviceBattery, TextView tvDeviceBatterySave,
      TextView tvDeviceMac, TextView tvDeviceName, TextView tvDeviceStatus) {
    // One observable local field is declared, and the concrete class uses id 0 for dialCenter.
    super((Object) _bindingComponent, _root, 1);
    this.btnAddDevice = btnAddDevice;
    this.btnUnbind = btnUnbind;
    this.dialCenter = dialCenter;
    this.ivDeviceArrow = ivDeviceArrow;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivEmptyGuide = ivEmptyGuide;
    this.ivTopBg = ivTopBg;
    this.llDeviceBattery = llDeviceBattery;
    this.llDeviceMac = llDeviceMac;
    this.llWatchUnBind = llWatchUnBind;
    this.progressBattery = progressBattery;
    this.recyclerViewSetting = recyclerViewSetting;
    this.rootConstraint = rootConstraint;
    this.rlDeviceLayout = rlDeviceLayout;
    this.rlEmptyDevice = rlEmptyDevice;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvDeviceBattery = tvDeviceBattery;
    this.tvDeviceBatterySave = tvDeviceBatterySave;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    // findViewById searches _root and all its descendants and returns null when no view carries
    // the id. These three fields therefore depend on the layout containing tvOther, flDeviceInfo
    // and layoutDeviceType.
    this.tvOther = _root.findViewById(R.id.tvOther);
    this.flDeviceInfo = _root.findViewById(R.id.flDeviceInfo);
    // The view found by id is wrapped with DeviceLayoutDeviceTypeBinding.bind, so that nested
    // binding is created here rather than handed in.
    this.layoutDeviceType = DeviceLayoutDeviceTypeBinding.bind(_root.findViewById(R.id.layoutDeviceType));
  }

  @NonNull
  public static DeviceFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null parent still provides layout params for the root.
    return ViewDataBinding.<DeviceFragmentV2Binding>inflateInternal(inflater, R.layout.device_fragment_v2, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentV2Binding>inflateInternal(inflater, R.layout.device_fragment_v2, null, false, component);
  }

  public static DeviceFragmentV2Binding bind(@NonNull View view) {
    // Binds an existing view using the default component and this layout id, then casts the
    // result.
    return (DeviceFragmentV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_v2);
  }
}
