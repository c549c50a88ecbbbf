/*
 * Abstract data-binding type for item_woman_menstrual_volume_layout that holds five views: a
 * ConstraintLayout, three image views and a TextView. The constructor stores them and tracks no
 * observable fields. The inflate overloads without a component supply DataBindingUtil's default
 * one and go through the deprecated overloads to ViewDataBinding.inflateInternal with the fixed
 * layout id. bind attaches to an existing view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemWomanMenstrualVolumeLayoutBinding extends ViewDataBinding {
  /**
   * These final fields are set once in the constructor and stay fixed for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final AppCompatImageView ivState1;

  @NonNull
  public final AppCompatImageView ivState2;

  @NonNull
  public final AppCompatImageView ivState3;

  @NonNull
  public final TextView tvStatus;

  public ItemWomanMenstrualVolumeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout stateLayout, AppCompatImageView ivState1,
      AppCompatImageView ivState2, AppCompatImageView ivState3, TextView tvStatus) {
    // The (Object) cast picks ViewDataBinding's Object-typed constructor, and 0 means no
    // observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.stateLayout = stateLayout;
    this.ivState1 = ivState1;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemWomanMenstrualVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWomanMenstrualVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWomanMenstrualVolumeLayoutBinding>inflateInternal(inflater, R.layout.item_woman_menstrual_volume_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanMenstrualVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWomanMenstrualVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWomanMenstrualVolumeLayoutBinding>inflateInternal(inflater, R.layout.item_woman_menstrual_volume_layout, null, false, component);
  }

  public static ItemWomanMenstrualVolumeLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_woman_menstrual_volume_layout.
    return (ItemWomanMenstrualVolumeLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_woman_menstrual_volume_layout);
  }
}
