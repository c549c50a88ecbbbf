/*
 * Concrete binding for activity_add_transit_card. It pulls one RecyclerView out of a two-slot
 * array built by mapBindings, with the root in slot 0. It binds no data. Its remaining methods
 * only set, clear and test mDirtyFlags around requestRebind.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityAddTransitCardBindingImpl extends ActivityAddTransitCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.recyclerview takes slot 1, which the private constructor casts to RecyclerView and
        // stores in recyclerView.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public ActivityAddTransitCardBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the single mapped id at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private ActivityAddTransitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after its tag was cleared on the previous line.
        setRootTag(root);
        // Lowers mDirtyFlags from its all-ones initial value to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Nonzero until the next executeBindings, so hasPendingBindings reports true in the
            // meantime.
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
        boolean variableSet = true;
            // Any variable is accepted and ignored, and the call still returns true.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification is ever acted on.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
