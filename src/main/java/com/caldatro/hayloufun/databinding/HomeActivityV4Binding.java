/*
 * Abstract data-binding class for the home_activity_v4 layout that exposes its views as final
 * fields: a blur view and its blur target, a ViewPager2, and a flow layout with three item rows
 * and a device tab image. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout; the two without a component argument pass DataBindingUtil's default component. bind
 * attaches the binding to a view that is already inflated. HomeActivityV4BindingImpl supplies the
 * concrete rebinding behaviour.
 */
package com.caldatro.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivia.hayloufun.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class HomeActivityV4Binding extends ViewDataBinding {

  /**
   * Blur view whose blur source is the BlurTarget held in target.
   */
  @NonNull
  public final BlurView bgView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageDeviceTab;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout item3Layout;

  @NonNull
  public final BlurTarget target;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already looked up from the inflated layout and only stores them.
   */
  public HomeActivityV4Binding(DataBindingComponent _bindingComponent, View _root,
      BlurView bgView, ImageView imageView1, ImageView imageView2, ImageView imageDeviceTab,
      ImageView imageView3, LinearLayout flowLayout, LinearLayout item1Layout,
      LinearLayout item2Layout, LinearLayout item3Layout, BlurTarget target, ViewPager2 viewPager) {
    // The final 0 is the number of observable local fields, so no field-change listeners are set
    // up for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.bgView = bgView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageDeviceTab = imageDeviceTab;
    this.imageView3 = imageView3;
    this.flowLayout = flowLayout;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.target = target;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeActivityV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityV4Binding>inflateInternal(inflater, R.layout.home_activity_v4, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityV4Binding>inflateInternal(inflater, R.layout.home_activity_v4, null, false, component);
  }

  public static HomeActivityV4Binding bind(@NonNull View view) {
    // Looks up or creates the binding for a view from this layout, using the default component.
    return (HomeActivityV4Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_activity_v4);
  }
}
