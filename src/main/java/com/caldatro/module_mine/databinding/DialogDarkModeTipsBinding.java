/*
 * Gives typed access to the two controls of the dark-mode tips dialog and holds the static ways to
 * create that binding. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those inflate R.layout.dialog_dark_mode_tips through
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. The
 * constructor takes views that have already been found, so each field is set once and never
 * reassigned.
 */
package com.caldatro.module_mine.databinding;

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

/**
 * Binding for the dialog_dark_mode_tips layout: the close and confirm controls.
 */
public abstract class DialogDarkModeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogDarkModeTipsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView tvCancel,
      TextView tvConfirm) {
    // The final 0 is the number of observable fields the layout watches, and none are watched
    // here.
    super((Object) _bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogDarkModeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the layout is sized for root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDarkModeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDarkModeTipsBinding>inflateInternal(inflater, R.layout.dialog_dark_mode_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDarkModeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDarkModeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDarkModeTipsBinding>inflateInternal(inflater, R.layout.dialog_dark_mode_tips, null, false, component);
  }

  public static DialogDarkModeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDarkModeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a DialogDarkModeTipsBinding.
    return (DialogDarkModeTipsBinding) bind(component, view, R.layout.dialog_dark_mode_tips);
  }
}
