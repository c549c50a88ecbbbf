/*
 * Holds the views of the activity_app_test layout as final fields, which the constructor sets once
 * from the generated implementation. The static inflate and bind methods all end in
 * ViewDataBinding's internal inflate or bind with this layout's id. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the work.
 */
package com.caldatro.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;

/**
 * Binding for the activity_app_test layout: the domain buttons, the dev/online radio group and the two texts.
 */
public abstract class ActivityAppTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton h;

  @NonNull
  public final AppCompatButton i;

  @NonNull
  public final AppCompatButton j;

  @NonNull
  public final AppCompatButton k;

  @NonNull
  public final RadioButton l;

  @NonNull
  public final RadioButton m;

  @NonNull
  public final RadioGroup n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  protected ActivityAppTestBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton h,
      AppCompatButton i,
      AppCompatButton j,
      AppCompatButton k,
      RadioButton l,
      RadioButton m,
      RadioGroup n,
      TextView o,
      TextView p) {
    // The 0 tells ViewDataBinding that the layout observes no fields, so it registers no listeners
    // for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }

  /**
   * Inflates into root, attaching only if attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding that the mapper created
    // for it.
    return ViewDataBinding.<ActivityAppTestBinding>inflateInternal(inflater, R.layout.activity_app_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppTestBinding>inflateInternal(inflater, R.layout.activity_app_test, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityAppTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view has to come from
    // activity_app_test.
    return (ActivityAppTestBinding) bind(component, view, R.layout.activity_app_test);
  }
}
