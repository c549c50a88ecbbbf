/*
 * Holds the views of the view_calendar_details_top_title_v2 layout: a ConstraintLayout, three
 * AppCompatImageViews and a TextView, each in a final field set once by the constructor. The
 * inflate overloads share one path into ViewDataBinding.inflateInternal with this layout's id, and
 * the overloads without a component argument substitute DataBindingUtil's default. bind instead
 * adopts a view that has already been inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarDetailsTopTitleV2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bottomArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowsStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowsEnd;

  @NonNull
  public final TextView titleSub;

  /**
   * When attachToRoot is false the result is not added to root, though root still shapes its
   * layout parameters.
   */
  @NonNull
  public static ViewCalendarDetailsTopTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component, typed Object, goes to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarDetailsTopTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDetailsTopTitleV2Binding>inflateInternal(inflater, R.layout.view_calendar_details_top_title_v2, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree through the overload below, using the default component.
   */
  @NonNull
  public static ViewCalendarDetailsTopTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarDetailsTopTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDetailsTopTitleV2Binding>inflateInternal(inflater, R.layout.view_calendar_details_top_title_v2, null, false, component);
  }

  /**
   * Looks up the binding for an existing view by this layout's id and casts the result to this
   * type.
   */
  public static ViewCalendarDetailsTopTitleV2Binding bind(@NonNull View view) {
    return (ViewCalendarDetailsTopTitleV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_details_top_title_v2);
  }

  /**
   * Telling super there are 0 local fields means this binding tracks no observable objects.
   */
  public ViewCalendarDetailsTopTitleV2Binding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout layout, AppCompatImageView bottomArrow, AppCompatImageView arrowsStart,
      AppCompatImageView arrowsEnd, TextView titleSub) {
    super((Object) bindingComponent, root, 0);
    this.layout = layout;
    this.bottomArrow = bottomArrow;
    this.arrowsStart = arrowsStart;
    this.arrowsEnd = arrowsEnd;
    this.titleSub = titleSub;
  }
}
