/*
 * Declares the data-binding holder for the item_feedback_question_choice layout, exposing the
 * included title binding and the RecyclerView that lists the choices. Each static inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id; the shorter overloads fill in the
 * default DataBindingComponent and, when no parent is given, pass null and false. bind wraps a
 * view that is already inflated. ItemFeedbackQuestionChoiceBindingImpl in this package extends
 * this class and does the rebinding.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

/**
 * 选择题
 */
public abstract class ItemFeedbackQuestionChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ItemFeedbackQuestionTitleBinding title;

  @NonNull
  public final RecyclerView rvSingleChoice;

  public ItemFeedbackQuestionChoiceBinding(DataBindingComponent bindingComponent, View root,
      ItemFeedbackQuestionTitleBinding title, RecyclerView rvSingleChoice) {
    // The 1 passed up is the count of observed local fields; the included title is that field,
    // index 0, which the subclass's onFieldChange switches on.
    super((Object) bindingComponent, root, 1);
    this.title = title;
    this.rvSingleChoice = rvSingleChoice;
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so root can supply layout params even when the
    // view is not attached to it.
    return ViewDataBinding.<ItemFeedbackQuestionChoiceBinding>inflateInternal(inflater, R.layout.item_feedback_question_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemFeedbackQuestionChoiceBinding>inflateInternal(inflater, R.layout.item_feedback_question_choice, null, false, component);
  }

  public static ItemFeedbackQuestionChoiceBinding bind(@NonNull View view) {
    // The cast holds only if view was inflated from item_feedback_question_choice, the layout id
    // used for the lookup.
    return (ItemFeedbackQuestionChoiceBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_question_choice);
  }
}
