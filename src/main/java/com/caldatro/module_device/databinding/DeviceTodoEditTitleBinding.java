/*
 * Abstract data binding for the edit-mode title bar; it exposes the checkbox and the
 * ConstraintLayout that holds it. All factories load device_todo_edit_title through the
 * ViewDataBinding helpers, and the overloads without a component use the default from
 * DataBindingUtil. The to-do screen binding embeds this binding as an included layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceTodoEditTitleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox titleCheckbox;

  @NonNull
  public final ConstraintLayout titleLayout;

  public DeviceTodoEditTitleBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox titleCheckbox, ConstraintLayout titleLayout) {
    // Zero observed local fields, so this binding tracks no observable data and its concrete class
    // handles no field changes.
    super((Object) _bindingComponent, _root, 0);
    this.titleCheckbox = titleCheckbox;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attaching follows the usual inflater
    // rules.
    return ViewDataBinding.<DeviceTodoEditTitleBinding>inflateInternal(inflater, R.layout.device_todo_edit_title, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<DeviceTodoEditTitleBinding>inflateInternal(inflater, R.layout.device_todo_edit_title, null, false, component);
  }

  public static DeviceTodoEditTitleBinding bind(@NonNull View view) {
    // The view must have been inflated from device_todo_edit_title for the cast to hold.
    return (DeviceTodoEditTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_todo_edit_title);
  }
}
