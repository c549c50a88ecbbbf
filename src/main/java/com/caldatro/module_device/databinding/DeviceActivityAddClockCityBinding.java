/*
 * Declares the add-clock-city screen binding: a search box with back and clear buttons, a city
 * RecyclerView, a letter SideBar and a letter text view, plus static factories for
 * device_activity_add_clock_city. Factories without a component resolve the default one and
 * delegate to the deprecated overloads, which inflate through the base class. bind wraps a view
 * tree that already exists.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.pinyin.SideBar;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityAddClockCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvLetter;

  public DeviceActivityAddClockCityBinding(DataBindingComponent _bindingComponent, View _root,
      EditText searchInput, ImageView backButton, ImageView clearButton,
      RecyclerView cityRecyclerView, SideBar sideBar, TextView overlayText) {
    // 0 means no observable fields, so this binding registers no change listeners.
    super((Object) _bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.cityRecyclerView = cityRecyclerView;
    this.sideBar = sideBar;
    // The parameter overlayText is stored as tvLetter; callers of the constructor pass it in the
    // last position.
    this.tvLetter = overlayText;
  }

  @NonNull
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // new tree.
    return ViewDataBinding.<DeviceActivityAddClockCityBinding>inflateInternal(inflater, R.layout.device_activity_add_clock_city, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<DeviceActivityAddClockCityBinding>inflateInternal(inflater, R.layout.device_activity_add_clock_city, null, false, component);
  }

  public static DeviceActivityAddClockCityBinding bind(@NonNull View view) {
    // Uses the layout id to pick the binding type, then casts the result.
    return (DeviceActivityAddClockCityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_add_clock_city);
  }
}
