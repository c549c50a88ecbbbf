/*
 * Declares typed view handles for the detail page layout on top of the data binding runtime. The
 * static inflate and bind methods give this layout's resource id to ViewDataBinding, which builds
 * the concrete subclass. That subclass finds the views and passes them to the constructor, and
 * callers then reach each view through the public final fields. Two of the fields hold child
 * bindings for included layouts rather than plain views, so the views inside those layouts are one
 * level deeper. The deprecated overloads take an explicit binding component; the others supply the
 * default one.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * 女性详情页
 */
public abstract class ActivityWomanHealthDetalisV2Binding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View dividerLine;

  /**
   * A child binding of an included layout, not a view; its own fields give access to the views
   * inside that include.
   */
  @NonNull
  public final ItemWomanMenstrualVolumeLayoutBinding llMenstrualVolume;

  /**
   * Also a child binding of an included layout; the subclass registers it as contained, so rebinds
   * and lifecycle changes reach it through this binding.
   */
  @NonNull
  public final ViewCalendarWomanFooterItemBinding viewCalendarWomanFooterItemBinding;

  @NonNull
  public final AppCompatImageButton ivArrowsEnd;

  @NonNull
  public final AppCompatImageButton ivArrowsStart;

  @NonNull
  public final LinearLayout ivSymptomsRecordAdd;

  @NonNull
  public final AppCompatImageView ivTimeArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout symptomsRecordTipsLayout;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The container that hosts one of the included layouts; the subclass clears its tag after
   * mapping.
   */
  @NonNull
  public final ConstraintLayout layoutChild;

  @NonNull
  public final View vSymptomRecordBg;

  /**
   * Receives views that the subclass has already located and stores each argument unchanged, so
   * every field is exactly what the caller passed in that position.
   */
  public ActivityWomanHealthDetalisV2Binding(DataBindingComponent component, View view,
      CalendarView calendarView, View dividerLine,
      ItemWomanMenstrualVolumeLayoutBinding llMenstrualVolume,
      ViewCalendarWomanFooterItemBinding viewCalendarWomanFooterItemBinding,
      AppCompatImageButton ivArrowsEnd, AppCompatImageButton ivArrowsStart,
      LinearLayout ivSymptomsRecordAdd, AppCompatImageView ivTimeArrow,
      RecyclerView recyclerView, LinearLayout symptomsRecordTipsLayout, TitleBarLayout titleBar,
      TextView tvBackToday, AutoScaleTextView tvEdit, TextView tvEditTime,
      TextView tvEditTimeTips, TextView tvTime, TextView tvTitle, ConstraintLayout layoutChild) {
    // two included bindings are observed as local fields
    super((Object) component, view, 2);
    this.calendarView = calendarView;
    this.dividerLine = dividerLine;
    this.llMenstrualVolume = llMenstrualVolume;
    this.viewCalendarWomanFooterItemBinding = viewCalendarWomanFooterItemBinding;
    this.ivArrowsEnd = ivArrowsEnd;
    this.ivArrowsStart = ivArrowsStart;
    this.ivSymptomsRecordAdd = ivSymptomsRecordAdd;
    this.ivTimeArrow = ivTimeArrow;
    this.recyclerView = recyclerView;
    this.symptomsRecordTipsLayout = symptomsRecordTipsLayout;
    this.titleBar = titleBar;
    this.tvBackToday = tvBackToday;
    this.tvEdit = tvEdit;
    this.tvEditTime = tvEditTime;
    this.tvEditTimeTips = tvEditTimeTips;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.layoutChild = layoutChild;
    // Unlike the other fields, this view is not a constructor argument: it is looked up by id in
    // the root view's tree while the binding is built.
    this.vSymptomRecordBg = view.findViewById(R.id.vSymptomRecordBg);
  }

  @NonNull
  public static ActivityWomanHealthDetalisV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthDetalisV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding runtime, which picks the
    // generated subclass for this layout id; with a null parent the root gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityWomanHealthDetalisV2Binding>inflateInternal(inflater, R.layout.activity_woman_health_detalis_v2, null, false, component);
  }

  @NonNull
  public static ActivityWomanHealthDetalisV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthDetalisV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params for the root, and attachToParent decides whether the root
    // is also added to it.
    return ViewDataBinding.<ActivityWomanHealthDetalisV2Binding>inflateInternal(inflater, R.layout.activity_woman_health_detalis_v2, parent, attachToParent, component);
  }

  public static ActivityWomanHealthDetalisV2Binding bind(@NonNull View view) {
    // Builds the binding for a view that is already inflated, using the default component; the
    // cast assumes the runtime returns this layout's subclass.
    return (ActivityWomanHealthDetalisV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_woman_health_detalis_v2);
  }
}
