/*
 * View binding for the item_device_view layout with a ConstraintLayout root. bind requires a
 * RecyclerView with id recyclerView and otherwise throws a NullPointerException naming that id.
 * The binding keeps only the root.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemDeviceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDeviceViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached to here; adding happens below only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // If a view with this id is not a RecyclerView, the typed assignment throws
      // ClassCastException instead of the missing-id error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens after the child check, so a missing recyclerView is reported before
      // a wrong root type.
      return new ItemDeviceViewBinding((ConstraintLayout) rootView);
    }
    // Only reached after the break, when id still holds the recyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
