/*
 * View binding for item_ai_tools_layout that stores only the root FrameLayout. bind requires four
 * children, the images ivAiIcon, ivOption and ivSort and the text tvAiName. It checks them in that
 * order and throws a NullPointerException naming the first one missing. inflate builds the tree
 * and hands it to bind.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemAiToolsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemAiToolsLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params while attaching is done below, and that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiToolsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so if ivAiIcon exists but ivOption does not, the error
    // names ivOption and later checks are skipped.
    missingId: {
      id = R.id.ivAiIcon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tvAiName;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      // The four children are checked for presence only, and the root must be a FrameLayout or the
      // cast throws.
      return new ItemAiToolsLayoutBinding((FrameLayout) rootView);
    }
    // id holds the failed lookup's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
