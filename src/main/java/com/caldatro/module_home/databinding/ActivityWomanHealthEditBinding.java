/*
 * Holds the views of the edit layout, found by id through view binding rather than the data
 * binding runtime. inflate builds the view tree and calls bind. bind looks up seven required child
 * views in a fixed order and passes them, with the root, to the constructor. If any of them is
 * missing, bind throws instead of returning a partly filled object, and the message names the
 * first id not found.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public final class ActivityWomanHealthEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the views exactly as given and checks nothing, so a direct caller must pass non-null
   * views.
   */
  public ActivityWomanHealthEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDel,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlStartTime, @NonNull TitleBarLayout titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.llBottom = llBottom;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout root, the same view that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWomanHealthEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWomanHealthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then attaches with addView, so the view returned
    // is the inflated root and not the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_woman_health_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWomanHealthEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor, so reaching the return means all seven views were found.
    missingId: {
      id = R.id.btnDel;
      // findChildViewById searches beneath rootView and returns null when no view has the id.
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlEndTime;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rlStartTime;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityWomanHealthEditBinding((RelativeLayout) rootView, btnDel, llBottom,
          rlEndTime, rlStartTime, titleBar, tvEndTime, tvStartTime);
    }
    // Turns the numeric id into its resource name, so the error reports, for example, a missing
    // tvEndTime by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
