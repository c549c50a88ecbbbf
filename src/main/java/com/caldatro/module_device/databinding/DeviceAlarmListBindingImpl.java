/*
 * Builds the alarm list binding from a nine-slot view array and keeps the included empty-state
 * binding in step with it. The constructor registers that child, clears the mapping tags and calls
 * invalidateAll. invalidateAll marks bit 0x2, invalidates the child and requests a rebind. A
 * change reported by the child sets bit 0x1 through onFieldChange. executeBindings clears the
 * flags and then runs the child's pending bindings, since this layout binds no expressions of its
 * own.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeviceAlarmListBindingImpl extends DeviceAlarmListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 is the FrameLayout holding the include, 2
        // is a LinearLayout, 4 is the empty-alarm binding, and 3 and 5 to 8 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"device_layout_empty_alarm"},
            new int[] {4},
            new int[] {com.brarivia.hayloufun.R.layout.device_layout_empty_alarm});
        sViewsWithIds = new android.util.SparseIntArray();
        // include_ble_error is found by id, not as an include, so slot 3 holds a plain View.
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.include_ble_error, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.titleBar, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.recyclerView, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.flAdd, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.btnAdd, 8);
    }

    public DeviceAlarmListBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    // Views are looked up once and handed to the base constructor
    private DeviceAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[5]
            );
        // Makes this binding the child's container, so a rebind requested by the child is routed
        // through this one.
        setContainedBinding(this.emptyAlarmBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the child has its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
        emptyAlarmBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending too.
        if (emptyAlarmBinding.hasPendingBindings()) {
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
        // Forwarded so that the child observes with the same owner.
        emptyAlarmBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyAlarmBinding((com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyAlarmBinding(com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding EmptyAlarmBinding, int fieldId) {
        // Example: flags at 0x2, and the child reports fieldId 0; this sets 0x1, the flags become
        // 0x3 and true is returned. Any other id changes nothing.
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
            // Flags are reset before the child runs, so a change raised meanwhile marks a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyAlarmBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyAlarmBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
