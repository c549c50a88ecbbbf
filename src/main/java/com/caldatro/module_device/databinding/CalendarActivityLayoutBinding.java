/*
 * Declares the calendar screen's binding, which holds a checkbox, a text view, a plain View and a
 * nested title binding, with static ways to inflate calendar_activity_layout or bind to an
 * existing instance of it. Inflate overloads without a component resolve the default one and
 * delegate to the deprecated variants, which do the actual inflation.
 */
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

import com.caldatro.haylou.view.CustomCheckBox;
import com.brarivia.hayloufun.R;

public abstract class CalendarActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox cbAutoMonitor;

  @NonNull
  public final TextView deviceTextView19;

  @NonNull
  public final View includeBleError;

  /**
   * Holds the binding of the included title layout rather than a view; that layout's root sits
   * inside this layout's tree.
   */
  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  public CalendarActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      CustomCheckBox cbAutoMonitor, TextView deviceTextView19,
      View includeBleError, DeviceIncludeTitleBinding includeTitle) {
    // The 1 reserves one observable field slot, which the implementation uses to watch
    // includeTitle.
    super((Object) _bindingComponent, _root, 1);
    this.cbAutoMonitor = cbAutoMonitor;
    this.deviceTextView19 = deviceTextView19;
    this.includeBleError = includeBleError;
    this.includeTitle = includeTitle;
  }

  @NonNull
  public static CalendarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarActivityLayoutBinding>inflateInternal(inflater, R.layout.calendar_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent, so no parent layout params are produced for the XML
    // root.
    return ViewDataBinding.<CalendarActivityLayoutBinding>inflateInternal(inflater, R.layout.calendar_activity_layout, null, false, component);
  }

  public static CalendarActivityLayoutBinding bind(@NonNull View view) {
    // The layout id tells the base class which binding type to create for view.
    return (CalendarActivityLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.calendar_activity_layout);
  }
}
