/*
 * Concrete binding for the loading dialog. mapBindings walks the root and collects the progress
 * bar, icon and message views, but none of them are kept, because the base class has no fields for
 * them. With no variables or expressions, the dirty flags only record that a rebind was requested,
 * and executeBindings clears them and does nothing else.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3; slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(R.ViewIds.progressBar3, 1);
        sViewsWithIds.put(R.ViewIds.icon, 2);
        sViewsWithIds.put(R.ViewIds.tv_msg, 3);
    }

    public DialogLoadingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange always reporting no
        // change.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before this; setRootTag now stores this binding
        // on the root.
        setRootTag(root);
        // Runs after the field initializer has set all bits, and leaves mDirtyFlags at 0x1 with a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Until the requested pass reaches executeBindings, hasPendingBindings returns true.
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
            // Nothing is bound, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
