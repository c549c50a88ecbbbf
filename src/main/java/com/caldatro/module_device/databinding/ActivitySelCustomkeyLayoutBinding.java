/*
 * Gives typed access to activity_sel_customkey_layout: the ivIcon ImageView and the keyRecycleview
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. The shorter overloads supply the default component or a null, unattached parent, and bind
 * attaches to a tree already inflated from the layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class ActivitySelCustomkeyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView keyRecycleview;

  public ActivitySelCustomkeyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivIcon, RecyclerView keyRecycleview) {
    // The 0 means no observable local fields, so nothing here reports field changes.
    super((Object) _bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.keyRecycleview = keyRecycleview;
  }

  @NonNull
  public static ActivitySelCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, root only provides layout
    // params.
    return ViewDataBinding.<ActivitySelCustomkeyLayoutBinding>inflateInternal(inflater, R.layout.activity_sel_customkey_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached, for the caller to place.
    return ViewDataBinding.<ActivitySelCustomkeyLayoutBinding>inflateInternal(inflater, R.layout.activity_sel_customkey_layout, null, false, component);
  }

  public static ActivitySelCustomkeyLayoutBinding bind(@NonNull View view) {
    // Finds the binding for a tree inflated from activity_sel_customkey_layout, using the default
    // component.
    return (ActivitySelCustomkeyLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sel_customkey_layout);
  }
}
