/*
 * Binds the stub_calendar_bg layout, whose whole tree is a single AppCompatImageView held as
 * bgImage and returned as the root. Inflation does not attach at first and adds the view to the
 * parent only when asked; bind then wraps the view with a cast and no child lookups.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class StubCalendarBgBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  public StubCalendarBgBinding(@NonNull AppCompatImageView bgImage) {
    this.bgImage = bgImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return bgImage;
  }

  @NonNull
  public static StubCalendarBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubCalendarBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the image LayoutParams from that
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_calendar_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubCalendarBgBinding bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so a root of any other type throws ClassCastException.
    AppCompatImageView bgImage = (AppCompatImageView) rootView;

    return new StubCalendarBgBinding(bgImage);
  }
}
