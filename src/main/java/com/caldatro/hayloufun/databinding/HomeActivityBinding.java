/*
 * Holds the views of home_activity as final fields, which the constructor sets once. Each of the
 * three tabs has an icon, a layout and a text. The static inflate and bind methods end in
 * ViewDataBinding's internal inflate or bind with the home_activity id. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.caldatro.hayloufun.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.brarivia.hayloufun.R;

/**
 * Binding for the home_activity layout: the page pager and the three bottom tabs.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final View mHomeBottomLayout;

  /**
   * The itemN icon, layout and text fields with the same N belong to the same tab.
   */
  @NonNull
  public final ImageView item1Icon;

  @NonNull
  public final ImageView item2Icon;

  @NonNull
  public final ImageView item3Icon;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout item3Layout;

  @NonNull
  public final TextView item1Text;

  @NonNull
  public final TextView item2Text;

  @NonNull
  public final TextView item3Text;

  @NonNull
  public final ViewPager2 vp;

  protected HomeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      View mHomeBottomLayout,
      ImageView item1Icon,
      ImageView item2Icon,
      ImageView item3Icon,
      LinearLayout item1Layout,
      LinearLayout item2Layout,
      LinearLayout item3Layout,
      TextView item1Text,
      TextView item2Text,
      TextView item3Text,
      ViewPager2 vp) {
    // The 0 means no observable fields, so the base class sets up no field listeners.
    super((Object) _bindingComponent, _root, 0);
    this.mHomeBottomLayout = mHomeBottomLayout;
    this.item1Icon = item1Icon;
    this.item2Icon = item2Icon;
    this.item3Icon = item3Icon;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.item1Text = item1Text;
    this.item2Text = item2Text;
    this.item3Text = item3Text;
    this.vp = vp;
  }

  /**
   * Inflates under root and attaches only if attachToRoot is true.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the mapper produced for the
    // new view tree.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one.
   */
  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast, so the view has to come from home_activity.
    return (HomeActivityBinding) bind(component, view, R.layout.home_activity);
  }
}
