/*
 * Concrete binding for common_dialog_permission_request that keeps no variables and reacts to no
 * field changes. One dirty flag, always read and written under the instance lock, records whether
 * a rebind is pending.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class CommonDialogPermissionRequestBindingImpl extends CommonDialogPermissionRequestBinding  {

    /**
     * Pairs tv_permission_title, tv_permission_content, tv_cancel and tv_to_setting with 1 through
     * 4, in the order listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_permission_title, 1);
        sViewsWithIds.put(R.ViewIds.tv_permission_content, 2);
        sViewsWithIds.put(R.ViewIds.tv_cancel, 3);
        sViewsWithIds.put(R.ViewIds.tv_to_setting, 4);
    }
    public long mDirtyFlags;

    public CommonDialogPermissionRequestBindingImpl(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returning false reports that no observed field change was handled, so field changes never
     * schedule a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
