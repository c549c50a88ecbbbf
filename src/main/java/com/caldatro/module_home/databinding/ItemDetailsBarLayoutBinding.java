/*
 * Abstract binding for item_details_bar_layout that exposes a background ImageView, a description
 * TextView and two further TextViews, barStepTv and barDurationTv, as fields, with static inflate
 * and bind helpers. The helpers without a component argument use the default binding component.
 * The deprecated helpers pass the given component, together with this layout's resource id, to the
 * shared inflation routine.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemDetailsBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView barStepTv;

  @NonNull
  public final TextView barDurationTv;

  @NonNull
  public static ItemDetailsBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBarLayoutBinding>inflateInternal(inflater, R.layout.item_details_bar_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDetailsBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsBarLayoutBinding>inflateInternal(inflater, R.layout.item_details_bar_layout, null, false, component);
  }

  public static ItemDetailsBarLayoutBinding bind(@NonNull View view) {
    return (ItemDetailsBarLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_bar_layout);
  }

  /**
   * Unlike the other bindings in this package, the root comes first and the binding component
   * last, and the subclass passes its arguments in this same order. Zero local fields means
   * nothing is observed.
   */
  public ItemDetailsBarLayoutBinding(View _root, ImageView ivBgBar, TextView tvDescription,
      TextView barStepTv, TextView barDurationTv, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBgBar = ivBgBar;
    this.tvDescription = tvDescription;
    this.barStepTv = barStepTv;
    this.barDurationTv = barDurationTv;
  }
}
