/*
 * Fills the city map binding's five view fields from a single pass over the inflated
 * ConstraintLayout tree. The static id table fixes which view lands in which array slot, and the
 * private constructor casts each slot to its field type. The rest of the class only keeps a dirty
 * flag, because the layout carries no bound variables.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySelectCityMapBindingImpl extends ActivitySelectCityMapBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the order of insertion here, not the order of the super constructor
        // arguments; for example tvCity is slot 4 yet the last argument, and titleBar is slot 5
        // yet the fourth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rlMapView, 1);
        sViewsWithIds.put(R.ViewIds.ivLocation, 2);
        sViewsWithIds.put(R.ViewIds.llBtn, 3);
        sViewsWithIds.put(R.ViewIds.tvCity, 4);
        sViewsWithIds.put(R.ViewIds.titleBar, 5);
    }

    public ActivitySelectCityMapBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 is root slot 0 plus five ids; no include table is passed because the layout embeds no
        // other binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private ActivitySelectCityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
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
