/*
 * Declares the data-binding holder for the item_feedback_question_image layout, exposing the
 * included title binding, an add-image ImageView and a LinearLayout for images. Each inflate
 * overload arrives at ViewDataBinding.inflateInternal with that layout id; the overloads without a
 * component use the default one, and those without a parent pass null and false. bind wraps an
 * existing view. ItemFeedbackQuestionImageBindingImpl supplies the rebinding behaviour.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

/**
 * 图片题
 */
public abstract class ItemFeedbackQuestionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final ItemFeedbackQuestionTitleBinding title;

  public ItemFeedbackQuestionImageBinding(DataBindingComponent bindingComponent, View root,
      ItemFeedbackQuestionTitleBinding title, ImageView ivAddImage, LinearLayout llImages) {
    // The 1 tells the superclass how many local fields are observed; that one field is title,
    // index 0 in the subclass.
    super((Object) bindingComponent, root, 1);
    this.title = title;
    this.ivAddImage = ivAddImage;
    this.llImages = llImages;
  }

  @NonNull
  public static ItemFeedbackQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so root gives layout params even when
    // the view stays detached.
    return ViewDataBinding.<ItemFeedbackQuestionImageBinding>inflateInternal(inflater, R.layout.item_feedback_question_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given: the root is left unattached, without parent layout params.
    return ViewDataBinding.<ItemFeedbackQuestionImageBinding>inflateInternal(inflater, R.layout.item_feedback_question_image, null, false, component);
  }

  public static ItemFeedbackQuestionImageBinding bind(@NonNull View view) {
    // The view must belong to item_feedback_question_image, the layout id used for the lookup, or
    // the cast fails.
    return (ItemFeedbackQuestionImageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback_question_image);
  }
}
