/*
 * Builds the calendar screen binding together with a nested title binding and ties the two so they
 * rebind together. mapBindings fills seven slots and creates the title binding from the include
 * table. The constructor then registers it as a contained binding so its changes arrive in
 * onFieldChange. Invalidation, pending checks, lifecycle owner and executeBindings each forward to
 * includeTitle after handling this binding's own dirty bits: bit 0 marks a title change and bit 1
 * a full refresh.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class CalendarActivityLayoutBindingImpl extends CalendarActivityLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include directly under the root in slot 0 and puts its
        // binding in slot 2, which is why 2 is absent from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] { R.layout.device_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.includeBleError, 1);
        sViewsWithIds.put(R.ViewIds.device_constraintlayout, 3);
        sViewsWithIds.put(R.ViewIds.device_textview15, 4);
        sViewsWithIds.put(R.ViewIds.device_textview19, 5);
        sViewsWithIds.put(R.ViewIds.cbAutoMonitor, 6);
    }

    public CalendarActivityLayoutBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private CalendarActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldatro.haylou.view.CustomCheckBox) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            );
        // Without this, changes in the title binding would not reach onFieldChange or mark this
        // binding dirty.
        setContainedBinding(this.includeTitle);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only and drops any earlier bits, including bit 0, because the title
                // is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so this returns true even when this binding's own
        // flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTitle, the only observed field given the count of 1
                // passed to the base class.
                return onChangeIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORs in bit 0 so an already-set bit 1 is kept; for example 0x2 becomes
                        // 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the own flags are cleared so the title's pending bindings execute in the same
        // pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
