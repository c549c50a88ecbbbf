/*
 * Describes the data binding for the first-register notification view. It exposes a
 * ConstraintLayout root and two TextViews that a subclass passes to the constructor. Inflate
 * overloads without a component delegate with DataBindingUtil's default one. The component
 * overloads pass this layout's resource to inflateInternal, and bind looks up the binding for a
 * view that is already inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewNotificationFirstRegisterViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ViewNotificationFirstRegisterViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView textView1, TextView textView2) {
    // Zero local fields means no observable values are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationFirstRegisterViewBinding>inflateInternal(inflater, R.layout.view_notification_first_register_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
    // No parent is given and nothing is attached, so placing the root is left to the caller.
    return ViewDataBinding.<ViewNotificationFirstRegisterViewBinding>inflateInternal(inflater, R.layout.view_notification_first_register_view, null, false, component);
  }

  public static ViewNotificationFirstRegisterViewBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the view's binding for this layout id has another
    // type.
    return (ViewNotificationFirstRegisterViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_notification_first_register_view);
  }
}
