package com.caldatro.module_ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.module_ad.view.CalviVelView;
import com.caldatro.module_ad.view.AdImageView;
import com.brarivia.hayloufun.R;

public final class AdActivityAdvertisementStartUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdActivityAdvertisementStartUpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdActivityAdvertisementStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdActivityAdvertisementStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_activity_advertisement_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdActivityAdvertisementStartUpBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.ad_countdown;
      CalviVelView calviVel = ViewBindings.findChildViewById(rootView, id);
      if (calviVel == null) {
        break missingId;
      }

      id = R.id.ad_img;
      AdImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.tv_to_web_detail;
      AppCompatTextView tvToWebDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToWebDetail == null) {
        break missingId;
      }

      return new AdActivityAdvertisementStartUpBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
