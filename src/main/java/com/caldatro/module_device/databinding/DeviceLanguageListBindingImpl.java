/*
 * Builds the concrete device_language_list binding: mapBindings gathers the root and two id-marked
 * views, and the RecyclerView is handed to the base field. mDirtyFlags tracks a pending rebind.
 * The constructor calls invalidateAll, which sets the flag and requests a pass, and
 * executeBindings clears it. With no variables or observed fields, a binding pass does nothing
 * beyond resetting that flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceLanguageListBindingImpl extends DeviceLanguageListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, device_textview5 takes slot 1, and
        // recyclerView takes slot 2. That is why mapBindings below is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.device_textview5, 1);
        sViewsWithIds.put(R.ViewIds.recyclerView, 2);
    }

    public DeviceLanguageListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DeviceLanguageListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[2] is the RecyclerView found by recyclerView's id, cast before it is stored in
        // the base field.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // bindings[0] is the root ConstraintLayout, whose tag was cleared on the previous line.
        // setRootTag attaches this binding to the root view for later lookup.
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones. This call sets it to 0x1 and
        // requests the first pass.
        invalidateAll();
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
        // Under the same lock as the writers, any nonzero value means a pass was requested and has
        // not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to zero under the lock is the whole binding pass, since no views or variables
        // need updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
