/*
 * Concrete welcome binding that forwards resolved views to its parent and keeps a dirty flag,
 * starting at 0, which is set by invalidateAll and cleared by executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityWomanHealthWelcomeBindingImpl extends ActivityWomanHealthWelcomeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 4 (ivLogo, tvUse) are listed here, but the parent has no field for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.ivLogo, 2);
        sViewsWithIds.put(R.ViewIds.tvContent, 3);
        sViewsWithIds.put(R.ViewIds.tvUse, 4);
    }

    /**
     * Forwards in the parent's order of root, tvContent, component, then titleBar.
     */
    public ActivityWomanHealthWelcomeBindingImpl(View root, TextView tvContent, DataBindingComponent bindingComponent,
            TitleBarLayout titleBar) {
        super(root, tvContent, bindingComponent, titleBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x1 so hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
