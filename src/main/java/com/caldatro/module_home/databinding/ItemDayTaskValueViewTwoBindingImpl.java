/*
 * Binds a layout that includes the same value-view layout twice and forwards every binding
 * operation to those two included bindings. Its own state is the dirty-flag word: one bit per
 * included binding, plus one bit meaning everything must be rebound. invalidateAll sets the
 * everything bit and invalidates both children. A whole-object change in a child sets that child's
 * bit. executeBindings clears the word and then has each child run its own pending bindings.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class ItemDayTaskValueViewTwoBindingImpl extends ItemDayTaskValueViewTwoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 and 0x2 mark a changed child and 0x4 marks a full rebind; in this class the word is
     * only touched inside blocks synchronized on this object.
     */
    public long mDirtyFlags;

    static {
        // Four view slots: index 0 is the root, 1 and 2 hold the two includes, and 3 holds
        // viewLayout2 from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the root view at index 0, use the same layout resource, and
        // occupy slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"item_day_task_value_view_2", "item_day_task_value_view_2"},
                new int[]{1, 2}, new int[]{R.layout.item_day_task_value_view_2, R.layout.item_day_task_value_view_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLayout2, 3);
    }

    public ItemDayTaskValueViewTwoBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemDayTaskValueView2Binding firstItem, ItemDayTaskValueView2Binding secondItem) {
        super(bindingComponent, root, firstItem, secondItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any child bits already set are replaced by the
            // single full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock; the children's checks run after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, yet nothing is stored and no flag is set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // localFieldId 0 is firstItem and 1 is secondItem; any other id falls through to
                // false and marks nothing dirty.
                return onChangeFirstItem((com.caldatro.module_home.databinding.ItemDayTaskValueView2Binding) object, fieldId);
            }
            case 1: {
                return onChangeSecondItem((com.caldatro.module_home.databinding.ItemDayTaskValueView2Binding) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeFirstItem(com.caldatro.module_home.databinding.ItemDayTaskValueView2Binding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondItem(com.caldatro.module_home.databinding.ItemDayTaskValueView2Binding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they rebind
            // sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }

    /* flag mapping
        flag 0 (0x1L): FirstItem
        flag 1 (0x2L): SecondItem
        flag 2 (0x4L): null
    flag mapping end*/
}
