/*
 * Wraps the share data mask item, a FrameLayout root. bind checks that the ivImage child is
 * present and throws with its resource name if it is not. The binding keeps only the root view;
 * inflate builds the tree unattached, optionally adds it to the parent, and then binds it.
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

public final class ItemShareDataMaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemShareDataMaskBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDataMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDataMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_data_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDataMaskBinding bind(@NonNull View rootView) {
    // The cast happens before the child check, so a root of another type fails with
    // ClassCastException even if ivImage exists.
    FrameLayout rootView2 = (FrameLayout) rootView;

    // The lookup serves only as a presence check; the image view is not kept in the binding.
    ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemShareDataMaskBinding(rootView2);
  }
}
