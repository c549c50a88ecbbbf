/*
 * Wraps the mine_item_feedback_file layout, whose root is a RelativeLayout. bind accepts a tree
 * only when it holds a tv_title child, and inflate sends every new tree through that same check.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class MineItemFeedbackFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MineItemFeedbackFileBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflation the same whether or not
    // the caller attaches. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_item_feedback_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemFeedbackFileBinding bind(@NonNull View rootView) {
    // Checks each required child view in order and reports the first one missing.
    int id;
    missingId:
    {
      // id is set before each lookup so that, after a break, it still names the view that was
      // absent.
      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineItemFeedbackFileBinding((RelativeLayout) rootView);
    }
    // getResourceName gives the full package:type/entry form, so the message names tv_title rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
