/*
 * Declares the data-binding holder for the item_feedback_question_edit layout, holding the input
 * EditText and the included title binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id; the short forms add the default component,
 * and the parentless forms pass null and false. bind wraps a view that is already inflated.
 * ItemFeedbackQuestionEditBindingImpl extends this class and handles invalidation and rebinding.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * 输入题
 */
public abstract class ItemFeedbackQuestionEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ItemFeedbackQuestionTitleBinding title;

  public ItemFeedbackQuestionEditBinding(DataBindingComponent bindingComponent, View root,
      EditText editInput, ItemFeedbackQuestionTitleBinding title) {
    // 1 is the number of observed local fields, here only the title, which is index 0 in the
    // subclass's onFieldChange.
    super((Object) bindingComponent, root, 1);
    this.editInput = editInput;
    this.title = title;
  }

  @NonNull
  public static ItemFeedbackQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root can provide layout params whether or not attachToRoot adds the view to it.
    return ViewDataBinding.<ItemFeedbackQuestionEditBinding>inflateInternal(inflater, R.layout.item_feedback_question_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemFeedbackQuestionEditBinding>inflateInternal(inflater, R.layout.item_feedback_question_edit, null, false, component);
  }

  public static ItemFeedbackQuestionEditBinding bind(@NonNull View view) {
    // The lookup uses item_feedback_question_edit, so view must come from that layout for the cast
    // to succeed.
    return (ItemFeedbackQuestionEditBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_question_edit);
  }
}
