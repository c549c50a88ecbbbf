/*
 * Base binding for a layout with a title bar, a TabLayout and a ViewPager2, each exposed as a
 * final field set once in the constructor. Static factories either inflate
 * R.layout.activity_epoc_details, using the default component when none is supplied, or bind a
 * view already inflated from that layout.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityEpocDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityEpocDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout, TitleBarLayout titleBar, ViewPager2 viewPager2) {
    // Zero observed local fields, so the superclass sets up no listeners.
    super((Object) _bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent; when attachToRoot is true, the root view
    // is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpocDetailsBinding>inflateInternal(inflater, R.layout.activity_epoc_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so parent layout params are not applied and the caller
    // must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpocDetailsBinding>inflateInternal(inflater, R.layout.activity_epoc_details, null, false, component);
  }

  public static ActivityEpocDetailsBinding bind(@NonNull View view) {
    // Creates the binding for an existing view by passing this layout's id with the default
    // component.
    return (ActivityEpocDetailsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_epoc_details);
  }
}
