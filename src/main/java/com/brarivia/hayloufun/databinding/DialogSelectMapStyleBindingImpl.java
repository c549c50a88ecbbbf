/*
 * Supplies the concrete dialog binding. The id table gives seven views slots 1 to 7, mapBindings
 * fills an 8-entry array from the root, and the constructor hands five of them to the parent
 * before tagging the root. The dirty flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object's lock.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DialogSelectMapStyleBindingImpl extends DialogSelectMapStyleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout; a slot number of 8 or more would overflow the array
        // sized in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.layoutStyle, 2);
        sViewsWithIds.put(R.id.ivDefault, 3);
        sViewsWithIds.put(R.id.ivSatellite, 4);
        sViewsWithIds.put(R.id.ivGone, 5);
        sViewsWithIds.put(R.id.iv_cancel, 6);
        sViewsWithIds.put(R.id.iv_confirm, 7);
    }

    public DialogSelectMapStyleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogSelectMapStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 become the cancel and confirm text views; 3, 5 and 4 give ivDefault,
        // ivGone and ivSatellite in parent order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
