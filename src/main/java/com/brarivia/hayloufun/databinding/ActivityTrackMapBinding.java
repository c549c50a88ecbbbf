/*
 * Declares the binding for the activity_track_map layout, exposing two frame layouts, a fragment
 * container and a TitleBarLayout title bar as final fields set once in the constructor. The static
 * inflate overloads all reach inflateInternal with that layout id, using the default component
 * when none is given, and bind wraps a view that is already inflated.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityTrackMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetData;

  @NonNull
  public final FragmentContainerView dataFragmentContainer;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final TitleBarLayout titleBar;

  public ActivityTrackMapBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout bottomSheetData, FragmentContainerView dataFragmentContainer,
      FrameLayout mapViewContainer, TitleBarLayout titleBar) {
    // There are no observable local fields, hence the count 0.
    super((Object) _bindingComponent, _root, 0);
    this.bottomSheetData = bottomSheetData;
    this.dataFragmentContainer = dataFragmentContainer;
    this.mapViewContainer = mapViewContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component; attachToRoot true
    // adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackMapBinding>inflateInternal(inflater, R.layout.activity_track_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root has no parent layout params and is not attached.
    return ViewDataBinding.<ActivityTrackMapBinding>inflateInternal(inflater, R.layout.activity_track_map, null, false, component);
  }

  public static ActivityTrackMapBinding bind(@NonNull View view) {
    // The returned object is cast to this type, so the view must be the root of
    // activity_track_map.
    return (ActivityTrackMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_track_map);
  }
}
