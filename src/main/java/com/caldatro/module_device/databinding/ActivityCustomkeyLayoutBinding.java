/*
 * Gives typed access to the views of activity_customkey_layout: two images for the key and its
 * type, the ivBack image, the llEditKey row and the tvType label. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view tree already
 * inflated from it. The constructor fills the five fields once, and they are never reassigned.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityCustomkeyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKeyType;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEditKey;

  @NonNull
  public final TextView tvType;

  public ActivityCustomkeyLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView imgKeyType,
      ImageView imgType, ImageView ivBack, LinearLayout llEditKey, TextView tvType) {
    // The 0 is the count of observable local fields, so this binding reports no field changes.
    super((Object) _bindingComponent, _root, 0);
    this.imgKeyType = imgKeyType;
    this.imgType = imgType;
    this.ivBack = ivBack;
    this.llEditKey = llEditKey;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root gives neither.
    return ViewDataBinding.<ActivityCustomkeyLayoutBinding>inflateInternal(inflater, R.layout.activity_customkey_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomkeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityCustomkeyLayoutBinding>inflateInternal(inflater, R.layout.activity_customkey_layout, null, false, component);
  }

  public static ActivityCustomkeyLayoutBinding bind(@NonNull View view) {
    // Finds the binding for a tree inflated from activity_customkey_layout, using the default
    // component.
    return (ActivityCustomkeyLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customkey_layout);
  }
}
