/*
 * Concrete binding for the detail layout. Static tables tell mapBindings where each view and
 * included layout sits in a 25-slot array, and the constructor casts those slots into the parent's
 * fields. No variables are bound, so the work here is keeping the two included child bindings in
 * step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both children. The shared state is mDirtyFlags. These methods read and write it only under a
 * lock on this; onFieldChange sets bits in it and executeBindings clears them.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class ActivityWomanHealthDetalisV2BindingImpl extends ActivityWomanHealthDetalisV2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 25 slots. Indices 0 to 2 are tagged layout views without ids, 3 and 4 are the included
    // bindings, and 5 to 24 are views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The view at index 1 hosts the footer include, and that include's binding goes to index 3.
    sIncludes.setIncludes(1, 
        new String[] {"view_calendar_woman_footer_item"},
        new int[] {3},
        new int[] {R.layout.view_calendar_woman_footer_item});
    // Index 2, which becomes layoutChild, hosts the menstrual volume include, whose binding goes
    // to index 4.
    sIncludes.setIncludes(2, 
        new String[] {"item_woman_menstrual_volume_layout"},
        new int[] {4},
        new int[] {R.layout.item_woman_menstrual_volume_layout});
    // Maps each view id to its slot, so titleBar lands in bindings[5] and recyclerView in
    // bindings[24]. Slots 6, 12, 14, 19 and 22 are filled but never handed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 5);
    sViewsWithIds.put(R.id.vSelectTime, 6);
    sViewsWithIds.put(R.id.tvTime, 7);
    sViewsWithIds.put(R.id.ivTimeArrow, 8);
    sViewsWithIds.put(R.id.ivArrowsStart, 9);
    sViewsWithIds.put(R.id.ivArrowsEnd, 10);
    sViewsWithIds.put(R.id.tvBackToday, 11);
    sViewsWithIds.put(R.id.calendarViewLayout, 12);
    sViewsWithIds.put(R.id.calendarView, 13);
    sViewsWithIds.put(R.id.vTimeBg, 14);
    sViewsWithIds.put(R.id.tvEditTime, 15);
    sViewsWithIds.put(R.id.tvEditTimeTips, 16);
    sViewsWithIds.put(R.id.tvEdit, 17);
    sViewsWithIds.put(R.id.symptomsRecordTipsLayout, 18);
    sViewsWithIds.put(R.id.tvSymptomsRecordTips, 19);
    sViewsWithIds.put(R.id.tvTitle, 20);
    sViewsWithIds.put(R.id.ivSymptomsRecordAdd, 21);
    sViewsWithIds.put(R.id.tvSymptomsRecordAdd, 22);
    sViewsWithIds.put(R.id.dividerLine, 23);
    sViewsWithIds.put(R.id.recyclerView, 24);
  }

  public ActivityWomanHealthDetalisV2BindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree once and returns the filled 25-entry array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityWomanHealthDetalisV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass signature, so slot 4 becomes llMenstrualVolume and slot 3
    // the footer binding. Each cast must match the view type in the layout, or creating the
    // binding fails with ClassCastException.
    super(bindingComponent, root
        , (com.kizitonwose.calendar.view.CalendarView) bindings[13]
        , (android.view.View) bindings[23]
        , (com.caldatro.module_home.databinding.ItemWomanMenstrualVolumeLayoutBinding) bindings[4]
        , (com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.LinearLayout) bindings[18]
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.caldatro.haylou.view.text.AutoScaleTextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // Links each child to this binding as its container, so a rebind requested by a child is
    // routed through this binding.
    setContainedBinding(this.llMenstrualVolume);
    setContainedBinding(this.viewCalendarWomanFooterItemBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Clears the tags the runtime put on tagged layout views, now that their slots are mapped.
    this.layoutChild.setTag(null);
    // Stores this binding on the root view so it can be found from the view later.
    setRootTag(root);
    // Forces a first full bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. The child bits stay clear because both children are
        // invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    viewCalendarWomanFooterItemBinding.invalidateAll();
    llMenstrualVolume.invalidateAll();
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own dirty bits are checked first; pending work in either child also counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (viewCalendarWomanFooterItemBinding.hasPendingBindings()) {
      return true;
    }
    if (llMenstrualVolume.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is reported for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2, and returning true tells the
    // runtime to schedule a rebind. For example, starting from mDirtyFlags 0, a change on local
    // field 1 with fieldId 0 leaves the flags at 0x2 and returns true. Any other fieldId or local
    // id returns false and leaves the flags as they were.
    switch (localFieldId) {
      case 0 :
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both children so that their observers follow the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    viewCalendarWomanFooterItemBinding.setLifecycleOwner(lifecycleOwner);
    llMenstrualVolume.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the children run, so a change that arrives
      // during execution sets a bit again and is handled on the next pass.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings now, the footer first.
    executeBindingsOn(viewCalendarWomanFooterItemBinding);
    executeBindingsOn(llMenstrualVolume);
  }
  // bit 0: footer binding, bit 1: menstrual volume binding, bit 2: full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
