/*
 * Builds the binding for activity_woman_health_detalis by mapping the inflated tree into 24 slots,
 * two of which hold bindings for included layouts. It then links those child bindings so that
 * invalidation, pending checks, the lifecycle owner and execution all reach them. The parent keeps
 * three dirty bits of its own: a child reporting a whole-binding change sets its bit through
 * onFieldChange, and invalidateAll sets the full-rebind bit.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityWomanHealthDetalisBindingImpl extends ActivityWomanHealthDetalisBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 2 are the root and the two include containers, slots 3 and 4 the included
    // bindings, and slots 5 to 23 the views with ids, 24 in all.
    sIncludes = new IncludedLayouts(24);
    // The view in slot 1 holds the footer include, whose binding goes into slot 3; likewise slot 2
    // holds the symptom day include, with its binding in slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"view_calendar_woman_footer_item"},
            new int[] {3},
            new int[] {R.layout.view_calendar_woman_footer_item});
    sIncludes.setIncludes(2, 
            new String[] {"item_woman_symptom_day"},
            new int[] {4},
            new int[] {R.layout.item_woman_symptom_day});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 5);
    // vSelectTime here, vTimeBg at 13 and tvTitle at 17 get slots but are passed to no field.
    sViewsWithIds.put(R.id.vSelectTime, 6);
    sViewsWithIds.put(R.id.tvTime, 7);
    sViewsWithIds.put(R.id.ivTimeArrow, 8);
    sViewsWithIds.put(R.id.ivArrowsStart, 9);
    sViewsWithIds.put(R.id.ivArrowsEnd, 10);
    sViewsWithIds.put(R.id.tvBackToday, 11);
    sViewsWithIds.put(R.id.calendarView, 12);
    sViewsWithIds.put(R.id.vTimeBg, 13);
    sViewsWithIds.put(R.id.tvEditTime, 14);
    sViewsWithIds.put(R.id.tvEditTimeTips, 15);
    sViewsWithIds.put(R.id.tvEdit, 16);
    sViewsWithIds.put(R.id.tvTitle, 17);
    sViewsWithIds.put(R.id.ivSymptomsRecordBg, 18);
    sViewsWithIds.put(R.id.ivSymptomsRecordAdd, 19);
    sViewsWithIds.put(R.id.tvSymptomsRecordTips, 20);
    sViewsWithIds.put(R.id.tvSymptomsRecordAdd, 21);
    sViewsWithIds.put(R.id.ivSymptomsRecordAdd2, 22);
    sViewsWithIds.put(R.id.recyclerView, 23);
  }

  public ActivityWomanHealthDetalisBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityWomanHealthDetalisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.kizitonwose.calendar.view.CalendarView) bindings[12]
      , (com.caldatro.module_home.databinding.ItemWomanSymptomDayBinding) bindings[4]
      , (com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBinding) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.ImageView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[23]
      , (com.caldatro.lib_common.base.TitleBarLayout) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (com.caldatro.haylou.view.text.AutoScaleTextView) bindings[16]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      );
    // Registers both included bindings as children of this binding.
    setContainedBinding(symptomDayBinding);
    setContainedBinding(footerBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    symptomDayLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the children here means a full rebind also covers the footer and symptom day
    // bindings.
    footerBinding.invalidateAll();
    symptomDayBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; for example, with flags 0 but the footer child still dirty,
    // this branch returns true.
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (symptomDayBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on to both children so the included layouts use the same lifecycle owner as the
    // parent.
    footerBinding.setLifecycleOwner(lifecycleOwner);
    symptomDayBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the footer binding and 1 the symptom day binding, matching the two
    // observable fields given to the superclass; any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeFooterBinding((com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBinding) object, fieldId);
        case 1 :
            return onChangeSymptomDayBinding((com.caldatro.module_home.databinding.ItemWomanSymptomDayBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole included binding changed
  private boolean onChangeFooterBinding(com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBinding FooterBinding, int fieldId) {
    // For example, with flags 0, a footer change with fieldId 0 sets them to 0x1 and returns true,
    // and a later symptom day change makes them 0x3; any other fieldId leaves them untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSymptomDayBinding(com.caldatro.module_home.databinding.ItemWomanSymptomDayBinding SymptomDayBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared first, under the lock, so a child change reported while the children run
    // sets its bit again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the footer child and then the symptom day child whatever bits were set, since the flags
    // are not tested here.
    executeBindingsOn(footerBinding);
    executeBindingsOn(symptomDayBinding);
  }
  // dirty flags: 0x1 footer binding, 0x2 symptom day binding, 0x4 rebind all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
