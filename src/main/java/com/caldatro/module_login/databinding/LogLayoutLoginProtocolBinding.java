/*
 * Wraps the login protocol layout, whose root is a LinearLayout, for view binding. Both inflate
 * overloads inflate the layout unattached and pass it to bind. bind requires only the cb_status
 * checkbox before it returns a binding that holds the root alone.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class LogLayoutLoginProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LogLayoutLoginProtocolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogLayoutLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding the root with addView after an unattached inflate returns the layout's own root;
   * passing true with a null parent fails at addView.
   */
  @NonNull
  public static LogLayoutLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.log_layout_login_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogLayoutLoginProtocolBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Since cb_status is the only required view, id always names cb_status when the error path is
    // reached.
    missingId: {
      id = R.ViewIds.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      // The checkbox is only checked for presence; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LogLayoutLoginProtocolBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
