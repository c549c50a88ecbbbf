/*
 * The layout declares no variables or expressions, so each method here only keeps this binding and
 * the included no-data binding in step. Invalidation, pending checks and the lifecycle owner reach
 * both, and a change to the include marks this binding dirty.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Owns the included no-data binding and forwards invalidation, pending checks, lifecycle owner and
 * execution to it.
 */
public class DeviceDialListBindingImpl extends DeviceDialListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root ConstraintLayout, 1 the no-data include, 2
        // the refresh layout and 3 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"device_no_data"},
            new int[] {1},
            new int[] {R.layout.device_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public DeviceDialListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The field initializer sets every dirty bit after super returns, and the invalidateAll call
     * at the end of this body then narrows the flags to 0x2.
     */
    private DeviceDialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DeviceNoDataBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        // Makes noData report its rebind requests through this binding rather than on its own.
        setContainedBinding(this.noData);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included no-data binding.
                return onChangeNoData((DeviceNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(DeviceNoDataBinding NoData, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to bind, so only the include's pending bindings run,
        // in this same pass.
        ViewDataBinding.executeBindingsOn(noData);
    }
    // bit 0: included no-data view changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
