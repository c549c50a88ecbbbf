/*
 * Wraps the mine_item_feedback layout in a ViewBinding whose only stored reference is the
 * RelativeLayout root. Both inflate overloads lead to bind. bind checks that the four required
 * children exist and throws, naming the first missing id, if any is absent. The children are
 * looked up but not kept as fields, so callers must find them again through rootView.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class MineItemFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public static MineItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the item's layout_ attributes are not resolved
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the item itself rather than parent. The addView below
    // then attaches it when requested, and bind still receives the item root.
    View root = inflater.inflate(R.layout.mine_item_feedback, parent, false);
    // The view is added only when attachToParent is true. In that case parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemFeedbackBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; otherwise reports the first missing id.
    int id;
    // Each failed lookup leaves its id in id and breaks out of the block, so the code after the
    // block knows which view was missing. For example, if iv is found but ll_star is absent, id
    // holds R.ViewIds.ll_star.
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.ll_star;
      RelativeLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_item_content;
      RecyclerView rvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (rvItemContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded. The cast requires the root itself to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new MineItemFeedbackBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public MineItemFeedbackBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
