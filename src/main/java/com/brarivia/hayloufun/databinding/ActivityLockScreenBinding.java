/*
 * View binding for activity_lock_screen that inflates the layout and checks that nine required
 * child views are present before wrapping the RelativeLayout root. bind looks the children up in a
 * fixed order and stops at the first one not found, turning its id into a NullPointerException
 * message. Only the root is kept on the returned object.
 */
package com.brarivia.hayloufun.databinding;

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

import com.brarivia.hayloufun.R;

public final class ActivityLockScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityLockScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on break id names exactly the view that was
    // missing; for example, a layout lacking data_content_km fails right after the first three
    // lookups succeed.
    missingId: {
      id = R.id.data_content_1;
      TextView dataContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dataContent1 == null) {
        break missingId;
      }

      id = R.id.data_content_2;
      TextView dataContent2 = ViewBindings.findChildViewById(rootView, id);
      if (dataContent2 == null) {
        break missingId;
      }

      id = R.id.data_content_3;
      TextView dataContent3 = ViewBindings.findChildViewById(rootView, id);
      if (dataContent3 == null) {
        break missingId;
      }

      id = R.id.data_content_km;
      TextView dataContentKm = ViewBindings.findChildViewById(rootView, id);
      if (dataContentKm == null) {
        break missingId;
      }

      id = R.id.data_content_time;
      TextView dataContentTime = ViewBindings.findChildViewById(rootView, id);
      if (dataContentTime == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lock_screen_layout;
      RelativeLayout lockScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenLayout == null) {
        break missingId;
      }

      id = R.id.screen_lock_close;
      ImageView screenLockClose = ViewBindings.findChildViewById(rootView, id);
      if (screenLockClose == null) {
        break missingId;
      }

      id = R.id.screen_lock_pause;
      TextView screenLockPause = ViewBindings.findChildViewById(rootView, id);
      if (screenLockPause == null) {
        break missingId;
      }

      // All nine views were found; the root must itself be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityLockScreenBinding((RelativeLayout) rootView);
    }
    // Converts the failing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
