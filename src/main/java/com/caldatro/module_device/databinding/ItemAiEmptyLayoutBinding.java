/*
 * View binding for item_ai_empty_layout whose only member is the root LinearLayout; no child view
 * is looked up or required. inflate creates the tree and passes it to bind, which only checks for
 * null and casts.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivia.hayloufun.R;

public final class ItemAiEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemAiEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, and the attach step follows, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" rather than later inside the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new ItemAiEmptyLayoutBinding((LinearLayout) rootView);
  }
}
