/*
 * Gives typed access to the views of the view_calendar_details_top_title layout: a
 * ConstraintLayout, two AppCompatImageButtons and two TextViews, each held in a final field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and the
 * overloads without a component argument first fill in DataBindingUtil's default component. bind
 * wraps a view tree that is already inflated. A subclass supplies the views through the
 * constructor, which only stores them.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarDetailsTopTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton arrowsStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton arrowsEnd;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleSub;

  /**
   * root provides layout parameters for the new tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry point that takes the component as a plain Object; the overload above reaches
   * it with the default component.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDetailsTopTitleBinding>inflateInternal(inflater, R.layout.view_calendar_details_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false means the tree comes back detached, for the caller to add to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDetailsTopTitleBinding>inflateInternal(inflater, R.layout.view_calendar_details_top_title, null, false, component);
  }

  /**
   * The layout id tells ViewDataBinding.bind which layout the view must come from, and the cast
   * relies on that match.
   */
  public static ViewCalendarDetailsTopTitleBinding bind(@NonNull View view) {
    return (ViewCalendarDetailsTopTitleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_details_top_title);
  }

  /**
   * The 0 given to super is the number of observable fields, so this binding registers no change
   * listeners.
   */
  public ViewCalendarDetailsTopTitleBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout layout, AppCompatImageButton arrowsStart, AppCompatImageButton arrowsEnd,
      TextView time, TextView titleSub) {
    super((Object) bindingComponent, root, 0);
    this.layout = layout;
    this.arrowsStart = arrowsStart;
    this.arrowsEnd = arrowsEnd;
    this.time = time;
    this.titleSub = titleSub;
  }
}
