/*
 * Concrete binding for activity_highland_care_layout, which includes device_include_title.
 * sIncludes tells mapBindings to bind that include into slot 2 of a seven-slot array as a
 * DeviceIncludeTitleBinding. The root LinearLayout takes slot 0 and the id views take slot 1 and
 * slots 3 to 6. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the title binding, keeping it in step with this one. mDirtyFlags uses two bits: bit 1
 * for a full rebind and bit 0 for a change reported by the title.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.haylou.view.CustomCheckBox;
import com.brarivia.hayloufun.R;

public class ActivityHighlandCareLayoutBindingImpl extends ActivityHighlandCareLayoutBinding {

    /**
     * Describes the layouts included in this tree and the slots their bindings fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7, the same as the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root (index 0), the include tagged device_include_title is bound from
        // R.layout.device_include_title into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        // Slot 2 is absent here because the include already claims it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeBleError, 1);
        sViewsWithIds.put(R.id.device_constraintlayout, 3);
        sViewsWithIds.put(R.id.device_textview15, 4);
        sViewsWithIds.put(R.id.device_textview19, 5);
        sViewsWithIds.put(R.id.cbAutoMonitor, 6);
    }

    public ActivityHighlandCareLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots, with sIncludes so the title include arrives as a binding rather than a
        // View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHighlandCareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomCheckBox) bindings[6]
            , (View) bindings[1]
            , (DeviceIncludeTitleBinding) bindings[2]
            );
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.deviceIncludeTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-rebind flag, and leaves bit 0 free for change notices from
                // the title.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title first, so both bindings are dirty before a single rebind is
        // requested.
        deviceIncludeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the title binding has any, even when this binding's own flags
        // are clear.
        if (deviceIncludeTitle.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the title binding observes with the same lifecycle as this
        // one.
        this.deviceIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field reserved by the super call, and it belongs to
        // deviceIncludeTitle. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIncludeTitle((DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as relevant. For example, fieldId 0 sets bit 0, so the flags
     * become 0x1 and hasPendingBindings returns true.
     */
    private boolean onChangeDeviceIncludeTitle(DeviceIncludeTitleBinding DeviceIncludeTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit in, so a pending full-rebind bit 1 is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the title's bindings, so a change the title reports
            // during that run sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(deviceIncludeTitle);
    }
    // bit 0: included title changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
