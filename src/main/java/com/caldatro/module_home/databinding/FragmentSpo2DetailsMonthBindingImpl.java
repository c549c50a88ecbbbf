/*
 * Maps the inflated month layout onto the binding's fields and keeps the three included
 * sub-bindings in step with it. The static tables tell mapBindings where each of nine slots comes
 * from: 0 to 2 are container views, 3 to 5 includes, and 6 to 8 views found by id. executeBindings
 * does no view work of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to the three children, and mDirtyFlags records which child reported a
 * change.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class FragmentSpo2DetailsMonthBindingImpl extends FragmentSpo2DetailsMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, holds two includes that land in slots 3 and 4, and slot 2,
        // the FrameLayout, holds one include for slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_spo2_total_ymw_view"},
            new int[] {3, 4},
            new int[] {R.layout.view_calendar_details_top_title,
                R.layout.item_details_spo2_total_ymw_view});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_bar_layout"},
            new int[] {5},
            new int[] {R.layout.item_details_bar_layout});
        // Maps each resource id to its slot, so mapBindings can place views found by id into slots
        // 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 6);
        sViewsWithIds.put(R.id.tvScopeSpo2, 7);
        sViewsWithIds.put(R.id.vYMWDDetailsSpo2Chart, 8);
    }

    public FragmentSpo2DetailsMonthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 9-element array by slot index; the
        // private constructor then casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSpo2DetailsMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[8]
            );
        // the view at index 6 has no field of its own, its type is still checked
        LinearLayout sleepTimeNightLayout = (LinearLayout) bindings[6];
        // Marks each included binding as contained by this one, so a rebind requested by a child
        // is carried up to this binding.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwBinding);
        setContainedBinding(this.barLayoutBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        // The three setTag(null) calls above clear the tags that mapBindings used to locate the
        // containers; setRootTag then stores this binding on the root view so it can be found from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: flag 3 alone marks a full refresh and drops the child
                // flags, because every child is invalidated just below.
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
            // Checks this binding's own flags first, then each child in turn, and stops at the
            // first one with work pending.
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the bar layout, 1 the top title and 2 the total
        // panel; an id outside 0 to 2 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayoutBinding((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeTotalYmwBinding((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarLayoutBinding(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding binding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitleBinding(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding binding, int fieldId) {
        // Example: a change with fieldId 0 from the top title ORs 0x2 into the flags, so 0x8
        // becomes 0xA, and the method returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalYmwBinding(com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding binding, int fieldId) {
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
            // Clears the flags under the lock before the children run; this binding has no views
            // of its own to update.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in a fixed order: top title, then
        // total panel, then bar layout.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwBinding);
        executeBindingsOn(barLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barLayoutBinding
        flag 1 (0x2L): topTitleBinding
        flag 2 (0x4L): totalYmwBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
