/*
 * Declares the data binding for the calendar sport header layout. It exposes the included week
 * title binding and three TextViews as public fields. Every inflate overload funnels into
 * inflateInternal with this layout's id. The overloads without a component supply the default
 * component, and bind resolves an existing view through ViewDataBinding.bind. The concrete
 * behaviour, such as dirty flags and rebinding, comes from a subclass.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding;
import com.brarivia.hayloufun.R;

public abstract class ViewCalendarSportHeaderItemBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view. Its rebinds are driven by the
   * outer binding.
   */
  @NonNull
  public final ViewCalendarWeekTitleBinding weekTitle;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvSportSize;

  @NonNull
  public final TextView tvMonthDay;

  public ViewCalendarSportHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      ViewCalendarWeekTitleBinding weekTitle, TextView tvCalendarTitle,
      TextView tvSportSize, TextView tvMonthDay) {
    // The 1 is the number of locally observed fields. The subclass handles slot 0 as change events
    // from weekTitle.
    super((Object) _bindingComponent, _root, 1);
    this.weekTitle = weekTitle;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvSportSize = tvSportSize;
    this.tvMonthDay = tvMonthDay;
  }

  @NonNull
  public static ViewCalendarSportHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Callers without a component get the default registered one, keeping this overload equivalent
    // to the deprecated one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarSportHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The library then picks the binding class for this
    // layout id through its registered mappers.
    return ViewDataBinding.<ViewCalendarSportHeaderItemBinding>inflateInternal(inflater, R.layout.view_calendar_sport_header_item, null, false, component);
  }

  @NonNull
  public static ViewCalendarSportHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but with a parent whose layout parameters apply, and optional
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarSportHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarSportHeaderItemBinding>inflateInternal(inflater, R.layout.view_calendar_sport_header_item, root, attachToRoot, component);
  }

  public static ViewCalendarSportHeaderItemBinding bind(@NonNull View view) {
    // The cast assumes the mappers return this binding type for this layout id. The view must
    // carry the tag that the mapper expects for the layout.
    return (ViewCalendarSportHeaderItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_sport_header_item);
  }
}
