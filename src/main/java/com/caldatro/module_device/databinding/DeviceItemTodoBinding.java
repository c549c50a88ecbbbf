/*
 * Inflates or wraps device_item_todo and returns a binding for its root ConstraintLayout, but only
 * after a RecyclerView and an AppCompatTextView are found under it. inflate hands its result to
 * bind, so a layout lacking either child throws a NullPointerException with the missing id's name
 * no matter how the binding was requested.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemTodoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemTodoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated root, not the parent. Attaching happens afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for error reporting. If both views are missing, only rvTodoChild is
      // named, because the block breaks at the first null.
      id = R.ViewIds.rvTodoChild;
      RecyclerView rvTodoChild = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoChild == null) {
        break missingId;
      }

      id = R.ViewIds.tvTodoState;
      AppCompatTextView tvTodoState = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceItemTodoBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
