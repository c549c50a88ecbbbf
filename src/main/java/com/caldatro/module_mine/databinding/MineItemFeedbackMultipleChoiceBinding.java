/*
 * Wraps the mine_item_feedback_multiple_choice layout. inflate builds the tree unattached, adds it
 * to the given parent only on request, then calls bind. bind checks for a cbox CheckBox and
 * returns a binding around the RelativeLayout root.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class MineItemFeedbackMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MineItemFeedbackMultipleChoiceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemFeedbackMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller has to add the returned root to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemFeedbackMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_feedback_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemFeedbackMultipleChoiceBinding bind(@NonNull View rootView) {
    // Checks each required child view in order and reports the first one missing.
    int id;
    missingId:
    {
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which sends control past the labeled block.
      id = R.ViewIds.cbox;
      CheckBox cbox = ViewBindings.findChildViewById(rootView, id);
      if (cbox == null) {
        break missingId;
      }

      return new MineItemFeedbackMultipleChoiceBinding((RelativeLayout) rootView);
    }
    // Reached only through the break, when id still holds the cbox id. The lookup turns it into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
