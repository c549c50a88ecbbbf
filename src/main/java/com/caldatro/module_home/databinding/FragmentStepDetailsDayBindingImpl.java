/*
 * Fills in the day layout binding. A static table records where the three included layouts and
 * four id-bearing views sit, mapBindings uses it to collect views into an 11-slot array, and the
 * constructor hands those slots to the parent. Updates flow only through the nested bindings: a
 * change in one of them sets a bit in mDirtyFlags, and executeBindings clears the bits and rebinds
 * each nested binding in turn. No layout variables are bound, so there are no view expressions of
 * its own to evaluate.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class FragmentStepDetailsDayBindingImpl extends FragmentStepDetailsDayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0–3 hold tagged views, 4–6 the included bindings and 7–10 views found by id. The
        // size 11 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view in slot 1, and its binding is stored in slot 4. The
        // next two calls place slot 2's include in slot 5 and slot 3's include in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_step_total_day_view"},
            new int[] {5},
            new int[] {R.layout.item_details_step_total_day_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // Maps view ids to the slot each one fills. For example, tvStepValue lands in slot 9,
        // which the constructor passes on as stepValue, and stepYMWDDetailsChart lands in slot 10
        // as barChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.llSleepTimeNight, 7);
        sViewsWithIds.put(R.ViewIds.ivStepLogo, 8);
        sViewsWithIds.put(R.ViewIds.tvStepValue, 9);
        sViewsWithIds.put(R.ViewIds.stepYMWDDetailsChart, 10);
    }
    /**
     * Bit 0x1 marks the bar layout, 0x2 the title, 0x4 the daily total and 0x8 a full
     * invalidation. Starting at -1 sets every bit until the first rebind clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentStepDetailsDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The view tree is walked once here, and the resulting array is read only inside the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStepDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBinding) bindings[5]
            , (com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.caldatro.module_home.wight.YMWDDetailsBarChart) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Registers each nested binding as a child, so that lifecycle changes and pending-binding
        // checks reach it.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalDayBinding);
        setContainedBinding(this.barLayoutBinding);
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.rootLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.FrameLayout) bindings[3]).setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // creating another.
        setRootTag(root);
        // Schedules the first bind, so the nested views are filled before they are first drawn.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any per-child bits. Each child is invalidated
                // directly below instead.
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
            // Own bits are checked under the lock. The children are asked afterwards, outside the
            // lock, and the answer is true as soon as any one of them is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalDayBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar layout, 1 the title and 2 the daily total. Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayoutBinding((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeTotalDayBinding((com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeBarLayoutBinding(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding BarLayoutBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true. Any other field id returns
        // false, so no rebind is requested here.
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
    private boolean onChangeTotalDayBinding(com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBinding TotalDayBinding, int fieldId) {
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
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit and leads to another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // Children rebind in a fixed order: title, then daily total, then bar layout.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalDayBinding);
        executeBindingsOn(barLayoutBinding);
    }
}
