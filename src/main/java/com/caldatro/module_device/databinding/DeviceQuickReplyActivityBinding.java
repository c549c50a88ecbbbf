/*
 * Gives typed access to the six views of the device_quick_reply_activity layout: a title bar, a
 * switch row with a custom check box, a list, and an add text view inside a frame. Instances come
 * from the inflate overloads, which inflate that layout with an optional parent, or from bind on a
 * view already inflated from it. The concrete subclass hands over the views through its
 * constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.view.CustomCheckBox;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceQuickReplyActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CustomCheckBox cbReplyButton;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * The parameters follow field declaration order, and each view reference is fixed once passed
   * here.
   */
  public DeviceQuickReplyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAdd, CustomCheckBox cbReplyButton, FrameLayout flAdd,
      LinearLayout llSwitch, RecyclerView rvList, TitleBarLayout titleBar) {
    // No observed fields are registered, so a rebind is scheduled only when the binding is
    // invalidated explicitly.
    super((Object) _bindingComponent, _root, 0);
    this.btnAdd = btnAdd;
    this.cbReplyButton = cbReplyButton;
    this.flAdd = flAdd;
    this.llSwitch = llSwitch;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads take this path, using the default component rather
    // than asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for the inflated root.
    return ViewDataBinding.<DeviceQuickReplyActivityBinding>inflateInternal(inflater, R.layout.device_quick_reply_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceQuickReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<DeviceQuickReplyActivityBinding>inflateInternal(inflater, R.layout.device_quick_reply_activity, null, false, component);
  }

  public static DeviceQuickReplyActivityBinding bind(@NonNull View view) {
    // The cast relies on the view coming from device_quick_reply_activity, whose layout id selects
    // the concrete binding.
    return (DeviceQuickReplyActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_quick_reply_activity);
  }
}
