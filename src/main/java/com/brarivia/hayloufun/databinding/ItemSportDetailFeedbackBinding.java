/*
 * Declares the data-binding holder for item_sport_detail_feedback, which exposes the root
 * ConstraintLayout, a feedback icon and a feedback TextView. The four inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take the component as a plain
 * Object. bind wraps a view that is already inflated. The constructor only stores the views it is
 * given, and ItemSportDetailFeedbackBindingImpl extends it.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivFeedIcon;

  @NonNull
  public final TextView tvFeed;

  public ItemSportDetailFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivFeedIcon, TextView tvFeed) {
    // A local field count of 0 means this binding observes no observable fields of its own.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivFeedIcon = ivFeedIcon;
    this.tvFeed = tvFeed;
  }

  @NonNull
  public static ItemSportDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding under the given root and returns
    // the binding for the inflated views.
    return ViewDataBinding.<ItemSportDetailFeedbackBinding>inflateInternal(inflater, R.layout.item_sport_detail_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemSportDetailFeedbackBinding>inflateInternal(inflater, R.layout.item_sport_detail_feedback, null, false, component);
  }

  /**
   * This wraps an existing view through ViewDataBinding.bind with the default component, then
   * casts the result. The view is expected to come from item_sport_detail_feedback.
   */
  public static ItemSportDetailFeedbackBinding bind(@NonNull View view) {
    return (ItemSportDetailFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_detail_feedback);
  }
}
