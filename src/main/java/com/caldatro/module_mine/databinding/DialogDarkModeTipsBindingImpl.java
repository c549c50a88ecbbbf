/*
 * Fills in the binding's bookkeeping for a layout with no variables or expressions. mDirtyFlags is
 * the only state: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. Every read and write of the flag holds the binding's lock, so a
 * rebind request on one thread and a binding pass on another see the same value.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.brarivia.hayloufun.R;

/**
 * The layout binds no expressions; the mapper hands in the views.
 */
public class DialogDarkModeTipsBindingImpl extends DialogDarkModeTipsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id R.id.tvCancel to slot 2 of the views array; tvConfirm has no entry.
        sViewsWithIds.put(R.id.tvCancel, 2);
    }

    public DialogDarkModeTipsBindingImpl(View root, ImageView tvCancel, TextView tvConfirm,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, tvCancel, tvConfirm);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // No variables are declared, so nothing is stored, and every id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
