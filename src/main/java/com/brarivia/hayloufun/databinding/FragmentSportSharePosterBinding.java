/*
 * Binds the sport-share poster layout, a LinearLayout root, to its edit icon, edit frame,
 * indicator row and ViewPager2 pager. inflate creates the tree detached, optionally adds it to the
 * parent, and then calls bind. bind checks the four children in a fixed order and either returns a
 * binding holding all of them or throws naming the first one it could not find.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivia.hayloufun.R;

public final class FragmentSportSharePosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final ViewPager2 pager;

  public FragmentSportSharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull FrameLayout flEdit, @NonNull LinearLayout indicators, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.edit = edit;
    this.flEdit = flEdit;
    this.indicators = indicators;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than the parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_sport_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportSharePosterBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the missing view. If
    // edit and flEdit exist but indicators does not, the pager is never searched and the exception
    // reports R.id.indicators.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSportSharePosterBinding((LinearLayout) rootView, edit, flEdit, indicators,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
