/*
 * Concrete binding for common_dialog_lay1 that hands its five views straight to the parent and
 * binds no variables. Rebind state is one dirty flag guarded by the instance lock. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reads
 * it.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class CommonDialogLay1BindingImpl extends CommonDialogLay1Binding  {

    /**
     * Built once in the static block below, pairing five view ids with 1 through 5 in the order
     * listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_common_title, 1);
        sViewsWithIds.put(R.ViewIds.tv_common_content, 2);
        sViewsWithIds.put(R.ViewIds.tv_common_cancel, 3);
        sViewsWithIds.put(R.ViewIds.ivLine, 4);
        sViewsWithIds.put(R.ViewIds.tv_common_confirm, 5);
    }
    public long mDirtyFlags;

    public CommonDialogLay1BindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivLine, TextView cancelText, TextView confirmText, TextView contentText,
      TextView titleText) {
        super(_bindingComponent, _root, ivLine, cancelText, confirmText, contentText, titleText);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Example: after this call hasPendingBindings returns true, and once executeBindings has run
     * it returns false again. The flag is set before requestRebind so the pass it schedules finds
     * work pending.
     */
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
