/*
 * Wraps the mine_short_pickview layout, a RelativeLayout that holds iv_cancel, iv_confirm and
 * tv_title TextViews, three WheelViews options1 to options3, a LinearLayout and a FrameLayout.
 * inflate builds the tree and attaches it only on request. bind then checks that all eight
 * children are present, in a set order, before returning a binding that keeps only the root.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

public final class MineShortPickviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MineShortPickviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShortPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are made for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShortPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_short_pickview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShortPickviewBinding bind(@NonNull View rootView) {
    // Checks each required child view in order and reports the first one missing.
    int id;
    missingId:
    {
      // Each step reassigns id before its lookup, so whichever lookup fails leaves id pointing at
      // that view for the message below.
      id = R.ViewIds.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.ViewIds.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // All three wheel columns are required. If options1 and options2 exist but options3 does
      // not, the break leaves id at options3, and optionspicker, pickerLayout and tv_title go
      // unchecked.
      id = R.ViewIds.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.ViewIds.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.ViewIds.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.ViewIds.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.ViewIds.pickerLayout;
      FrameLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineShortPickviewBinding((RelativeLayout) rootView);
    }
    // getResourceName resolves the integer id through the root's Resources, so the exception text
    // carries the view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
