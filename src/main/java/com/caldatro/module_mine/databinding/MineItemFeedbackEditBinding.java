/*
 * Wraps the mine_item_feedback_edit layout. The two inflate overloads build the view tree and pass
 * it to bind. bind requires an et_question child and a LinearLayoutCompat root, and it returns a
 * binding that holds only that root.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class MineItemFeedbackEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public MineItemFeedbackEditBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemFeedbackEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater makes no layout params for the root and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemFeedbackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterward, so passing attachToParent as
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_item_feedback_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemFeedbackEditBinding bind(@NonNull View rootView) {
    // Checks each required child view in order and reports the first one missing.
    int id;
    missingId:
    {
      id = R.ViewIds.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new MineItemFeedbackEditBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
