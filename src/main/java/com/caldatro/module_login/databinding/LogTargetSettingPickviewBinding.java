/*
 * Wraps the target-setting picker layout, whose root is a RelativeLayout, for view binding. The
 * layout holds cancel and confirm images, three WheelView columns inside a LinearLayout container,
 * and a title. Every inflate path ends in bind, which checks all seven children in a fixed order
 * before it builds the binding. Only the root is stored, so the wheels and the title are reached
 * through getRoot().
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

public final class LogTargetSettingPickviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LogTargetSettingPickviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogTargetSettingPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added with addView when asked, so the returned root
   * is the picker itself; attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static LogTargetSettingPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_target_setting_pickview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogTargetSettingPickviewBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Lookups stop at the first missing child, and id keeps its ID; for example, without options2
    // the checks for iv_cancel, iv_confirm and options1 pass, the fourth breaks, and options3
    // onward are never looked up.
    missingId: {
      id = R.ViewIds.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.ViewIds.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // The wheels are required in the order options1, options2, options3, so a layout with fewer
      // than three wheels fails at the first one it lacks.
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

      // Assigning the result to a LinearLayout local casts it, so a view with this ID of another
      // type throws ClassCastException rather than the missing-view error.
      id = R.ViewIds.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The children are used only as presence checks; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LogTargetSettingPickviewBinding((RelativeLayout) rootView);
    }
    // The message carries the resource name of the first missing child, as set in id just before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
