/*
 * Typed holder for the four text views of the two-button tips dialog, with static factories that
 * create or attach it. Each inflate overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the common_dialog_tips_two_button layout constant to ViewDataBinding.inflateInternal. bind
 * instead wraps a view tree that already exists. Each field is final and is set once in the
 * constructor.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class CommonDialogTipsTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  public CommonDialogTipsTwoButtonBinding(DataBindingComponent bindingComponent, View root,
      TextView textCancel, TextView textConfirm, TextView textContent, TextView textTitle) {
    // The 0 is the count of observed local fields, so subclasses have no field changes to handle.
    super((Object) bindingComponent, root, 0);
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static CommonDialogTipsTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogTipsTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogTipsTwoButtonBinding>inflateInternal(inflater, R.layout.common_dialog_tips_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogTipsTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogTipsTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CommonDialogTipsTwoButtonBinding>inflateInternal(inflater, R.layout.common_dialog_tips_two_button, null, false, component);
  }

  public static CommonDialogTipsTwoButtonBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from this same layout, because
    // ViewDataBinding.bind looks the binding up by that layout constant.
    return (CommonDialogTipsTwoButtonBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_tips_two_button);
  }
}
