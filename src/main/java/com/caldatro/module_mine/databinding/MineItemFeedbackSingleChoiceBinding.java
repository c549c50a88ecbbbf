/*
 * Wraps the mine_item_feedback_single_choice layout, whose RelativeLayout root must contain a cbox
 * CheckBox. Both inflate overloads end in bind, so a layout without that child fails when the
 * binding is created rather than later.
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

public final class MineItemFeedbackSingleChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MineItemFeedbackSingleChoiceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemFeedbackSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemFeedbackSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false stops the inflater from attaching. Attachment happens on the next line only
    // when asked, and a null parent there would throw.
    View root = inflater.inflate(R.layout.mine_item_feedback_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemFeedbackSingleChoiceBinding bind(@NonNull View rootView) {
    // Checks each required child view in order and reports the first one missing.
    int id;
    missingId:
    {
      id = R.ViewIds.cbox;
      CheckBox cbox = ViewBindings.findChildViewById(rootView, id);
      if (cbox == null) {
        break missingId;
      }

      // Reached only when the lookup found cbox. The root is cast to RelativeLayout, so a layout
      // with a different root type raises ClassCastException.
      return new MineItemFeedbackSingleChoiceBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
