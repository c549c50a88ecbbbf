/*
 * Binds the item_feedback_question_choice_single_text layout through view binding. inflate always
 * goes through bind. bind requires an input field, a selection image and a content text inside the
 * root, checked in that order, and keeps only the root LinearLayout. The first view it fails to
 * find stops the check with a NullPointerException that names its resource.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemFeedbackQuestionChoiceSingleTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFeedbackQuestionChoiceSingleTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root that the constructor stored.
    return rootView;
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceSingleTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceSingleTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here, so the parent only supplies layout params; attachToParent
    // true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_feedback_question_choice_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceSingleTextBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can report it; if editInput and ivSelected
    // exist but tvContent does not, id is left at R.id.tvContent.
    int id;
    missingId: {
      id = R.id.editInput;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The three lookups only prove presence and are not stored; a root that is not a
      // LinearLayout fails this cast.
      return new ItemFeedbackQuestionChoiceSingleTextBinding((LinearLayout) rootView);
    }
    // The numeric id becomes a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
