/*
 * Binds no data: one dirty flag is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, so a rebind leaves the inflated views unchanged.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivitySyncToGoogleFitBindingImpl extends MineActivitySyncToGoogleFitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each listed view id to a slot index starting at 1; index 0 is not assigned by this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.ll_content, 2);
        sViewsWithIds.put(R.ViewIds.tv_bind, 3);
        sViewsWithIds.put(R.ViewIds.fragment_content, 4);
    }

    public MineActivitySyncToGoogleFitBindingImpl(View root, TextView textView, DataBindingComponent bindingComponent,
            TitleBarLayout titleBar) {
        // The view comes before the component in this constructor, unlike the other binding
        // constructors in this package.
        super(root, textView, bindingComponent, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released, so the lock covers only the flag write.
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
        // Discards the value yet returns true for any id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
