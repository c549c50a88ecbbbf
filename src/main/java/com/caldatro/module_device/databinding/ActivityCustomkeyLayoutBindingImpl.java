/*
 * Concrete binding for activity_customkey_layout. The constructor walks the inflated tree once
 * through mapBindings, which fills an 11-slot array: slot 0 holds the root LinearLayout and slots
 * 1 to 10 hold the views listed in sViewsWithIds. Five of those slots become the parent's public
 * fields. Rebind state lives only in mDirtyFlags, which invalidateAll sets and executeBindings
 * clears. With no expressions to evaluate, a rebind does nothing but clear the flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityCustomkeyLayoutBindingImpl extends ActivityCustomkeyLayoutBinding {

    /**
     * Maps view ids to slots in the bindings array. Every slot number must stay below the 11
     * passed to mapBindings, and the constructor reads slots 3, 5, 7, 8 and 9 by these numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeBleError, 1);
        sViewsWithIds.put(R.id.rlAddContact, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvAdd, 4);
        sViewsWithIds.put(R.id.imgKeyType, 5);
        sViewsWithIds.put(R.id.tvEditKey, 6);
        sViewsWithIds.put(R.id.llEditKey, 7);
        sViewsWithIds.put(R.id.imgType, 8);
        sViewsWithIds.put(R.id.tvType, 9);
        sViewsWithIds.put(R.id.maskLayer, 10);
    }

    public ActivityCustomkeyLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is one root slot plus ten id slots. The null means the layout declares no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCustomkeyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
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
            // Clearing the flags is the entire rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
