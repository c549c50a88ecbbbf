/*
 * Declares the two typed views of the sport details layout and the static entry points that
 * inflate or bind it. Each overload without a component passes DataBindingUtil's default component
 * on to the overload that calls inflateInternal.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivitySportDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  public ActivitySportDetailsV2Binding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, TitleBarLayout titleBar) {
    // The final 0 is the count of observable fields this binding tracks, so it watches none.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySportDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's layout_
    // attributes are not turned into layout parameters.
    return ViewDataBinding.<ActivitySportDetailsV2Binding>inflateInternal(inflater, R.layout.activity_sport_details_v2, null, false, component);
  }

  @NonNull
  public static ActivitySportDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to that parent, and the
    // binding is returned either way.
    return ViewDataBinding.<ActivitySportDetailsV2Binding>inflateInternal(inflater, R.layout.activity_sport_details_v2, root, attachToRoot, component);
  }

  public static ActivitySportDetailsV2Binding bind(@NonNull View view) {
    // The view must be the root of activity_sport_details_v2; the binding found for it is cast to
    // this type.
    return (ActivitySportDetailsV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_details_v2);
  }
}
