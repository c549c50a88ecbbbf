/*
 * Defines the data binding for the personal info notification view. It holds a ConstraintLayout
 * container and two TextViews that a subclass passes in. Inflate overloads lacking a component
 * pass DataBindingUtil's default component to the overloads that take one. Those give this
 * layout's resource to inflateInternal, and bind obtains the binding for an already inflated view.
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

public abstract class ViewNotificationPersonalInfoViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ViewNotificationPersonalInfoViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView textView1, TextView textView2) {
    // The local field count is zero because nothing in this layout is observed.
    super((Object) _bindingComponent, _root, 0);
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ViewNotificationPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil before deferring to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationPersonalInfoViewBinding>inflateInternal(inflater, R.layout.view_notification_personal_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<ViewNotificationPersonalInfoViewBinding>inflateInternal(inflater, R.layout.view_notification_personal_info_view, null, false, component);
  }

  public static ViewNotificationPersonalInfoViewBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view's binding for this layout id is not this
    // type.
    return (ViewNotificationPersonalInfoViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_notification_personal_info_view);
  }
}
