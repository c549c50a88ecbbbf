/*
 * Keeps a detail layout's four nested row bindings in step with the outer binding. Changes from
 * any child are recorded in one bit mask, while rebinding, invalidation and the lifecycle owner
 * are passed on to each of the four children. Pending work is reported if the outer mask or any
 * child is dirty. The static tables tell the base class that two containers (indexes 1 and 2) each
 * hold two copies of the same row layout, and that one more view is found by id.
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

public class ItemDetailsDailyActivitieDetailsViewBindingImpl extends ItemDetailsDailyActivitieDetailsViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for eight view slots, indexes 0 to 7, which matches the highest
        // index (7) used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Container 1 holds the includes at slots 3 and 4, and container 2 holds slots 5 and 6.
        // Each pair repeats the same layout name so that every row gets its own binding of that
        // layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_day_task_layout_value2", "item_day_task_layout_value2"},
            new int[] {3, 4},
            new int[] {R.layout.item_day_task_layout_value2,
                R.layout.item_day_task_layout_value2});
        sIncludes.setIncludes(2, 
            new String[] {"item_day_task_layout_value2", "item_day_task_layout_value2"},
            new int[] {5, 6},
            new int[] {R.layout.item_day_task_layout_value2,
                R.layout.item_day_task_layout_value2});
        sViewsWithIds = new SparseIntArray();
        // The custom view is looked up by id into slot 7, after the include slots 3 to 6.
        sViewsWithIds.put(R.id.tetracyclicView, 7);
    }

    /**
     * Passes the four row bindings and the custom view to the parent constructor unchanged.
     */
    public ItemDetailsDailyActivitieDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, ItemDayTaskLayoutValue2Binding include0
            , ItemDayTaskLayoutValue2Binding include1, ItemDayTaskLayoutValue2Binding include2
            , ItemDayTaskLayoutValue2Binding include3, TetracyclicView view0) {
        super(bindingComponent, root, include0, include1, include2
            , include3, view0);
    }
    @Override
    public final void executeBindings() {
        // Clears the mask under the lock before the children run. A change that a child flags
        // while it rebinds then sets a new bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds each row in turn, in the order third, first, fourth, second. There is no bound
        // variable here, so no other view is written.
        executeBindingsOn(thirdItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(secondItem);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the outer mask first under the lock. The children are queried outside the
            // lock, and the method returns on the first one that reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is a separate full-refresh bit, apart from the child bits 0x1 to 0x8, so it
            // marks everything without marking any single row. Each child is then invalidated, and
            // one rebind is requested for the outer binding.
            mDirtyFlags = 0x10L;
        }
        thirdItem.invalidateAll();
        firstItem.invalidateAll();
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives every child the same owner as the outer binding, so the data the children observe
        // starts and stops with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under: 0 first, 1 second, 2 third, 3
        // fourth. Any other id returns false, meaning the change is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((ItemDayTaskLayoutValue2Binding) object, fieldId);
            case 1 :
                return onChangeSecondItem((ItemDayTaskLayoutValue2Binding) object, fieldId);
            case 2 :
                return onChangeThirdItem((ItemDayTaskLayoutValue2Binding) object, fieldId);
            case 3 :
                return onChangeFourthItem((ItemDayTaskLayoutValue2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(ItemDayTaskLayoutValue2Binding FirstItem, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit. For example, a mask of 0x4 becomes
        // 0x5 after a change on the first row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(ItemDayTaskLayoutValue2Binding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdItem(ItemDayTaskLayoutValue2Binding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthItem(ItemDayTaskLayoutValue2Binding FourthItem, int fieldId) {
        // Same pattern for the fourth row with bit 0x8. A mask holding all four row bits plus the
        // refresh bit reads 0x1F.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): thirdItem
        flag 3 (0x8L): fourthItem
        flag 4 (0x10L): null
    flag mapping end*/
}
