/*
 * Gives typed access to the views of the device_layout_dial_widget_selector layout. The inflate
 * overloads build a new view tree from that layout, and bind wraps a tree that is already
 * inflated. Each route ends in a ViewDataBinding call that returns the binding for the layout, and
 * that binding's constructor stores the found views in final fields. Callers then read the
 * RecyclerViews, text views and other views straight from those fields.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceLayoutDialWidgetSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView deviceTextView40;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final RecyclerView styleRecycler;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final TextView styleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  /**
   * Receives each view already located in the tree. The arguments map one-to-one to the final
   * fields, so a subclass must pass them in this order.
   */
  public DeviceLayoutDialWidgetSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout contentLayout, TextView deviceTextView40,
      ImageView expandImage, RecyclerView colorRecycler, RecyclerView styleRecycler,
      RecyclerView typeRecycler, RelativeLayout tagLayout, TextView styleText, TextView titleText,
      View lineView) {
    // The last argument 0 tells ViewDataBinding that no observable local fields are reserved for
    // this binding.
    super((Object) _bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.deviceTextView40 = deviceTextView40;
    this.expandImage = expandImage;
    this.colorRecycler = colorRecycler;
    this.styleRecycler = styleRecycler;
    this.typeRecycler = typeRecycler;
    this.tagLayout = tagLayout;
    this.styleText = styleText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @NonNull
  public static DeviceLayoutDialWidgetSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutDialWidgetSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout params, and root may be null.
    return ViewDataBinding.<DeviceLayoutDialWidgetSelectorBinding>inflateInternal(inflater, R.layout.device_layout_dial_widget_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutDialWidgetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutDialWidgetSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached and without parent layout
    // params.
    return ViewDataBinding.<DeviceLayoutDialWidgetSelectorBinding>inflateInternal(inflater, R.layout.device_layout_dial_widget_selector, null, false, component);
  }

  public static DeviceLayoutDialWidgetSelectorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated device_layout_dial_widget_selector tree, and the
    // cast assumes the returned binding is of this type.
    return (DeviceLayoutDialWidgetSelectorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_layout_dial_widget_selector);
  }
}
