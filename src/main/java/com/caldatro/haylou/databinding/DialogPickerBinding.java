/*
 * Abstract binding for the picker dialog layout. It holds cancel and submit icons, a
 * StringScrollPicker, a unit label and two title texts as final fields set once in the
 * constructor. The static inflate overloads pass R.layout.dialog_picker to
 * ViewDataBinding.inflateInternal, the shorter ones using the default binding component, and bind
 * wraps a view already inflated from that layout. Callers configure these views directly, since
 * the binding declares no variables.
 */
package com.caldatro.haylou.databinding;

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

import com.caldatro.haylou.view.scrollpick.StringScrollPicker;
import com.brarivia.hayloufun.R;

public abstract class DialogPickerBinding extends ViewDataBinding {

  /**
   * Each field is filled once from the constructor and marked NonNull, so the layout must contain
   * every one of these views.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final StringScrollPicker picker;

  @NonNull
  public final TextView tvOptionsUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Stores the six views in parameter order; the implementing class picks them out of its bindings
   * array by slot index.
   */
  public DialogPickerBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivCancel,
      ImageView ivSubmit, StringScrollPicker picker, TextView tvOptionsUnit, TextView tvTitle,
      TextView tvTitleBottom) {
    // The 0 declares no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivCancel = ivCancel;
    this.ivSubmit = ivSubmit;
    this.picker = picker;
    this.tvOptionsUnit = tvOptionsUnit;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot false lets root supply layout parameters without adding the view to it.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, component);
  }

  public static DialogPickerBinding bind(@NonNull View view) {
    // The view is expected to be the root of dialog_picker, and the result is cast to this type.
    return (DialogPickerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_picker);
  }
}
