/*
 * View binding for a list item layout that keeps direct references to an icon and two text views
 * under a RelativeLayout root. bind finds the three children by id in the order icon, context
 * text, type text. It passes them, together with the cast root, to the constructor, so all four
 * fields are filled once bind returns. A missing child stops binding with an exception naming its
 * id.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class ItemAiHealthLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvType;

  /**
   * The non-null annotations are not checked here; bind is the path that confirms each reference
   * was found.
   */
  public ItemAiHealthLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvContext, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContext = tvContext;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiHealthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiHealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.item_ai_health_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiHealthLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break leaves the name of the missing child ready for
    // the message.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The found children are the ones stored in the fields; the root must be a RelativeLayout or
      // the cast throws.
      return new ItemAiHealthLayoutBinding((RelativeLayout) rootView, ivIcon, tvContext, tvType);
    }
    // Example: with tvContext absent, the icon check passes, id stays R.id.tvContext, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
