package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityCantReceiveMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvTip;

  public ActivityCantReceiveMsgLayoutBinding(View _root, TextView tvContent, TextView tvReboot,
      TextView tvTip, DataBindingComponent bindingComponent, TitleBarLayout titleBar) {
    super((Object) bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvReboot = tvReboot;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityCantReceiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCantReceiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCantReceiveMsgLayoutBinding>inflateInternal(inflater, R.layout.activity_cant_receive_msg_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCantReceiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCantReceiveMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCantReceiveMsgLayoutBinding>inflateInternal(inflater, R.layout.activity_cant_receive_msg_layout, null, false, component);
  }

  public static ActivityCantReceiveMsgLayoutBinding bind(@NonNull View view) {
    return (ActivityCantReceiveMsgLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cant_receive_msg_layout);
  }
}
