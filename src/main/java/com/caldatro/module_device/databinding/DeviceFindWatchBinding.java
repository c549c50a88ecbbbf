/*
 * Declares the typed view fields of the device_find_watch layout and the static ways to obtain
 * them: inflate a new view tree, optionally into a parent, or bind a view that is already
 * inflated. Every inflate overload ends in inflateInternal with the same layout resource. bind
 * looks up the concrete binding for an existing view of that layout. Fields get their values only
 * through the constructor, which a subclass calls with its mapped views.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceFindWatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceTvButton;

  /**
   * Typed as a plain View, not a binding, so its children cannot be reached through fields of this
   * class.
   */
  @NonNull
  public final View includeBleError;

  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivDeviceBindWatch;

  @NonNull
  public final TextView tvFindState;

  public DeviceFindWatchBinding(DataBindingComponent _bindingComponent, View _root,
      TextView deviceTvButton, View includeBleError, DeviceIncludeTitleBinding includeTitle,
      AppCompatImageView ivDeviceBindWatch, TextView tvFindState) {
    // The last argument reserves one observed local field, which the subclass uses for
    // includeTitle.
    super((Object) _bindingComponent, _root, 1);
    this.deviceTvButton = deviceTvButton;
    this.includeBleError = includeBleError;
    this.includeTitle = includeTitle;
    this.ivDeviceBindWatch = ivDeviceBindWatch;
    this.tvFindState = tvFindState;
  }

  @NonNull
  public static DeviceFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<DeviceFindWatchBinding>inflateInternal(inflater, R.layout.device_find_watch, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFindWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view group itself.
    return ViewDataBinding.<DeviceFindWatchBinding>inflateInternal(inflater, R.layout.device_find_watch, null, false, component);
  }

  public static DeviceFindWatchBinding bind(@NonNull View view) {
    // The cast matches because the lookup is keyed by R.layout.device_find_watch.
    return (DeviceFindWatchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_find_watch);
  }
}
