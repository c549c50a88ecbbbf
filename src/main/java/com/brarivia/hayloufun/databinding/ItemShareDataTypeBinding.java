/*
 * Wraps the root of the item_share_data_type layout, which is a FrameLayout, in a typed holder.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent if asked,
 * then pass the root to bind. bind checks that the ivImage and viewBg children exist before it
 * wraps the root, and it keeps only the root as a field.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemShareDataTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemShareDataTypeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDataTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDataTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind always gets the FrameLayout. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_share_data_type, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The one-argument overload passes null
      // together with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDataTypeBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the ID that could
    // not be found.
    missingId: {
      id = R.ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemShareDataTypeBinding((FrameLayout) rootView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
