/*
 * Binds the month layout by the same scheme as the day screen, but with a 10-slot view array,
 * because one fewer id-bearing view is collected. The three included layouts each sit in a tagged
 * container and are stored in slots 4–6. The constructor passes slots to the parent, registers the
 * nested bindings and requests a first bind. Rebinding works only through the nested bindings:
 * their whole-object changes set bits in mDirtyFlags, and executeBindings clears the bits and
 * rebinds each child.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class FragmentStepDetailsMonthBindingImpl extends FragmentStepDetailsMonthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 must match the count given to mapBindings. Slots 0–3 are tagged
        // views, 4–6 included bindings and 7–9 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Includes hosted by tagged views 1, 2 and 3 have their bindings placed in slots 4, 5 and
        // 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_step_total_ymw_view"},
            new int[] {5},
            new int[] {R.layout.item_details_step_total_ymw_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // tvStepValue goes to slot 8 and the chart to slot 9, one slot lower than on the day
        // screen because ivStepLogo is absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.llSleepTimeNight, 7);
        sViewsWithIds.put(R.ViewIds.tvStepValue, 8);
        sViewsWithIds.put(R.ViewIds.stepYMWDDetailsChart, 9);
    }
    /**
     * Bits: 0x1 bar layout, 0x2 title, 0x4 total panel, 0x8 full invalidation. The initial -1
     * marks everything dirty.
     */
    public long mDirtyFlags = -1L;

    public FragmentStepDetailsMonthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Walks the inflated tree once to fill the array the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStepDetailsMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding) bindings[5]
            , (com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.caldatro.module_home.wight.YMWDDetailsBarChart) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Makes each nested binding a child of this one, so it follows this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwBinding);
        setContainedBinding(this.barLayoutBinding);
        // Removes the lookup tags from the tagged views now that they have been found.
        this.rootLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.FrameLayout) bindings[3]).setTag(null);
        // Links the root to this binding; after that, bind on the same view returns this instance.
        setRootTag(root);
        // The first rebind is queued here, so the children are bound without waiting for a change.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than OR-ing them in; the per-child state is reset by
                // invalidating each child directly.
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        totalYmwBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The method returns true if this binding or any child has work left. The lock guards
            // only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalYmwBinding.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the bar layout, 1 the title and 2 the total panel. Unknown ids fall through and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayoutBinding((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeTotalYmwBinding((com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeBarLayoutBinding(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding BarLayoutBinding, int fieldId) {
        // A fieldId other than 0 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitleBinding(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalYmwBinding(com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding TotalYmwBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting before the children run means a change raised during their pass sets a new
            // bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings at once, title first and bar layout last.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwBinding);
        executeBindingsOn(barLayoutBinding);
    }
}
