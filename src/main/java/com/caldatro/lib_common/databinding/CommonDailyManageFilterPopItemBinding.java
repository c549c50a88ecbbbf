/*
 * Data binding for one row of the filter pop-up layout: every inflate and bind overload ends in
 * ViewDataBinding with R.layout.common_daily_manage_filter_pop_item, and the Impl subclass
 * supplies setItem and the actual writing of the item into the view. A caller inflates or binds a
 * row, then calls setItem.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;
import com.caldatro.lib_common.bean.KeyValueParam;

/**
 * Binding for one row of the daily-manage filter pop-up: the row and the key/value it shows.
 */
public abstract class CommonDailyManageFilterPopItemBinding extends ViewDataBinding {
  /**
   * The Impl passes the root view itself here, so itemLayout is the whole row.
   */
  @NonNull
  public final View itemLayout;

  /**
   * Set only through setItem; getItem returns the last item set, or null before any.
   */
  @Bindable
  protected KeyValueParam mItem;

  public abstract void setItem(@Nullable KeyValueParam item);

  @Nullable
  public KeyValueParam getItem() {
    return mItem;
  }

  protected CommonDailyManageFilterPopItemBinding(DataBindingComponent _bindingComponent, View _root,
      View itemLayout) {
    // The 0 is the count of observable local fields, so the base class watches none and
    // onFieldChange is never used.
    super((Object) _bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the inflated row is added to root.
    return ViewDataBinding.<CommonDailyManageFilterPopItemBinding>inflateInternal(inflater, R.layout.common_daily_manage_filter_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CommonDailyManageFilterPopItemBinding>inflateInternal(inflater, R.layout.common_daily_manage_filter_pop_item, null, false, component);
  }

  public static CommonDailyManageFilterPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDailyManageFilterPopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout, rather than inflating a
    // new one.
    return (CommonDailyManageFilterPopItemBinding) bind(component, view, R.layout.common_daily_manage_filter_pop_item);
  }
}
