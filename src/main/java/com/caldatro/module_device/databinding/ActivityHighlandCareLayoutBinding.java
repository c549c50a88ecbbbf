/*
 * Gives typed access to activity_highland_care_layout: the cbAutoMonitor CustomCheckBox,
 * includeBleError kept as a plain View, and the title section as a nested
 * DeviceIncludeTitleBinding. The inflate overloads and bind all resolve to this layout id, using
 * the default component unless one is passed. Unlike its neighbours, this binding reserves one
 * observable local field, which the subclass uses to hear about changes in the nested title
 * binding.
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

import com.caldatro.haylou.view.CustomCheckBox;
import com.brarivia.hayloufun.R;

public abstract class ActivityHighlandCareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox cbAutoMonitor;

  /**
   * Typed as a plain View, so this class gives no access to its children.
   */
  @NonNull
  public final View includeBleError;

  @NonNull
  public final DeviceIncludeTitleBinding deviceIncludeTitle;

  public ActivityHighlandCareLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      CustomCheckBox cbAutoMonitor, View includeBleError,
      DeviceIncludeTitleBinding deviceIncludeTitle) {
    // 1 reserves local field id 0, which the subclass's onFieldChange maps to deviceIncludeTitle.
    super((Object) _bindingComponent, _root, 1);
    this.cbAutoMonitor = cbAutoMonitor;
    this.includeBleError = includeBleError;
    this.deviceIncludeTitle = deviceIncludeTitle;
  }

  @NonNull
  public static ActivityHighlandCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighlandCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityHighlandCareLayoutBinding>inflateInternal(inflater, R.layout.activity_highland_care_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHighlandCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighlandCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached.
    return ViewDataBinding.<ActivityHighlandCareLayoutBinding>inflateInternal(inflater, R.layout.activity_highland_care_layout, null, false, component);
  }

  public static ActivityHighlandCareLayoutBinding bind(@NonNull View view) {
    // Finds the binding for a tree inflated from activity_highland_care_layout.
    return (ActivityHighlandCareLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_highland_care_layout);
  }
}
