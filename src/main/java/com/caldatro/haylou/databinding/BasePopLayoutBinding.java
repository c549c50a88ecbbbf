/*
 * Declares the binding type for R.layout.base_pop_layout and exposes its RecyclerView as a
 * non-null field. All four inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id; the two without a component argument pass DataBindingUtil's default component. bind
 * attaches to a view that is already inflated.
 */
package com.caldatro.haylou.databinding;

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

public abstract class BasePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public BasePopLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local fields means this binding registers no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BasePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BasePopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BasePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view tree that is not attached anywhere; the
    // caller adds it to a container itself.
    return (BasePopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_pop_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from base_pop_layout, using the default component.
   */
  public static BasePopLayoutBinding bind(@NonNull View view) {
    return (BasePopLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_pop_layout);
  }
}
