/*
 * Gives typed access to the views of the device_fragment_diy_dial_dynamic layout: a nested
 * DeviceLayoutDynamicPreviewBinding, a BlurView with its BlurTarget, three RecyclerViews, four
 * WidgetSelectorView instances, a ProgressButton, image and text views, and a FrameLayout and
 * LinearLayout. Bindings are created by inflating the layout or by binding an existing view; the
 * component-less inflate overloads pass DataBindingUtil's default component to the deprecated
 * ones, which end in ViewDataBinding.inflateInternal with the layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.dial.dynamic.WidgetSelectorView;
import com.brarivia.hayloufun.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class DeviceFragmentDiyDialDynamicBinding extends ViewDataBinding {
  @NonNull
  public final DeviceLayoutDynamicPreviewBinding previewBinding;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView recyclerviewTimeColor;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView selectPic;

  @NonNull
  public final ImageView selectPicByAi;

  @NonNull
  public final WidgetSelectorView firstSelector;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final WidgetSelectorView secondSelector;

  @NonNull
  public final WidgetSelectorView thirdSelector;

  @NonNull
  public final WidgetSelectorView fourthSelector;

  /**
   * Parameter order differs from field order and repeats types: three RecyclerViews, three
   * TextViews, two ImageViews and four WidgetSelectorViews. A swapped argument of the same type
   * compiles, so callers must keep this exact order.
   */
  public DeviceFragmentDiyDialDynamicBinding(DataBindingComponent _bindingComponent, View _root,
      BlurView blurView, ProgressButton progressButton, FrameLayout containerLayout,
      TextView titleText, LinearLayout emptyLayout, DeviceLayoutDynamicPreviewBinding previewBinding,
      RecyclerView firstList, RecyclerView secondList, RecyclerView recyclerviewTimeColor, ImageView selectPic,
      ImageView selectPicByAi, BlurTarget blurTarget, TextView primaryText, TextView secondaryText,
      WidgetSelectorView firstSelector, WidgetSelectorView secondSelector,
      WidgetSelectorView thirdSelector, WidgetSelectorView fourthSelector) {
    // Passes 1 as the observable local field count, reserving one tracked slot, unlike the contact
    // list, data setting and dial center bindings, which pass 0.
    super((Object) _bindingComponent, _root, 1);
    this.blurView = blurView;
    this.progressButton = progressButton;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    // Stores the nested binding as given; it is final, so it stays tied to the same preview views
    // for this binding's lifetime.
    this.previewBinding = previewBinding;
    this.firstList = firstList;
    this.secondList = secondList;
    this.recyclerviewTimeColor = recyclerviewTimeColor;
    this.selectPic = selectPic;
    this.selectPicByAi = selectPicByAi;
    this.blurTarget = blurTarget;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.firstSelector = firstSelector;
    this.secondSelector = secondSelector;
    this.thirdSelector = thirdSelector;
    this.fourthSelector = fourthSelector;
  }

  @NonNull
  public static DeviceFragmentDiyDialDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated overload that inflates with a null
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentDiyDialDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDiyDialDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentDiyDialDynamicBinding>inflateInternal(inflater, R.layout.device_fragment_diy_dial_dynamic, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDiyDialDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentDiyDialDynamicBinding>inflateInternal(inflater, R.layout.device_fragment_diy_dial_dynamic, null, false, component);
  }

  public static DeviceFragmentDiyDialDynamicBinding bind(@NonNull View view) {
    // Valid only for a view inflated from device_fragment_diy_dial_dynamic; the result is cast to
    // this type.
    return (DeviceFragmentDiyDialDynamicBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_diy_dial_dynamic);
  }
}
