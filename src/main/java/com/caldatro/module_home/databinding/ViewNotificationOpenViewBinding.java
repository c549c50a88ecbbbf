/*
 * Declares the data binding for the notification open view. It exposes a ConstraintLayout
 * container and two TextViews assigned once in the constructor. The component-free inflate
 * overloads fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those inflate this layout through inflateInternal, and bind wraps an existing view.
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

public abstract class ViewNotificationOpenViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ViewNotificationOpenViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView textView1, TextView textView2) {
    // Passes zero local fields because this layout has no observed values.
    super((Object) _bindingComponent, _root, 0);
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a global setting there carries over.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationOpenViewBinding>inflateInternal(inflater, R.layout.view_notification_open_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller decides where the root goes.
    return ViewDataBinding.<ViewNotificationOpenViewBinding>inflateInternal(inflater, R.layout.view_notification_open_view, null, false, component);
  }

  public static ViewNotificationOpenViewBinding bind(@NonNull View view) {
    // ClassCastException results if the binding found for this layout id is of a different class.
    return (ViewNotificationOpenViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_notification_open_view);
  }
}
