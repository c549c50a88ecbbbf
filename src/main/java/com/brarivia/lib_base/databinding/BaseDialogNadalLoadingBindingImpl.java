/*
 * Binds base_dialog_nadal_loading directly on ViewDataBinding, with no typed view fields.
 * invalidateAll marks it dirty and requests a rebind, hasPendingBindings reports the mark, and
 * executeBindings only clears it.
 */
package com.brarivia.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;

/**
 * Binding for the base_dialog_nadal_loading layout. It has no abstract class: the dialog finds its views by id.
 */
public class BaseDialogNadalLoadingBindingImpl extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_loading is put at index 1 and tv_loading_msg at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_loading, 1);
        sViewsWithIds.put(R.id.tv_loading_msg, 2);
    }

    /**
     * The component is untyped and the local field count comes from the caller; both go unchanged
     * to ViewDataBinding.
     */
    public BaseDialogNadalLoadingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is set under the lock, and the rebind request follows after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings write
            // under.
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
        // No observed fields exist, so the answer is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
