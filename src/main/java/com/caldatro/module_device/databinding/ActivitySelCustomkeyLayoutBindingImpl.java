/*
 * Binds a screen layout whose root is a LinearLayout by finding six views that have ids in one
 * walk of the tree and passing the image view and recycler view to its parent class. It binds no
 * variables or expressions, so its update cycle only sets and clears a dirty flag. Construction
 * maps the views, tags the root, then marks everything dirty so a rebind is scheduled, and
 * executeBindings later clears that flag.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySelCustomkeyLayoutBindingImpl extends ActivitySelCustomkeyLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 belongs to the
        // root, so the six views fill slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.includeBleError, 1);
        sViewsWithIds.put(R.ViewIds.rlAddContact, 2);
        sViewsWithIds.put(R.ViewIds.ivBack, 3);
        sViewsWithIds.put(R.ViewIds.tvAdd, 4);
        sViewsWithIds.put(R.ViewIds.keyRecycleview, 5);
        sViewsWithIds.put(R.ViewIds.maskLayer, 6);
    }

    public ActivitySelCustomkeyLayoutBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private ActivitySelCustomkeyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it replaces the all-ones value set by the field
                // initializer.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
