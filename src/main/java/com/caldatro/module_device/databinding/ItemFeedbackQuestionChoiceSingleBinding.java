/*
 * Binds the item_feedback_question_choice_single layout through plain view binding, with no
 * data-binding observation. inflate builds the layout and hands its root to bind. bind checks that
 * the checkbox, the nested RecyclerView and the content text all exist before it wraps the root,
 * and throws NullPointerException naming the first id it fails to find.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemFeedbackQuestionChoiceSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFeedbackQuestionChoiceSingleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that the constructor received.
    return rootView;
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent still supplies layout params; attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_question_choice_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackQuestionChoiceSingleBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, with cbStatus present and rvSingleChoiceText absent, the break leaves id at
    // R.id.rvSingleChoiceText.
    int id;
    missingId: {
      id = R.id.cbStatus;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.rvSingleChoiceText;
      RecyclerView rvSingleChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleChoiceText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The found views serve only as presence checks, and only the root is kept. The cast throws
      // if the root is not a LinearLayout.
      return new ItemFeedbackQuestionChoiceSingleBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
