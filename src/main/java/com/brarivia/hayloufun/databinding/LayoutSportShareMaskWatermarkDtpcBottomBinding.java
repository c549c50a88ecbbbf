/*
 * Creates the view wrapper for a layout whose root is a LinearLayout. It wraps the root only after
 * confirming the root contains a TextView with id tvSportName. Both inflate overloads end in bind,
 * so every way of getting an instance runs that check. The wrapper keeps only the root, so callers
 * who need the text view must look it up under getRoot().
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class LayoutSportShareMaskWatermarkDtpcBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSportShareMaskWatermarkDtpcBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportShareMaskWatermarkDtpcBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportShareMaskWatermarkDtpcBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that the parent, when given, supplies layout
    // params while the inflated root itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.layout_sport_share_mask_watermark_dtpc_bottom, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportShareMaskWatermarkDtpcBottomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the view that was
    // not found, which the error message below reports.
    missingId: {
      id = R.id.tvSportName;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSportShareMaskWatermarkDtpcBottomBinding((LinearLayout) rootView);
    }
    // getResourceName returns the full name in the form package:id/tvSportName, so the exception
    // names the missing child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
