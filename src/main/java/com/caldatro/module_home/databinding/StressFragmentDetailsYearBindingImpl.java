/*
 * Keeps four included child bindings in step with this stress_fragment_details_year binding. A
 * long bit set, mDirtyFlags, records which child reported a change (bits 0 to 3) or a full
 * invalidation (bit 4). onFieldChange sets these bits, hasPendingBindings reads them, and
 * executeBindings clears them before running each child. invalidateAll and setLifecycleOwner pass
 * on to all four children, and each method here touches the flags only while holding this
 * instance's lock.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.stress.view.YMWDDetailsStressChart;
import com.brarivia.hayloufun.R;

@SuppressWarnings("unchecked")
public class StressFragmentDetailsYearBindingImpl extends StressFragmentDetailsYearBinding {

  /**
   * Records which included layout sits in which hosting view slot: slot 1 hosts the top title at
   * slot 4; slot 2 hosts the total-day and ring layouts at slots 5 and 6; slot 3 hosts the bar
   * layout at slot 7. The 12 is the total slot count.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to the remaining slots 8 to 11, after the include slots.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
    sIncludes.setIncludes(2, 
            new String[] {"stress_item_details_total_day_view", "stress_item_ring"},
            new int[] {5, 6},
            new int[] {R.layout.stress_item_details_total_day_view,
                R.layout.stress_item_ring});
    sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {7},
            new int[] {R.layout.item_details_bar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llSleepTimeNight, 8);
    sViewsWithIds.put(R.id.tvScopeSpo2, 9);
    sViewsWithIds.put(R.id.tvScopeSpo2Unit, 10);
    sViewsWithIds.put(R.id.vYMWDDetailsSpo2Chart, 11);
  }

  public StressFragmentDetailsYearBindingImpl(DataBindingComponent bindingComponent, View root,
      ViewCalendarDetailsTopTitleBinding calendarTopTitle,
      StressItemDetailsTotalDayViewBinding totalDayView, StressItemRingBinding ringView,
      ItemDetailsBarLayoutBinding barLayout, ConstraintLayout rootLayout, TextView tvScopeSpo2,
      TextView tvScopeSpo2Unit, YMWDDetailsStressChart spo2Chart) {
    super(bindingComponent, root, calendarTopTitle, totalDayView, ringView, barLayout, rootLayout,
        tvScopeSpo2, tvScopeSpo2Unit, spo2Chart);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so earlier per-child bits are replaced: 0x3 becomes 0x10, which is
        // still non-zero and still pending.
        mDirtyFlags = 0x10L;
    }
    calendarTopTitle.invalidateAll();
    totalDayView.invalidateAll();
    ringView.invalidateAll();
    barLayout.invalidateAll();
    // Children are invalidated first, then one rebind is scheduled here, and that rebind runs
    // their bindings too.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked before the children, and the first pending source found ends the
    // search.
    if (calendarTopTitle.hasPendingBindings()) {
        return true;
    }
    if (totalDayView.hasPendingBindings()) {
        return true;
    }
    if (ringView.hasPendingBindings()) {
        return true;
    }
    if (barLayout.hasPendingBindings()) {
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observer slot 0 to 3. Each slot maps to one child and one dirty bit, and
    // any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeBarLayout((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeRingView((com.caldatro.module_home.databinding.StressItemRingBinding) object, fieldId);
      case 2 :
        return onChangeCalendarTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
      case 3 :
        return onChangeTotalDayView((com.caldatro.module_home.databinding.StressItemDetailsTotalDayViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBarLayout(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding BarLayout, int fieldId) {
    // Only field id 0 from the child counts; flags 0 then become 0x1, and true tells the base
    // class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRingView(com.caldatro.module_home.databinding.StressItemRingBinding RingView, int fieldId) {
    // Same pattern with bit 0x2, so after a bar change and a ring change the flags read 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCalendarTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding CalendarTopTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTotalDayView(com.caldatro.module_home.databinding.StressItemDetailsTotalDayViewBinding TotalDayView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base call runs first, then each child receives the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    calendarTopTitle.setLifecycleOwner(lifecycleOwner);
    totalDayView.setLifecycleOwner(lifecycleOwner);
    ringView.setLifecycleOwner(lifecycleOwner);
    barLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported during this pass sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(calendarTopTitle);
    ViewDataBinding.executeBindingsOn(totalDayView);
    ViewDataBinding.executeBindingsOn(ringView);
    ViewDataBinding.executeBindingsOn(barLayout);
  }
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): barLayout
      flag 1 (0x2L): ringView
      flag 2 (0x4L): calendarTopTitle
      flag 3 (0x8L): totalDayView
      flag 4 (0x10L): invalidateAll
  flag mapping end*/
}
