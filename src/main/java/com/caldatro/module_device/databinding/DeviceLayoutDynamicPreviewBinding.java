/*
 * Provides the static entry points and final view fields for the device_layout_dynamic_preview
 * layout. inflate creates a new tree from that layout, while bind attaches to one that already
 * exists. In both cases ViewDataBinding returns the binding, and the views are fixed once through
 * the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * Binding for device_layout_dynamic_preview. It holds the three preview images, the root and preview
 * frames and the widgets' RelativeLayout.
 */
public abstract class DeviceLayoutDynamicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView watchbandImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView timeMaskImage;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout widgetLayout;

  /**
   * Arguments fill the fields in declaration order. rootLayout and previewLayout are both
   * FrameLayout, so swapping them still compiles but points each field at the other frame.
   */
  public DeviceLayoutDynamicPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView watchbandImage, ImageView bgImage, ImageView timeMaskImage,
      FrameLayout previewLayout, FrameLayout rootLayout, RelativeLayout widgetLayout) {
    // Zero means no observable local fields are reserved for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.watchbandImage = watchbandImage;
    this.bgImage = bgImage;
    this.timeMaskImage = timeMaskImage;
    this.previewLayout = previewLayout;
    this.rootLayout = rootLayout;
    this.widgetLayout = widgetLayout;
  }

  @NonNull
  public static DeviceLayoutDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then has no effect because there is no parent to attach
    // to.
    return ViewDataBinding.<DeviceLayoutDynamicPreviewBinding>inflateInternal(inflater, R.layout.device_layout_dynamic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<DeviceLayoutDynamicPreviewBinding>inflateInternal(inflater, R.layout.device_layout_dynamic_preview, null, false, component);
  }

  public static DeviceLayoutDynamicPreviewBinding bind(@NonNull View view) {
    // The layout id is fixed here, so the view passed in is expected to be the root of a
    // device_layout_dynamic_preview tree.
    return (DeviceLayoutDynamicPreviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_layout_dynamic_preview);
  }
}
