/*
 * Concrete binding for common_dialog_run_bg_setting_and_feedback that forwards its two text views
 * to the parent and binds no variables. A dirty flag guarded by the instance lock tracks pending
 * work. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class CommonDialogRunBgSettingAndFeedbackBindingImpl extends CommonDialogRunBgSettingAndFeedbackBinding  {

    /**
     * Pairs mineRunBgUnFinish with 1 and mineRunBgFinish with 2, built once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mineRunBgUnFinish, 1);
        sViewsWithIds.put(R.ViewIds.mineRunBgFinish, 2);
    }
    public long mDirtyFlags;

    public CommonDialogRunBgSettingAndFeedbackBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView finishText, AppCompatTextView unFinishText) {
        super(_bindingComponent, _root, finishText, unFinishText);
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
        // Any nonzero value counts as pending, and in this class the flag only ever holds 0 or 1.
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
