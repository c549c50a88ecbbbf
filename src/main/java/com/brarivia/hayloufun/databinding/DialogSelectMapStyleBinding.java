/*
 * Declares the binding for the dialog_select_map_style layout, holding two text views and three
 * image views as final fields that the constructor fills once. The inflate overloads route to
 * inflateInternal with that layout id, using the default component unless one is passed, and bind
 * wraps a view that was already inflated from it.
 */
package com.brarivia.hayloufun.databinding;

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

public abstract class DialogSelectMapStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivSatellite;

  public DialogSelectMapStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvCancel, TextView tvConfirm, ImageView ivDefault, ImageView ivGone,
      ImageView ivSatellite) {
    // The 0 means no observable local fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.ivDefault = ivDefault;
    this.ivGone = ivGone;
    this.ivSatellite = ivSatellite;
  }

  @NonNull
  public static DialogSelectMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMapStyleBinding>inflateInternal(inflater, R.layout.dialog_select_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<DialogSelectMapStyleBinding>inflateInternal(inflater, R.layout.dialog_select_map_style, null, false, component);
  }

  public static DialogSelectMapStyleBinding bind(@NonNull View view) {
    // The view must come from dialog_select_map_style, because the result is cast to this type.
    return (DialogSelectMapStyleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_map_style);
  }
}
