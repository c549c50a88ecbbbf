/*
 * View binding for item_letter, a layout made of one TextView that is also its root. It is
 * inflated detached, attached only when asked, and wrapped by bind after a null check.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemLetterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This gives a named error for a null root, since the annotation alone does not stop one at
      // run time.
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or the cast throws ClassCastException.
    return new ItemLetterBinding((TextView) rootView);
  }
}
