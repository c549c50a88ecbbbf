/*
 * Concrete binding for stress_activity_unsupport_details with no variables and no observed fields.
 * Its only state is the dirtyFlags word. invalidateAll sets the word to 0x1 before requesting a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings resets it to zero
 * without touching any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class StressActivityUnsupportDetailsBindingImpl extends StressActivityUnsupportDetailsBinding  {

    /**
     * Assigns binding slot indices 1 to 4 to titleBar, ivLogo, tvTipsTitle and tvTips, in that
     * order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTipsTitle, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
    }

    public StressActivityUnsupportDetailsBindingImpl(DataBindingComponent bindingComponent, View root, TitleBarLayout titleBar) {
        super(bindingComponent, root, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
