/*
 * Declares the typed binding for the item_details_spo2_mark_view layout, exposing its root
 * LinearLayout and the static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout and supplies the default DataBindingComponent
 * when none is passed. bind wraps a view that is already inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemDetailsSpo2MarkViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The trailing 0 tells the base class that this binding observes no local fields.
   */
  public ItemDetailsSpo2MarkViewBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemDetailsSpo2MarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemDetailsSpo2MarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDetailsSpo2MarkViewBinding>inflateInternal(inflater, R.layout.item_details_spo2_mark_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsSpo2MarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemDetailsSpo2MarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemDetailsSpo2MarkViewBinding>inflateInternal(inflater, R.layout.item_details_spo2_mark_view, null, false, component);
  }

  public static ItemDetailsSpo2MarkViewBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the cast assumes the binding resolved for
    // it is of this type.
    return (ItemDetailsSpo2MarkViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_spo2_mark_view);
  }
}
