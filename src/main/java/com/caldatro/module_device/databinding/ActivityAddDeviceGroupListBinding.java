package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityAddDeviceGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceAddGroupRv;

  @NonNull
  public final GroupErrorLayoutBinding errorLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  public ActivityAddDeviceGroupListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView deviceAddGroupRv, GroupErrorLayoutBinding errorLayout,
      TitleBarLayout titleBar) {
    super((Object) _bindingComponent, _root, 0);
    this.deviceAddGroupRv = deviceAddGroupRv;
    this.errorLayout = errorLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceGroupListBinding>inflateInternal(inflater, R.layout.activity_add_device_group_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceGroupListBinding>inflateInternal(inflater, R.layout.activity_add_device_group_list, null, false, component);
  }

  public static ActivityAddDeviceGroupListBinding bind(@NonNull View view) {
    return (ActivityAddDeviceGroupListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_device_group_list);
  }
}
