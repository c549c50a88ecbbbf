/*
 * Abstract data binding for the activity_pick layout that keeps four of its views as final fields.
 * Callers get an instance from the static inflate or bind factories, never from the constructor.
 * Each factory hands the activity_pick layout id to ViewDataBinding, and the data-binding runtime
 * then builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component and then route through the component-taking overloads.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityPickBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView nextButton;

  public ActivityPickBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout recommendLayout, TitleBarLayout titleBar, TextView recommendText,
      TextView nextButton) {
    // Zero observable local fields are declared, so this binding never registers listeners on
    // observable data.
    super((Object) _bindingComponent, _root, 0);
    this.recommendLayout = recommendLayout;
    this.titleBar = titleBar;
    this.recommendText = recommendText;
    this.nextButton = nextButton;
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload adds only the default component. The deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickBinding>inflateInternal(inflater, R.layout.activity_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached for the caller
    // to place, for example with setContentView.
    return ViewDataBinding.<ActivityPickBinding>inflateInternal(inflater, R.layout.activity_pick, null, false, component);
  }

  public static ActivityPickBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view passed in must come from the activity_pick
    // layout.
    return (ActivityPickBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pick);
  }
}
