/*
 * Gives typed access to the one RecyclerView in the brighten-screen-time layout. The inflate
 * overloads inflate R.layout.device_brighten_screen_time through ViewDataBinding.inflateInternal;
 * those without a component fill in DataBindingUtil.getDefaultComponent(). bind attaches to a view
 * that was already inflated from this layout. The subclass supplies the RecyclerView it finds in
 * the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceBrightenScreenTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceBrightenScreenTimeBinding>inflateInternal(inflater, R.layout.device_brighten_screen_time, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceBrightenScreenTimeBinding>inflateInternal(inflater, R.layout.device_brighten_screen_time, null, false, component);
  }

  public static DeviceBrightenScreenTimeBinding bind(@NonNull View view) {
    // The cast assumes the view came from this layout.
    return (DeviceBrightenScreenTimeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_brighten_screen_time);
  }

  public DeviceBrightenScreenTimeBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero observed local fields: the layout has no included binding to watch.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
