/*
 * Binds the sport_manage_filter_pop layout and exposes its RecyclerView as sportFilterList, with
 * zero observed local fields. Inflation goes through ViewDataBinding.inflateInternal with this
 * layout id. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones that take a component. bind wraps an already inflated view of the same
 * layout.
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

import com.brarivia.hayloufun.R;

public abstract class SportManageFilterPopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, because it is final.
   */
  @NonNull
  public final RecyclerView sportFilterList;

  public SportManageFilterPopBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView sportFilterList) {
    // Casting the component to Object selects the base constructor, and the zero tells the base
    // there are no observable fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.sportFilterList = sportFilterList;
  }

  @NonNull
  public static SportManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<SportManageFilterPopBinding>inflateInternal(inflater, R.layout.sport_manage_filter_pop, root, attachToRoot, component);
  }

  @NonNull
  public static SportManageFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportManageFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container until the caller adds it.
    return ViewDataBinding.<SportManageFilterPopBinding>inflateInternal(inflater, R.layout.sport_manage_filter_pop, null, false, component);
  }

  public static SportManageFilterPopBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from sport_manage_filter_pop.
    return (SportManageFilterPopBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_manage_filter_pop);
  }
}
