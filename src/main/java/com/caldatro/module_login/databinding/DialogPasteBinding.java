/*
 * View binding for dialog_paste, whose whole layout is a single TextView used as the root. inflate
 * inflates detached and attaches only on request. bind wraps the root after a null check.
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

public final class DialogPasteBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DialogPasteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paste, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The @NonNull annotation is not enforced at run time, so this explicit check names the bad
      // argument instead.
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView pasteText = (TextView) rootView;

    return new DialogPasteBinding(pasteText);
  }
}
