/*
 * A parent binding that owns three included item_day_task_value_view bindings and keeps them in
 * step. Its dirty flag uses bits 0x1, 0x2 and 0x4 for changes reported by the first, second and
 * third child, and bit 0x8 for invalidateAll. The public methods forward to every child:
 * executeBindings runs each child's bindings, hasPendingBindings asks each child, invalidateAll
 * invalidates each child, and setLifecycleOwner hands each child the same owner. Only fieldId 0
 * from a child sets that child's bit.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class ItemDayTaskValueViewThreeBindingImpl extends ItemDayTaskValueViewThreeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The 4 is the count of indexed views: the root at index 0 plus the three includes at
        // indexes 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit under the view at index 0, take indexes 1, 2 and 3, and all use the
        // item_day_task_value_view layout, matching the three ItemDayTaskValueViewBinding fields.
        sIncludes.setIncludes(0, 
            new String[] {"item_day_task_value_view", "item_day_task_value_view", "item_day_task_value_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_day_task_value_view,
                R.layout.item_day_task_value_view,
                R.layout.item_day_task_value_view});
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark a change from the first, second or third child, and 0x8 marks
     * invalidateAll. For example, a change from the third child leaves 0x4, while invalidateAll
     * replaces the value with 0x8.
     */
    public long mDirtyFlags;

    public ItemDayTaskValueViewThreeBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemDayTaskValueViewBinding firstItem, ItemDayTaskValueViewBinding secondItem,
            ItemDayTaskValueViewBinding thirdItem) {
        super(bindingComponent, root, firstItem, secondItem, thirdItem);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The own flags are cleared first, and then each child gets the chance to rebind.
            mDirtyFlags = 0;
        }
        // The children run in the order first, second, third.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The parent is pending if its own flags are set or if any child is pending. The
            // checks stop at the first true, in the order own, first, second, third.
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
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it drops any child bits already set, so 0x2
                // becomes 0x8. A non-zero flag still keeps the parent pending.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated so all three rebind along with the parent.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        // This runs last, after the parent and all children are marked, so the scheduled rebind
        // sees all of them pending.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0, 1 or 2 for the first, second or third child, matching the count of 3
        // passed to the base constructor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem(((ItemDayTaskValueViewBinding) object), fieldId);
            case 1 :
                return onChangeSecondItem(((ItemDayTaskValueViewBinding) object), fieldId);
            case 2 :
                return onChangeThirdItem(((ItemDayTaskValueViewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(ItemDayTaskValueViewBinding returnValue, int fieldId) {
        // Only fieldId 0 counts. For example, localFieldId 0 with fieldId 0 sets bit 0x1 and
        // returns true, while fieldId 5 changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(ItemDayTaskValueViewBinding returnValue, int fieldId) {
        // With fieldId 0, bit 0x2 is set, so flags of 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdItem(ItemDayTaskValueViewBinding returnValue, int fieldId) {
        // With fieldId 0, bit 0x4 is set, and a true result tells the caller the change was taken
        // up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, and then the same owner is passed to each child
        // so all three use the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

}
