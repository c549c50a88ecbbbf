/*
 * Binds a card layout whose two container views each include the value layout twice, giving four
 * child bindings, alongside a title and a TetracyclicView. mDirtyFlags carries one bit per child
 * (0x1 for first up to 0x8 for fourth) plus 0x10 for a full rebind. Every forwarding method visits
 * the children in the same order: third, fourth, first, second. A whole-object change in a child
 * sets its bit through onFieldChange, and hasPendingBindings then reports it. executeBindings
 * clears the word before asking each child to run its own pending bindings.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.wight.TetracyclicView;
import com.brarivia.hayloufun.R;

public class ItemDayTaskViewNewBindingImpl extends ItemDayTaskViewNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only read or written inside blocks synchronized on this object in this class.
     */
    public long mDirtyFlags;

    static {
        // Ten view slots: 0 is the root, 1 and 2 are the containers, 3 to 6 are the four includes,
        // and 7 to 9 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The container at index 1 holds the includes at slots 3 and 4, and the container at index
        // 2 holds those at 5 and 6, all from the same layout resource.
        sIncludes.setIncludes(1, new String[]{"item_day_task_layout_value", "item_day_task_layout_value"},
                new int[]{3, 4}, new int[]{R.layout.item_day_task_layout_value, R.layout.item_day_task_layout_value});
        sIncludes.setIncludes(2, new String[]{"item_day_task_layout_value", "item_day_task_layout_value"},
                new int[]{5, 6}, new int[]{R.layout.item_day_task_layout_value, R.layout.item_day_task_layout_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tetracyclicView, 9);
    }

    public ItemDayTaskViewNewBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemDayTaskLayoutValueBinding layoutValueFirst, ItemDayTaskLayoutValueBinding layoutValueSecond,
            ItemDayTaskLayoutValueBinding layoutValueThird, ItemDayTaskLayoutValueBinding layoutValueFourth,
            TetracyclicView tetracyclicView) {
        super(bindingComponent, root, layoutValueFirst, layoutValueSecond, layoutValueThird, layoutValueFourth,
                tetracyclicView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any per-child bits are replaced by the
            // full-rebind bit.
            mDirtyFlags = 0x10L;
        }
        layoutValueThird.invalidateAll();
        layoutValueFourth.invalidateAll();
        layoutValueFirst.invalidateAll();
        layoutValueSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, under the lock; each child is then asked in
        // turn, and the first one with work ends the search.
        if (layoutValueThird.hasPendingBindings()) {
            return true;
        }
        if (layoutValueFourth.hasPendingBindings()) {
            return true;
        }
        if (layoutValueFirst.hasPendingBindings()) {
            return true;
        }
        if (layoutValueSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each of the four children, in the order used everywhere else
        // in this class.
        super.setLifecycleOwner(lifecycleOwner);
        layoutValueThird.setLifecycleOwner(lifecycleOwner);
        layoutValueFourth.setLifecycleOwner(lifecycleOwner);
        layoutValueFirst.setLifecycleOwner(lifecycleOwner);
        layoutValueSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the base constructor's field count of four: 0 is first, 1 second, 2 third and
        // 3 fourth; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutValueFirst((com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding) object, fieldId);
            }
            case 1: {
                return onChangeLayoutValueSecond((com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding) object, fieldId);
            }
            case 2: {
                return onChangeLayoutValueThird((com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding) object, fieldId);
            }
            case 3: {
                return onChangeLayoutValueFourth((com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeLayoutValueFirst(com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding LayoutValueFirst, int fieldId) {
        // Example: a whole-object change in layoutValueFirst arrives as localFieldId 0 with
        // fieldId 0 and sets 0x1. hasPendingBindings then returns true until executeBindings sets
        // the word back to 0. Any other fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutValueSecond(com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding LayoutValueSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutValueThird(com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding LayoutValueThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The third child maps to the bit with value 4; if the first child were also
                // dirty, the word would read 0x5.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutValueFourth(com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding LayoutValueFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during their
            // rebinding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutValueThird);
        executeBindingsOn(layoutValueFourth);
        executeBindingsOn(layoutValueFirst);
        executeBindingsOn(layoutValueSecond);
    }

    /* flag mapping
        flag 0 (0x1L): LayoutValueFirst
        flag 1 (0x2L): LayoutValueSecond
        flag 2 (0x4L): LayoutValueThird
        flag 3 (0x8L): LayoutValueFourth
        flag 4 (0x10L): null
    flag mapping end*/
}
