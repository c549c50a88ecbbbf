/*
 * Binds the tab_layout_calendar_text layout, which consists of one TextView held as calendarText
 * and returned as the root. Inflation happens unattached, the view is added to the parent only
 * when attachToParent is true, and bind wraps the root with a cast and no child lookups.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class TabLayoutCalendarTextBinding implements ViewBinding {
  @NonNull
  public final TextView calendarText;

  public TabLayoutCalendarTextBinding(@NonNull TextView calendarText) {
    this.calendarText = calendarText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return calendarText;
  }

  @NonNull
  public static TabLayoutCalendarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCalendarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent with attachToRoot false gives the text view LayoutParams from that parent.
    // When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.tab_layout_calendar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCalendarTextBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text view itself, so a root of another type throws
    // ClassCastException.
    TextView calendarText = (TextView) rootView;

    return new TabLayoutCalendarTextBinding(calendarText);
  }
}
