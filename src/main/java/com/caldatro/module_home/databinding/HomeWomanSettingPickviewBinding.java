/*
 * View binding for an options picker layout with a RelativeLayout root. Inflation creates the tree
 * detached, attaches it to the parent only on request, and passes it to bind. bind looks up eight
 * required children in order: cancel and confirm text views, three wheel views, two containers and
 * a title. It stops at the first absent child with an exception that names it. On success the
 * binding keeps just the root.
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

public final class HomeWomanSettingPickviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the root alone; the child checks happen in bind before this is called.
   */
  public HomeWomanSettingPickviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWomanSettingPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWomanSettingPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens separately below so the root
    // view itself is returned.
    View root = inflater.inflate(R.layout.home_woman_setting_pickview, parent, false);
    // A true flag with a null parent makes addView throw, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWomanSettingPickviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can report which id failed.
    int id;
    // Any failed lookup breaks out to the single throw after this block.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.options1;
      // options1, options2 and options3 are checked in that order, so the first missing wheel is
      // the one reported.
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      FrameLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new HomeWomanSettingPickviewBinding((RelativeLayout) rootView);
    }
    // Turns the numeric id into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
