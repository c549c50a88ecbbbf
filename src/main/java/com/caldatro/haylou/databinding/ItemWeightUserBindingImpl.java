/*
 * Concrete binding for the user item layout that keeps no variables, so rebinding only toggles a
 * dirty flag. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reports
 * whether the flag is nonzero, and executeBindings resets it to 0 without touching any view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.brarivia.hayloufun.R;

public class ItemWeightUserBindingImpl extends ItemWeightUserBinding {

    @Nullable
    public static final SparseIntArray idMap;
    static {
        // Gives four layout view ids the slot numbers 1 to 4 once, when the class is loaded.
        idMap = new SparseIntArray();
        idMap.put(R.id.iv_weight_avatar, 1);
        idMap.put(R.id.tv_weight_user_name, 2);
        idMap.put(R.id.iv_next, 3);
        idMap.put(R.id.tv_right_del, 4);
    }

    /**
     * Only 0 or 1 is ever written here, and always under this instance's lock.
     */
    public long mDirtyFlags;

    public ItemWeightUserBindingImpl(DataBindingComponent bindingComponent, View root, SwipeMenuLayout swipeMenu) {
        super(bindingComponent, root, swipeMenu);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, reporting success every time.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // instance is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
