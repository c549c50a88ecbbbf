/*
 * Concrete binding for the permission-request dialog. mapBindings locates the title, content,
 * cancel and settings views, but none are stored because the base class has no fields for them.
 * The binding has no variables or expressions, so the dirty flags only mark a requested rebind
 * between invalidateAll and executeBindings.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the four mapped views in this order; slot 0 is the LinearLayoutCompat
        // root.
        sViewsWithIds.put(R.ViewIds.tv_permission_title, 1);
        sViewsWithIds.put(R.ViewIds.tv_permission_content, 2);
        sViewsWithIds.put(R.ViewIds.tv_cancel, 3);
        sViewsWithIds.put(R.ViewIds.tv_to_setting, 4);
    }

    public DialogPermissionRequestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogPermissionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observed local fields, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, this binding is stored on the root so it can be
        // found from that view.
        setRootTag(root);
        // The field initializer has already set all bits; this leaves 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings; hasPendingBindings is true until then.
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
            // No expressions exist, so clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
