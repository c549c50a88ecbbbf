/*
 * Plain view binding for activity_sport_main's share layout, activity_sport_share_main, that
 * inflates the layout and checks that six required child views exist before handing them out. Both
 * inflate overloads funnel into bind, which looks up each id in turn and either builds the binding
 * or throws an exception naming the first missing view. There is no observable state and no
 * rebinding, only final references set once.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public final class ActivitySportShareMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView platforms;

  @NonNull
  public final ViewPager2 shareContent;

  @NonNull
  public final TextView tabLong;

  @NonNull
  public final TextView tabPoster;

  @NonNull
  public final TextView tabTrack;

  @NonNull
  public final TitleBarLayout titleBar;

  public ActivitySportShareMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView platforms, @NonNull ViewPager2 shareContent,
      @NonNull TextView tabLong, @NonNull TextView tabPoster, @NonNull TextView tabTrack,
      @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.platforms = platforms;
    this.shareContent = shareContent;
    this.tabLong = tabLong;
    this.tabPoster = tabPoster;
    this.tabTrack = tabTrack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the layout's own root is returned instead of parent.
    // Attaching is done by hand afterwards, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_sport_share_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportShareMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the failure path after the block can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call.
    missingId: {
      id = R.id.platforms;
      RecyclerView platforms = ViewBindings.findChildViewById(rootView, id);
      if (platforms == null) {
        break missingId;
      }

      id = R.id.shareContent;
      ViewPager2 shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.tabLong;
      TextView tabLong = ViewBindings.findChildViewById(rootView, id);
      if (tabLong == null) {
        break missingId;
      }

      id = R.id.tabPoster;
      TextView tabPoster = ViewBindings.findChildViewById(rootView, id);
      if (tabPoster == null) {
        break missingId;
      }

      id = R.id.tabTrack;
      TextView tabTrack = ViewBindings.findChildViewById(rootView, id);
      if (tabTrack == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivitySportShareMainBinding((LinearLayout) rootView, platforms, shareContent,
          tabLong, tabPoster, tabTrack, titleBar);
    }
    // Example: if platforms and shareContent are found but tabLong is not, id still holds
    // R.id.tabLong and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
