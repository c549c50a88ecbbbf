/*
 * Wraps the device_item_language layout, whose ConstraintLayout root serves as the language item
 * and holds a check ImageView and a language name TextView. bind verifies both exist before
 * wrapping the root; inflate always ends in bind.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class DeviceItemLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceItemLanguageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root while taking parent's layout params; addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the exception names the first view not found, iv_check
    // before tv_language_name.
    missingId: {
      id = R.ViewIds.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The item layout is the root itself, so it is cast rather than searched for; the cast runs
      // before the name lookup.
      ConstraintLayout layoutLanguageItem = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new DeviceItemLanguageBinding(layoutLanguageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
