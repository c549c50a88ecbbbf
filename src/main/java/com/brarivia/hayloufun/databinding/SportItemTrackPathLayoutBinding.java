/*
 * Binds the sport_item_track_path_layout layout and exposes only its root. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and pass to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal with this layout id and the given parent
 * and attach choice, or with no parent and no attach in the one-argument form. bind wraps an
 * existing view of the same layout.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class SportItemTrackPathLayoutBinding extends ViewDataBinding {
  public SportItemTrackPathLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass constructor and is handed to the base
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SportItemTrackPathLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemTrackPathLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent's layout parameters apply even when attachToRoot is false.
    return ViewDataBinding.<SportItemTrackPathLayoutBinding>inflateInternal(inflater, R.layout.sport_item_track_path_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SportItemTrackPathLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportItemTrackPathLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, and the caller must add it to a parent.
    return ViewDataBinding.<SportItemTrackPathLayoutBinding>inflateInternal(inflater, R.layout.sport_item_track_path_layout, null, false, component);
  }

  public static SportItemTrackPathLayoutBinding bind(@NonNull View view) {
    // The cast succeeds only for a view from sport_item_track_path_layout.
    return (SportItemTrackPathLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_item_track_path_layout);
  }
}
