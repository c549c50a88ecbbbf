/*
 * Binds a details layout that nests three included layouts (a top title, an HRM total row and a
 * bar layout) next to a middle bar chart. The static tables tell the binding base which tagged
 * view hosts each include and which id-only views to look up. All rebind state lives in
 * dirtyFlags: onFieldChange sets one bit per child, invalidateAll sets the all bit, and
 * executeBindings clears the bits and drives each child binding. Invalidation and the lifecycle
 * owner are passed on to every child, so the children refresh with the parent.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart;
import com.brarivia.hayloufun.R;

public class FragmentHeartDetailsYearBindingImpl extends FragmentHeartDetailsYearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to cover tagged view slots 0 through 9. Slots 1 to 3 are include containers, 4
        // to 6 are the included roots and 7 to 9 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 hosts the view_calendar_details_top_title include, whose root goes in
        // slot 4. The next two calls repeat the pattern: slot 2 hosts the HRM total include at 5,
        // and slot 3 hosts the bar layout at 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_hrm_total_ymwd_view"},
            new int[] {5},
            new int[] {R.layout.item_details_hrm_total_ymwd_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // Maps layout ids to slot numbers for views that have an id but no binding expression, so
        // the base can fill the matching constructor fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvTotalHrm, 8);
        sViewsWithIds.put(R.id.vYMWDDetailsMiddleBarChart, 9);
    }

    public FragmentHeartDetailsYearBindingImpl(View root, FrameLayout sleepTimeNightLayout, TextView totalHrmView,
            DataBindingComponent bindingComponent, ItemDetailsBarLayoutBinding barLayoutBinding,
            ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding, ViewCalendarDetailsTopTitleBinding topTitleBinding,
            YMWDDetailsMiddleBarChart middleBarChart) {
        super(root, sleepTimeNightLayout, totalHrmView, bindingComponent, barLayoutBinding, hrmTotalBinding, topTitleBinding,
                middleBarChart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any child bits already set. That loses nothing, because
                // executeBindings clears every bit anyway.
                dirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so that each one reports pending work when
        // the parent's pass reaches executeBindingsOn.
        topTitleBinding.invalidateAll();
        hrmTotalBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that onFieldChange and executeBindings use. A
            // true result from any one of the four checks means a rebind is due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (hrmTotalBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call registers the owner for this binding, and each included child gets the
        // same owner so they observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        hrmTotalBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed child: 0 is barLayoutBinding, 1 is topTitleBinding and 2 is
        // hrmTotalBinding. Only fieldId 0, a change to the whole child, sets a bit and returns true to
        // request a rebind. Any other field returns false.
        switch (localFieldId) {
            case 0 : {
                ItemDetailsBarLayoutBinding binding = (ItemDetailsBarLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ViewCalendarDetailsTopTitleBinding binding = (ViewCalendarDetailsTopTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ItemDetailsHrmTotalYmwdViewBinding binding = (ItemDetailsHrmTotalYmwdViewBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a bit again and is not lost.
            dirtyFlags = 0L;
        }
        // This binding evaluates no expressions of its own; the pass only drives the children in
        // the order top title, HRM total, bar layout.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(hrmTotalBinding);
        executeBindingsOn(barLayoutBinding);
    }

    // Bits: 0x1 barLayoutBinding, 0x2 topTitleBinding, 0x4 hrmTotalBinding, 0x8 invalidate all
    public long dirtyFlags;
}
