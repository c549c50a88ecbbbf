/*
 * Holds typed references to the views of layout activity_woman_health_detalis. These include a
 * CalendarView with start and end arrow buttons, time, edit and symptom-record text and image
 * views, a RecyclerView and the ConstraintLayout that contains the symptom day include. It also
 * holds two nested bindings for included layouts, which are themselves ViewDataBinding objects, so
 * callers reach the included views through them. The inflate overloads funnel into inflateInternal
 * with the layout id, filling in the default component, a null parent or attachToRoot false as
 * needed. bind wraps a tree that is already inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityWomanHealthDetalisBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * Binding of the included item_woman_symptom_day layout; its views are reached through this
   * object, and its container is symptomDayLayout.
   */
  @NonNull
  public final ItemWomanSymptomDayBinding symptomDayBinding;

  /**
   * Binding of the included view_calendar_woman_footer_item layout.
   */
  @NonNull
  public final ViewCalendarWomanFooterItemBinding footerBinding;

  @NonNull
  public final AppCompatImageButton ivArrowsEnd;

  @NonNull
  public final AppCompatImageButton ivArrowsStart;

  @NonNull
  public final ImageView ivSymptomsRecordAdd;

  @NonNull
  public final ImageView ivSymptomsRecordAdd2;

  @NonNull
  public final ImageView ivSymptomsRecordBg;

  @NonNull
  public final AppCompatImageView ivTimeArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final AutoScaleTextView tvEdit;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvEditTimeTips;

  @NonNull
  public final TextView tvSymptomsRecordAdd;

  @NonNull
  public final TextView tvSymptomsRecordTips;

  @NonNull
  public final TextView tvTime;

  /**
   * Parent ConstraintLayout of the symptom day include, held separately from that include's own
   * binding.
   */
  @NonNull
  public final ConstraintLayout symptomDayLayout;

  public ActivityWomanHealthDetalisBinding(DataBindingComponent _bindingComponent, View _root,
      CalendarView calendarView, ItemWomanSymptomDayBinding symptomDayBinding,
      ViewCalendarWomanFooterItemBinding footerBinding, AppCompatImageButton ivArrowsEnd,
      AppCompatImageButton ivArrowsStart, ImageView ivSymptomsRecordAdd,
      ImageView ivSymptomsRecordAdd2, ImageView ivSymptomsRecordBg,
      AppCompatImageView ivTimeArrow, RecyclerView recyclerView, TitleBarLayout titleBar,
      TextView tvBackToday, AutoScaleTextView tvEdit, TextView tvEditTime, TextView tvEditTimeTips,
      TextView tvSymptomsRecordAdd, TextView tvSymptomsRecordTips, TextView tvTime,
      ConstraintLayout symptomDayLayout) {
    // The 2 tells the superclass there are two observable local fields; the subclass uses them for
    // the two included bindings, id 0 for the footer and id 1 for the symptom day.
    super((Object) _bindingComponent, _root, 2);
    this.calendarView = calendarView;
    this.symptomDayBinding = symptomDayBinding;
    this.footerBinding = footerBinding;
    this.ivArrowsEnd = ivArrowsEnd;
    this.ivArrowsStart = ivArrowsStart;
    this.ivSymptomsRecordAdd = ivSymptomsRecordAdd;
    this.ivSymptomsRecordAdd2 = ivSymptomsRecordAdd2;
    this.ivSymptomsRecordBg = ivSymptomsRecordBg;
    this.ivTimeArrow = ivTimeArrow;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBackToday = tvBackToday;
    this.tvEdit = tvEdit;
    this.tvEditTime = tvEditTime;
    this.tvEditTimeTips = tvEditTimeTips;
    this.tvSymptomsRecordAdd = tvSymptomsRecordAdd;
    this.tvSymptomsRecordTips = tvSymptomsRecordTips;
    this.tvTime = tvTime;
    this.symptomDayLayout = symptomDayLayout;
  }

  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; only the deprecated overloads call inflateInternal
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWomanHealthDetalisBinding>inflateInternal(inflater, R.layout.activity_woman_health_detalis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attachToRoot false, so the caller must place the
    // returned root.
    return ViewDataBinding.<ActivityWomanHealthDetalisBinding>inflateInternal(inflater, R.layout.activity_woman_health_detalis, null, false, component);
  }

  public static ActivityWomanHealthDetalisBinding bind(@NonNull View view) {
    // Returns the binding for a tree already inflated from activity_woman_health_detalis, using
    // the default component.
    return (ActivityWomanHealthDetalisBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_woman_health_detalis);
  }
}
