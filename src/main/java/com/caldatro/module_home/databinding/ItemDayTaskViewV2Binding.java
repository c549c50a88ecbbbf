/*
 * Abstract binding for item_day_task_view_v2 that exposes as fields its background view, step row
 * and step text, a Lottie animation view, a StepProgressView and three ViewStubProxy wrappers. It
 * observes no local fields. The static inflate and bind helpers fill in the default binding
 * component unless a deprecated overload supplies one. The three stubs stay uninflated until
 * inflated through their proxies, so their bindings can be absent.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.caldatro.module_home.homeV2.provider.view.StepProgressView;
import com.brarivia.hayloufun.R;

public abstract class ItemDayTaskViewV2Binding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final StepProgressView stepProgressView;

  /**
   * Wraps a view stub; the stub's view and binding only exist after it has been inflated.
   */
  @NonNull
  public final ViewStubProxy stubSingle;

  @NonNull
  public final ViewStubProxy stubTwo;

  @NonNull
  public final ViewStubProxy stubThree;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public static ItemDayTaskViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDayTaskViewV2Binding>inflateInternal(inflater, R.layout.item_day_task_view_v2, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDayTaskViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached from any container.
    return ViewDataBinding.<ItemDayTaskViewV2Binding>inflateInternal(inflater, R.layout.item_day_task_view_v2, null, false, component);
  }

  public static ItemDayTaskViewV2Binding bind(@NonNull View view) {
    return (ItemDayTaskViewV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_view_v2);
  }

  public ItemDayTaskViewV2Binding(DataBindingComponent _bindingComponent, View _root, View bgView,
      LinearLayout layoutStep, LottieAnimationView lottieView, StepProgressView stepProgressView,
      ViewStubProxy stubSingle, ViewStubProxy stubTwo, ViewStubProxy stubThree, TextView tvStep) {
    // Zero local fields: no observable object is tracked, so change notifications never mark this
    // binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.bgView = bgView;
    this.layoutStep = layoutStep;
    this.lottieView = lottieView;
    this.stepProgressView = stepProgressView;
    this.stubSingle = stubSingle;
    this.stubTwo = stubTwo;
    this.stubThree = stubThree;
    this.tvStep = tvStep;
  }
}
