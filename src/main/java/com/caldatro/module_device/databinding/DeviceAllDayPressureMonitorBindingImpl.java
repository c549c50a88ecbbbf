/*
 * Maps its layout's views into the binding and keeps the included title binding in step. The
 * include sits directly in the root LinearLayout (slot 0) and its binding is stored in slot 2. Two
 * checkboxes, a ConstraintLayout and four text views are found by id and cast into the base
 * constructor. invalidateAll sets bit 0x2 and invalidates the title, and a whole-object change in
 * the title sets bit 0x1. executeBindings clears both bits and runs the title's bindings, since no
 * expressions of this layout's own are bound.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeviceAllDayPressureMonitorBindingImpl extends DeviceAllDayPressureMonitorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 is include_ble_error as a plain View, 2 is the title include,
        // and 3 to 20 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Index 0 means the include is a direct child of the root view, rather than of a nested
        // container.
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {com.brarivia.hayloufun.R.layout.device_include_title});
        // Id slots run from 1 to 20 except 2; besides slots 1 and 2, only slots 6, 7, 10, 13, 15,
        // 17 and 19 reach the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.include_ble_error, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_constraintlayout, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview15, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview19, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.cbAutoMonitor, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.spo2OvertopRemind, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview16, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview18, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.cbWarnMonitor, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_imageview12, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview25, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvRelax, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview27, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvNormal, 15);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview29, 16);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvMedium, 17);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview31, 18);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvHighSide, 19);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.device_textview33, 20);
    }

    public DeviceAllDayPressureMonitorBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // One tree walk fills the 21-slot array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    // Views are looked up once and handed to the base constructor
    private DeviceAllDayPressureMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, so reordering these casts
        // would put views into the wrong fields or make a cast fail.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.view.View) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the title as contained so that its rebind requests route through this binding.
        setContainedBinding(this.includeTitle);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 flags a full refresh; the title keeps its own flags, so it is invalidated
                // separately.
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
        // Pending work in the title counts as pending here.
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
        // Forwarded so that the title observes with the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        // Example: with flags at 0, a whole-object change of the title (fieldId 0) makes them 0x1
        // and returns true; other ids return false.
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
            // Flags are cleared first, so a change raised while the title executes sets a new bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
