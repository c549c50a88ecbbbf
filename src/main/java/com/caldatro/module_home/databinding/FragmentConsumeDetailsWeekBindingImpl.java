/*
 * Binds the week layout by keeping a four-bit dirty mask and handing work to three nested
 * bindings. A nested binding reports a change through onFieldChange, which dispatches it by slot
 * to a handler that sets that slot's bit. executeBindings clears the mask and then runs the title,
 * total and bar layout bindings in sequence. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are relayed to the same three bindings, so the group acts together. No
 * variables are bound here, so the nested layouts supply every update.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldatro.module_home.wight.YMWDDetailsBarChart;

public class FragmentConsumeDetailsWeekBindingImpl extends FragmentConsumeDetailsWeekBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1, 2 and 3 are containers, each holding one include whose root takes index 4, 5
        // or 6. The size of 10 covers indices 0 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {com.brarivia.hayloufun.R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_consume_total_ymw_view"},
            new int[] {5},
            new int[] {com.brarivia.hayloufun.R.layout.item_details_consume_total_ymw_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {com.brarivia.hayloufun.R.layout.item_details_bar_layout});
        // The remaining views that carry IDs get indices 7, 8 and 9, after the include roots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvConsumeValue, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.stepYMWDDetailsChart, 9);
    }

    public long mDirtyFlags;
    public FragmentConsumeDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ViewCalendarDetailsTopTitleBinding topTitleBinding, ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding, ItemDetailsBarLayoutBinding barLayoutBinding, RelativeLayout sleepTimeNightLayout, YMWDDetailsBarChart detailsBarChart, TextView consumeValueView) {
        super(bindingComponent, root, topTitleBinding, consumeTotalBinding, barLayoutBinding, sleepTimeNightLayout, detailsBarChart, consumeValueView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 3 alone instead of OR-ing it in. Older bits are not
                // needed because each nested binding is invalidated next.
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        consumeTotalBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        // A single scheduled executeBindings pass then covers all three nested bindings.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // This binding counts as pending if its mask is non-zero or if any nested binding still
        // has work. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (consumeTotalBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bar layout, slot 1 the top title and slot 2 the total. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayoutBinding((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeConsumeTotalBinding((com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarLayoutBinding(ItemDetailsBarLayoutBinding BarLayoutBinding, int fieldId) {
        // Only field ID 0 sets bit 0x1 and reports a change. Other field IDs return false and
        // leave the mask unchanged.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeTopTitleBinding(ViewCalendarDetailsTopTitleBinding TopTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeConsumeTotalBinding(ItemDetailsConsumeTotalYmwViewBinding ConsumeTotalBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After the base class stores the owner, each nested binding receives the same one, so all
        // four share a lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        consumeTotalBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and keeps nothing, so callers always get true.
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested passes run. A change reported during those
            // passes therefore sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(consumeTotalBinding);
        executeBindingsOn(barLayoutBinding);
    }
    /* flag mapping
        flag 0 (0x1L): barLayout
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): consumeTotal
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
