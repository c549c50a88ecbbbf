/*
 * Concrete binding for the logout-account layout that forwards its four views to the abstract
 * parent and tracks rebinds with one dirty bit. Its id table pairs four view ids with indices 1 to
 * 4. Because executeBindings only clears the bit, a rebind changes no view.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivityLogoutAccountBindingImpl extends MineActivityLogoutAccountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        // The view stored in the checkBox field carries the id cbox, at index 4.
        sViewsWithIds.put(R.id.cbox, 4);
    }

    public MineActivityLogoutAccountBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnCancel,
            TextView btnConfirm, CheckBox checkBox, TitleBarLayout titleBar) {
        super(bindingComponent, root, btnCancel, btnConfirm, checkBox, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request comes after the lock is released, so the scheduled executeBindings
        // finds the bit already set.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change; the constructor chain passes zero local fields, so
        // none are watched.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
