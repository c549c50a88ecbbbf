/*
 * Binds the stub_calendar_dot layout, whose only view is an AppCompatImageView stored as dotImage
 * and also returned as the root. Inflate builds the view without attaching, adds it to the parent
 * when requested, and hands it to bind, which casts the root directly and looks up no children.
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

public final class StubCalendarDotBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView dotImage;

  public StubCalendarDotBinding(@NonNull AppCompatImageView dotImage) {
    this.dotImage = dotImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return dotImage;
  }

  @NonNull
  public static StubCalendarDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubCalendarDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the view take its LayoutParams from that
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.stub_calendar_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubCalendarDotBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the dot image itself; a root of another type makes this cast throw
    // ClassCastException.
    AppCompatImageView dotImage = (AppCompatImageView) rootView;

    return new StubCalendarDotBinding(dotImage);
  }
}
