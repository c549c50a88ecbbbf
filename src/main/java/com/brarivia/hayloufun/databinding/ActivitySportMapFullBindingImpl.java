/*
 * Maps the full-screen map layout into its two typed views: rlMapView goes to slot 1, ivBack to
 * slot 2 and the root to slot 0, out of 3 slots. No variables or expressions exist, so the rebind
 * cycle only sets and clears one dirty bit.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivitySportMapFullBindingImpl extends ActivitySportMapFullBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlMapView, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivBack, 2);
    }

    public ActivitySportMapFullBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySportMapFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivBack first, so slot 2 is cast before slot 1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, to schedule the first, empty executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for no field; hasPendingBindings reports true
                // until executeBindings resets the flags to 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
