/*
 * View binding for activity_lock_screen_onepix, whose root is a RelativeLayout with no required
 * children, so bind only null-checks and casts the root.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class ActivityLockScreenOnepixBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityLockScreenOnepixBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenOnepixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenOnepixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent manually when requested; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_lock_screen_onepix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenOnepixBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new ActivityLockScreenOnepixBinding((RelativeLayout) rootView);
  }
}
