/*
 * Concrete binding that turns the inflated SOS telephone layout into the parent's typed fields.
 * The static tables tell mapBindings which layout is included where and which view id fills which
 * slot of a ten-entry array; the constructor then casts those slots into the parent's fields. The
 * layout binds no variables, so a rebind only clears the dirty flags and runs the included title
 * binding. mDirtyFlags is read and written inside synchronized(this), because changes can be
 * reported from any thread.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceSosTelephoneActivityBindingImpl extends DeviceSosTelephoneActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 0 is the root LinearLayout, slot 2 is the include, and slots 1
        // and 3 to 9 are the id views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Inside the root (index 0), the device_include_title layout is bound into slot 2, which
        // the constructor casts to DeviceIncludeTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {com.brarivia.hayloufun.R.layout.device_include_title});
        // Maps each view id to its slot; for example, includeBleError goes to slot 1 and becomes
        // includeBleError.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.includeBleError, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.llSwitch, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.cbSosButton, 4);
        // Slot names need not match field names: img_add_sos in slot 5 becomes addSosImage, rvList
        // in slot 7 becomes recyclerList, and imgPair in slot 8 becomes pairImage.
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.img_add_sos, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.divider, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.rvList, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.imgPair, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.maskLayer, 9);
    }

    public DeviceSosTelephoneActivityBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root and returns the ten-entry Object[] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceSosTelephoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 4 comes first because it is the CheckBox for cbSosButton.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Registers titleBinding as a child, so that it is executed as part of this binding's
        // rebinds.
        setContainedBinding(this.titleBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first frame runs a full binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2), the no-variable flag, is set here; the title binding is
                // invalidated by its own call.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the title binding still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, tracked as dirty bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding TitleBinding, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the caller a change was recorded, so it can request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every flag first; no expressions are bound here, so the only work left is the
            // child's pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
