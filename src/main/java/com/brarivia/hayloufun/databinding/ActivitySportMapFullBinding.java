/*
 * Holds the back button and map container of the full-screen map layout and offers static inflate
 * and bind entry points for activity_sport_map_full. The overloads without a component fall
 * through to DataBindingUtil's default component.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivitySportMapFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlMapView;

  public ActivitySportMapFullBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack,
      RelativeLayout rlMapView) {
    // Zero: this binding registers no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rlMapView = rlMapView;
  }

  @NonNull
  public static ActivitySportMapFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportMapFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes yield no
    // layout parameters.
    return ViewDataBinding.<ActivitySportMapFullBinding>inflateInternal(inflater, R.layout.activity_sport_map_full, null, false, component);
  }

  @NonNull
  public static ActivitySportMapFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportMapFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; the binding is returned in both cases.
    return ViewDataBinding.<ActivitySportMapFullBinding>inflateInternal(inflater, R.layout.activity_sport_map_full, root, attachToRoot, component);
  }

  public static ActivitySportMapFullBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from activity_sport_map_full, and casts the
    // result to this type.
    return (ActivitySportMapFullBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_map_full);
  }
}
