/*
 * Concrete binding for activity_project_feedback. mapBindings fills a four-slot array, with the
 * root LinearLayout in slot 0 and the three id views from sViewsWithIds in slots 1 to 3. The
 * constructor hands slots 3, 2 and 1 to the parent as btnSubmit, rvFeedback and titleBar.
 * mDirtyFlags holds one bit, set by invalidateAll and cleared by executeBindings, which evaluates
 * no expressions.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityProjectFeedbackBindingImpl extends ActivityProjectFeedbackBinding {

    /**
     * Slot numbers must stay below the 4 passed to mapBindings, and the constructor reads them by
     * number.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rvFeedback, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }

    public ActivityProjectFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots (root plus three id views) and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityProjectFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, with bindingComponent in third place.
        super(root, (TextView) bindings[3]
            , bindingComponent, (RecyclerView) bindings[2]
            , (TitleBarLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so a later bind on the view finds it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
