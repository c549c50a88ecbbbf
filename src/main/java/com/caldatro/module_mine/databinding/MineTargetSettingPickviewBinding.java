/*
 * Wraps the mine_target_setting_pickview layout: a RelativeLayout with iv_cancel, iv_confirm,
 * tvCenterDot and tv_title TextViews, three WheelViews, a LinearLayout and a FrameLayout. Both
 * inflate paths end in bind, which tests the nine children in a fixed order and throws on the
 * first one absent. A binding therefore exists only for a complete tree, and it stores only the
 * root.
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

public final class MineTargetSettingPickviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MineTargetSettingPickviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTargetSettingPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTargetSettingPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches; the separate addView means a caller passing attachToParent as true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.mine_target_setting_pickview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTargetSettingPickviewBinding bind(@NonNull View rootView) {
    // Checks each required child view in order and reports the first one missing.
    int id;
    missingId:
    {
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each check fall through to the labeled break.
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

      // tvCenterDot is checked after the picker containers, so a tree missing both pickerLayout
      // and tvCenterDot is reported as missing pickerLayout.
      id = R.ViewIds.tvCenterDot;
      TextView tvCenterDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDot == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineTargetSettingPickviewBinding((RelativeLayout) rootView);
    }
    // Runs only after a break. id at that point is the last one assigned, which is the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
