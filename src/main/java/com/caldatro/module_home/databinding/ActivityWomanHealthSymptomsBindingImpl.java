/*
 * Concrete symptoms binding that forwards already-resolved views to its parent without a view
 * lookup of its own. A lone dirty flag, starting at 0, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityWomanHealthSymptomsBindingImpl extends ActivityWomanHealthSymptomsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three view ids map to slots 1 to 3.
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.recyclerView, 2);
        sViewsWithIds.put(R.ViewIds.tvSave, 3);
    }

    /**
     * The arguments must arrive in the parent's unusual order, root then tvSave then component,
     * and are forwarded unchanged.
     */
    public ActivityWomanHealthSymptomsBindingImpl(View root, TextView tvSave, DataBindingComponent bindingComponent,
            RecyclerView recyclerView, TitleBarLayout titleBar) {
        super(root, tvSave, bindingComponent, recyclerView, titleBar);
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
            // Setting bit 0x1 makes hasPendingBindings true until the scheduled rebind clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
