/*
 * Typed handle on the dialog_weight_add layout. It exposes cancel and confirm texts, two
 * RelativeLayouts and the two TextViews that show the weight. It has no observed fields. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view that is already inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DialogWeightAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TextView tvSelectWeight;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The view passed as tvUnit is stored in tvSelectWeight, so callers reach that TextView only
   * under the field name.
   */
  public DialogWeightAddBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvCancel, TextView tvConfirm, RelativeLayout rlWeight, TextView tvUnit,
      TextView tvValue, RelativeLayout rlContainer) {
    // Zero local fields, because this layout observes nothing.
    super((Object) _bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.rlWeight = rlWeight;
    this.tvSelectWeight = tvUnit;
    this.tvValue = tvValue;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogWeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params even when attachToParent is false.
    return ViewDataBinding.<DialogWeightAddBinding>inflateInternal(inflater, R.layout.dialog_weight_add, parent, attachToParent, component);
  }

  @NonNull
  public static DialogWeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root to a container.
    return ViewDataBinding.<DialogWeightAddBinding>inflateInternal(inflater, R.layout.dialog_weight_add, null, false, component);
  }

  public static DialogWeightAddBinding bind(@NonNull View view) {
    // The cast only holds for a view inflated from dialog_weight_add.
    return (DialogWeightAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_weight_add);
  }
}
