/*
 * Abstract data-binding class for the language sync layout: it holds the circular percent view and
 * two text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.device_syn_language; bind attaches to an inflated view. DeviceSynLanguageBindingImpl
 * supplies the three views.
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

import com.caldatro.haylou.view.CirclePercentView;
import com.brarivia.hayloufun.R;

public abstract class DeviceSynLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CirclePercentView circlePercentView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DeviceSynLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      CirclePercentView circlePercentView, TextView firstTextView, TextView secondTextView) {
    // Zero observed local fields: this layout has no includes or observables to watch.
    super((Object) _bindingComponent, _root, 0);
    this.circlePercentView = circlePercentView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DeviceSynLanguageBinding>inflateInternal(inflater, R.layout.device_syn_language, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must place in a hierarchy.
    return ViewDataBinding.<DeviceSynLanguageBinding>inflateInternal(inflater, R.layout.device_syn_language, null, false, component);
  }

  public static DeviceSynLanguageBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from device_syn_language.
    return (DeviceSynLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_syn_language);
  }
}
