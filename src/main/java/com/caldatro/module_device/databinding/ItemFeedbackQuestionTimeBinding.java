/*
 * Declares the data-binding holder for the item_feedback_question_time layout, giving access to
 * the included title binding and the TextView that shows the time. The inflate overloads all
 * funnel into ViewDataBinding.inflateInternal with that layout id; short forms add the default
 * component, and parentless ones pass null and false. bind attaches to an inflated view.
 * ItemFeedbackQuestionTimeBindingImpl extends this class and does the rebinding.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * 时间题
 */
public abstract class ItemFeedbackQuestionTimeBinding extends ViewDataBinding {
  @NonNull
  public final ItemFeedbackQuestionTitleBinding title;

  @NonNull
  public final TextView tvTime;

  public ItemFeedbackQuestionTimeBinding(DataBindingComponent bindingComponent, View root,
      ItemFeedbackQuestionTitleBinding title, TextView tvTime) {
    // One observed local field is declared, the title, which appears as index 0 in the subclass's
    // change dispatch.
    super((Object) bindingComponent, root, 1);
    this.title = title;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFeedbackQuestionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through; root supplies layout params even when it does not
    // receive the view.
    return ViewDataBinding.<ItemFeedbackQuestionTimeBinding>inflateInternal(inflater, R.layout.item_feedback_question_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackQuestionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a container, so no parent layout params and no attaching.
    return ViewDataBinding.<ItemFeedbackQuestionTimeBinding>inflateInternal(inflater, R.layout.item_feedback_question_time, null, false, component);
  }

  public static ItemFeedbackQuestionTimeBinding bind(@NonNull View view) {
    // Works only for a view inflated from item_feedback_question_time, since the lookup and the
    // cast rely on that layout id.
    return (ItemFeedbackQuestionTimeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_question_time);
  }
}
