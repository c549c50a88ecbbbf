/*
 * Resolves twelve view slots from an inflated fragment_spo2_details_day tree and casts six of them
 * into the parent's fields. It relays invalidation, lifecycle and rebind calls to the top-title,
 * daily-total and bar-layout child bindings. The layout has no variables or expressions, so its
 * dirty word only marks pending work. Child changes set one bit each through onFieldChange, and
 * executeBindings clears the word before running the children in a fixed order.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class FragmentSpo2DetailsDayBindingImpl extends FragmentSpo2DetailsDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0, three include hosts 1 to 3, the includes 4 to 6 and id-only views
        // 7 to 11. mapBindings gets the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Each include sits in its own host. Slot 1 holds the top title (slot 4), slot 2 the daily
        // total (slot 5) and slot 3 the bar layout (slot 6).
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_spo2_total_day_view"},
            new int[] {5},
            new int[] {R.layout.item_details_spo2_total_day_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // Slots 7, 10 and 11 are located here but not kept in any field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvAvgSpo2, 8);
        sViewsWithIds.put(R.id.vYMWDDetailsSpo2Chart, 9);
        sViewsWithIds.put(R.id.ivDotLeft, 10);
        sViewsWithIds.put(R.id.ivDotRight, 11);
    }

    public FragmentSpo2DetailsDayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes the filled slot array to the private constructor, which casts each slot to its
        // field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSpo2DetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding) bindings[5]
            , (com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[9]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.FrameLayout) bindings[3]).setTag(null);
        // rootLayout is slot 2, the daily-total host. Together with slots 0, 1 and 3, every host
        // view's lookup tag is cleared.
        this.rootLayout.setTag(null);
        // Child bindings are attached so they rebind and take the lifecycle owner along with this
        // one.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalDayBinding);
        setContainedBinding(this.barLayoutBinding);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 so the first pass binds the whole layout.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 in the mapping. Each child keeps its own flags, so each is
                // invalidated directly.
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        totalDayBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's bits are read under the lock; the child checks stop at the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalDayBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalDayBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids differ from the field order: 0 is the bar layout, 1 the top title and 2 the
        // daily total. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeTotalDayBinding((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding Binding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bar bit 0x1. For example, with a
        // top-title change also pending, the word becomes 0x3.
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
    private boolean onChangeTotalDayBinding(com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding TotalDayBinding, int fieldId) {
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
            // Cleared first so that a change raised while a child binds sets a new bit and leads
            // to another pass.
            mDirtyFlags = 0;
        }
        // The children run top title, daily total, bar layout, which is not the order of their
        // flag bits.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalDayBinding);
        executeBindingsOn(barLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): total
        flag 3 (0x8L): null
    flag mapping end*/
}
