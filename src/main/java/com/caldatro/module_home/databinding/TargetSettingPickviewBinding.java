/*
 * Wraps the target_setting_pickview layout, rooted in a RelativeLayout, after confirming that nine
 * child views are present. They are two TextViews, three WheelView pickers with their LinearLayout
 * and FrameLayout containers, and two more TextViews. inflate inflates unattached, optionally adds
 * the root to the parent, then calls bind. bind checks the IDs in a fixed order and throws naming
 * the first missing one. Only pickviewRoot is kept, so callers must find the wheels and buttons
 * through it.
 */
package com.caldatro.module_home.databinding;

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

public final class TargetSettingPickviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout pickviewRoot;

  public TargetSettingPickviewBinding(@NonNull RelativeLayout pickviewRoot) {
    this.pickviewRoot = pickviewRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return pickviewRoot;
  }

  @NonNull
  public static TargetSettingPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetSettingPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from that parent
    // while the inflater still returns the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.target_setting_pickview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetSettingPickviewBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing view's ID; for
    // example, if options2 is absent, the exception after the block names options2 and the checks
    // for options3 onward are never reached.
    missingId: {
      id = R.ViewIds.iv_cancel;
      // The lookup is typed as TextView; if the view with this ID is some other class, the
      // assignment throws ClassCastException instead of reporting it as missing.
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.ViewIds.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.options1;
      // WheelView here is the picker widget type imported from an external library; the three
      // option wheels are required even though none is stored in a field.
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

      id = R.ViewIds.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      RelativeLayout pickviewRoot = (RelativeLayout) rootView;

      return new TargetSettingPickviewBinding(pickviewRoot);
    }
    // Converts the numeric ID to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
