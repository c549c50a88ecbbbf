/*
 * Holds typed references to eleven AppCompatButton views from activity_sport_test_cmd, set once by
 * a subclass through the constructor and never reassigned. The inflate overloads resolve the
 * layout through ViewDataBinding.inflateInternal, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivitySportTestCmdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton testButton1;

  @NonNull
  public final AppCompatButton testButton10;

  @NonNull
  public final AppCompatButton testButton11;

  @NonNull
  public final AppCompatButton testButton2;

  @NonNull
  public final AppCompatButton testButton3;

  @NonNull
  public final AppCompatButton testButton4;

  @NonNull
  public final AppCompatButton testButton5;

  @NonNull
  public final AppCompatButton testButton6;

  @NonNull
  public final AppCompatButton testButton7;

  @NonNull
  public final AppCompatButton testButton8;

  @NonNull
  public final AppCompatButton testButton9;

  /**
   * Parameters follow the text order of the names, not numeric order: testButton1, testButton10,
   * testButton11, then testButton2 to testButton9, so the third argument becomes testButton11.
   * Since every parameter is an AppCompatButton, a caller that passes buttons 1 to 11 in numeric
   * order still compiles but wires ten of them to the wrong fields.
   */
  public ActivitySportTestCmdBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton testButton1, AppCompatButton testButton10,
      AppCompatButton testButton11, AppCompatButton testButton2, AppCompatButton testButton3,
      AppCompatButton testButton4, AppCompatButton testButton5, AppCompatButton testButton6,
      AppCompatButton testButton7, AppCompatButton testButton8, AppCompatButton testButton9) {
    // Zero local fields means the base class watches no observables.
    super((Object) _bindingComponent, _root, 0);
    this.testButton1 = testButton1;
    this.testButton10 = testButton10;
    this.testButton11 = testButton11;
    this.testButton2 = testButton2;
    this.testButton3 = testButton3;
    this.testButton4 = testButton4;
    this.testButton5 = testButton5;
    this.testButton6 = testButton6;
    this.testButton7 = testButton7;
    this.testButton8 = testButton8;
    this.testButton9 = testButton9;
  }

  @NonNull
  public static ActivitySportTestCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTestCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ActivitySportTestCmdBinding>inflateInternal(inflater, R.layout.activity_sport_test_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTestCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTestCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivitySportTestCmdBinding>inflateInternal(inflater, R.layout.activity_sport_test_cmd, null, false, component);
  }

  public static ActivitySportTestCmdBinding bind(@NonNull View view) {
    // Obtains the binding for an existing view of this layout through the default component.
    return (ActivitySportTestCmdBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_test_cmd);
  }
}
