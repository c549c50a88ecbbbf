/*
 * Declares the typed view holder for the second home fragment layout. The holder bundles the app
 * bar, toolbar, scroll and refresh containers, list, spacer and the two decorative images. Ten
 * views arrive through the constructor. Four more are looked up by id on the root at construction
 * time. Observation is not used: no local fields are registered. The inflate overloads and bind
 * create instances from one layout resource through the data binding runtime.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brarivia.hayloufun.R;

public abstract class HomeFragmentHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View spacerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not among the constructor arguments. This and the next three fields are filled by an id lookup
   * on the root instead.
   */
  @NonNull
  public final View topBarBackground;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final View headerView;

  public HomeFragmentHomeV2Binding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, ImageView imageStart, ImageView imageEnd,
      ConstraintLayout contentLayout, RecyclerView rvList, NestedScrollView scrollView,
      SmartRefreshLayout smartRefreshLayout, View spacerView, Toolbar toolbar, TextView tvTitle) {
    // Zero observed local fields, so no change notifications feed a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.contentLayout = contentLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spacerView = spacerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    // These lookups run after the root has been passed to super, searching the whole inflated tree
    // under it. Each field gets whatever view findViewById returns for its id.
    this.topBarBackground = _root.findViewById(R.id.topBarBackground);
    this.titleLayout = _root.findViewById(R.id.titleLayout);
    this.toolbarBackground = _root.findViewById(R.id.toolbarBackground);
    this.headerView = _root.findViewById(R.id.headerView);
  }

  @NonNull
  public static HomeFragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<HomeFragmentHomeV2Binding>inflateInternal(inflater, R.layout.home_fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless route through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached.
    return ViewDataBinding.<HomeFragmentHomeV2Binding>inflateInternal(inflater, R.layout.home_fragment_home_v2, null, false, component);
  }

  public static HomeFragmentHomeV2Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, then casts the result to this holder.
    return (HomeFragmentHomeV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment_home_v2);
  }
}
