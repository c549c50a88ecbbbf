/*
 * Abstract data binding for the dialog_test_push_msg layout that exposes its button, two text
 * fields and spinner as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The overloads without a component fill in
 * DataBindingUtil's default, and the single-argument form inflates with no parent and no
 * attaching. bind wraps a view that was already inflated from the same layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DialogTestPushMsgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editContext;

  @NonNull
  public final Spinner spinner;

  public DialogTestPushMsgBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnSend, EditText editTitle, EditText editContext, Spinner spinner) {
    // Passing 0 local fields means this binding watches no observable fields for changes.
    super((Object) _bindingComponent, _root, 0);
    this.btnSend = btnSend;
    this.editTitle = editTitle;
    this.editContext = editContext;
    this.spinner = spinner;
  }

  @NonNull
  public static DialogTestPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path yields a binding for
    // dialog_test_push_msg.
    return ViewDataBinding.<DialogTestPushMsgBinding>inflateInternal(inflater, R.layout.dialog_test_push_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<DialogTestPushMsgBinding>inflateInternal(inflater, R.layout.dialog_test_push_msg, null, false, component);
  }

  public static DialogTestPushMsgBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this type.
    return (DialogTestPushMsgBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_test_push_msg);
  }
}
