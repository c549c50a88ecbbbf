/*
 * Typed handle for the dial layout, holding its TabLayout and ViewPager2 as final fields filled in
 * by the constructor. Callers get an instance from inflate, which creates the views from
 * device_activity_dial, or from bind, which wraps views already inflated from that layout. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityDialBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; the subclass must pass the mapped TabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Set alongside tabLayout, and both are assigned only in the constructor.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public DeviceActivityDialBinding(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // 0 local fields: the layout observes no data, so only view references are kept.
    super((Object) _bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root. false lets a non-null root supply only layout
    // parameters.
    return ViewDataBinding.<DeviceActivityDialBinding>inflateInternal(inflater, R.layout.device_activity_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<DeviceActivityDialBinding>inflateInternal(inflater, R.layout.device_activity_dial, null, false, component);
  }

  public static DeviceActivityDialBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from device_activity_dial.
    return (DeviceActivityDialBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_dial);
  }
}
