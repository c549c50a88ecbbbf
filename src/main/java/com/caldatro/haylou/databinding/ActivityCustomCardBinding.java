/*
 * Exposes the complete button and the card-name edit text of the activity_custom_card layout as
 * typed, non-null fields. Instances are made by inflating activity_custom_card through the inflate
 * overloads or by calling bind on an existing root. The overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated ones, which take it
 * explicitly.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityCustomCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText edCardName;

  /**
   * The Button comes before the EditText in the parameter list, and the subclass follows that
   * order when passing slots 6 and 1.
   */
  public ActivityCustomCardBinding(DataBindingComponent _bindingComponent, View _root, Button btnComplete,
      EditText edCardName) {
    // Passes 0 observed local fields, so nothing here is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.btnComplete = btnComplete;
    this.edCardName = edCardName;
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCustomCardBinding>inflateInternal(inflater, R.layout.activity_custom_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityCustomCardBinding>inflateInternal(inflater, R.layout.activity_custom_card, null, false, component);
  }

  public static ActivityCustomCardBinding bind(@NonNull View view) {
    // Expects the root of an activity_custom_card layout and casts the result to this binding
    // type.
    return (ActivityCustomCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom_card);
  }
}
