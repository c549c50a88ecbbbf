/*
 * View binding for a banner card whose root is a CardView. bind requires two children, the banner
 * and a close image, before it wraps the root. It names the first missing one in a
 * NullPointerException. Neither child is stored, so only getRoot is exposed.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivia.hayloufun.R;
import com.youth.banner.Banner;

public final class ItemBannerViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Only the card root is held; children must be found again from it when needed.
   */
  public ItemBannerViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; the root is added to it afterwards if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent the banner's id is the one reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Succeeds only when the root is a CardView; any other root type throws ClassCastException.
      return new ItemBannerViewBinding((CardView) rootView);
    }
    // The numeric id from the failed lookup becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
