/*
 * Inflates or wraps device_item_todo_state and returns a binding that holds its root
 * ConstraintLayout once five children are found: a RelativeLayout, a CheckBox and three TextViews.
 * bind walks them in a fixed sequence and stops at the first one that is absent. That first
 * missing id becomes the text of a NullPointerException. Both inflate overloads reach bind, so the
 * check is never skipped.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemTodoStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemTodoStateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTodoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTodoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root. When attachToParent
    // is true, the parent is attached by hand and must be non-null.
    View root = inflater.inflate(R.layout.device_item_todo_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTodoStateBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tvRemindTimeRedTip is absent, id is set to it, the break fires, and tvTitle
    // is never looked up, so the message names tvRemindTimeRedTip.
    missingId: {
      id = R.ViewIds.llCenter;
      RelativeLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.ViewIds.todoCheckbox;
      CheckBox todoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (todoCheckbox == null) {
        break missingId;
      }

      id = R.ViewIds.tvRemindTimeGrayTip;
      TextView tvRemindTimeGrayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTimeGrayTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvRemindTimeRedTip;
      TextView tvRemindTimeRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTimeRedTip == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceItemTodoStateBinding((ConstraintLayout) rootView);
    }
    // Converts the int id left by the break into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
