/*
 * Wraps a poster layout with a FrameLayout root after checking that four required children exist.
 * The children are a background ImageView, an editor-layer FrameLayout, a scrim View and a
 * template-host FrameLayout. Both inflate overloads end in bind, so the check always runs. Only
 * the root is stored, so callers find the four children under getRoot() themselves.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;

public final class LayoutSportSharePosterCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutSportSharePosterCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportSharePosterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportSharePosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_sport_share_poster_card, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportSharePosterCardBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order written, and the first one missing ends the search. For
    // example, if the background and the editor layer are found but the scrim is not, id holds
    // R.id.share_poster_scrim and the template host is never looked up.
    missingId: {
      id = R.id.share_poster_background;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id, which triggers the break.
      ImageView sharePosterBackground = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterBackground == null) {
        break missingId;
      }

      id = R.id.share_poster_editor_layer;
      FrameLayout sharePosterEditorLayer = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterEditorLayer == null) {
        break missingId;
      }

      id = R.id.share_poster_scrim;
      View sharePosterScrim = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterScrim == null) {
        break missingId;
      }

      id = R.id.share_poster_template_host;
      FrameLayout sharePosterTemplateHost = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterTemplateHost == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; it throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutSportSharePosterCardBinding((FrameLayout) rootView);
    }
    // Resolves the id left by the failed lookup to its full resource name, such as
    // package:id/share_poster_scrim, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
