/*
 * Implements the device_config binding. It maps the inflated tree into thirteen slots and hands
 * six included-layout bindings and three views to the superclass. It then forwards invalidation,
 * pending-binding checks, lifecycle owners and binding execution to every include. A long dirty
 * mask keeps one bit per include (0x1 to 0x20) plus 0x40 for a full invalidation. onFieldChange
 * sets the per-include bits; executeBindings clears the whole mask and rebinds each include,
 * setting no view values of its own.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceConfigBindingImpl extends DeviceConfigBinding {

    /**
     * Describes the includes inside the view in slot 1. Each layout name goes into the slot at the
     * same position in the int array, so device_include_title lands in slot 2 and
     * device_include_setting_other in slot 7. The 13 is the total slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views by id into slots 8 through 12 without needing binding tags on
     * them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"device_include_title", "device_setting_connect_state", "device_include_dial_center", "device_setting_card", "device_include_more_tools", "device_include_setting_other"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.brarivia.hayloufun.R.layout.device_include_title,
                com.brarivia.hayloufun.R.layout.device_setting_connect_state,
                com.brarivia.hayloufun.R.layout.device_include_dial_center,
                com.brarivia.hayloufun.R.layout.device_setting_card,
                com.brarivia.hayloufun.R.layout.device_include_more_tools,
                com.brarivia.hayloufun.R.layout.device_include_setting_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.iv_device_icon, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvNoReveiveMsg, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.device_textview12, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.device_textview14, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.unBind, 12);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces the value
     * with 0x40.
     */
    public long mDirtyFlags = -1L;

    public DeviceConfigBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and fills a 13-slot array: slot 0 is the root FrameLayout,
        // slot 1 the ConstraintLayout holding the includes, 2 to 7 the include bindings and 8 to
        // 12 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, settingCard is read from slot 5,
        // settingConnectState from slot 3 and includeTitle from slot 2, matching each layout
        // name's position in sIncludes.
        super(bindingComponent, root
            , (com.caldatro.module_device.databinding.DeviceSettingCardBinding) bindings[5]
            , (com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding) bindings[3]
            , (com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding) bindings[6]
            , (com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding) bindings[7]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Registers each include as contained in this binding. This must come after super because
        // the fields are assigned there.
        setContainedBinding(this.settingCard);
        setContainedBinding(this.settingConnectState);
        setContainedBinding(this.includeDialCenter);
        setContainedBinding(this.includeMoreTools);
        setContainedBinding(this.includeSettingOther);
        setContainedBinding(this.includeTitle);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Tags root with this binding so the library can find it again from the view;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the 0x40 bit is set here. The six per-include bits stay clear because each
                // include is invalidated directly on the lines below.
                mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        settingConnectState.invalidateAll();
        includeDialCenter.invalidateAll();
        settingCard.invalidateAll();
        includeMoreTools.invalidateAll();
        includeSettingOther.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then each include in turn. The first one with
        // work returns true, so false means none of the seven bindings has anything pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (settingConnectState.hasPendingBindings()) {
            return true;
        }
        if (includeDialCenter.hasPendingBindings()) {
            return true;
        }
        if (settingCard.hasPendingBindings()) {
            return true;
        }
        if (includeMoreTools.hasPendingBindings()) {
            return true;
        }
        if (includeSettingOther.hasPendingBindings()) {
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
        // The owner goes to the superclass and then to each of the six includes, so all seven
        // bindings observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        settingConnectState.setLifecycleOwner(lifecycleOwner);
        includeDialCenter.setLifecycleOwner(lifecycleOwner);
        settingCard.setLifecycleOwner(lifecycleOwner);
        includeMoreTools.setLifecycleOwner(lifecycleOwner);
        includeSettingOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its include and dirty bit: 0 to dial center 0x1, 1 to more
        // tools 0x2, 2 to connect state 0x4, 3 to card 0x8, 4 to title 0x10, and 5 to setting
        // other 0x20. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDialCenter((com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMoreTools((com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding) object, fieldId);
            case 2 :
                return onChangeSettingConnectState((com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding) object, fieldId);
            case 3 :
                return onChangeSettingCard((com.caldatro.module_device.databinding.DeviceSettingCardBinding) object, fieldId);
            case 4 :
                return onChangeIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
            case 5 :
                return onChangeIncludeSettingOther((com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDialCenter(com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding IncludeDialCenter, int fieldId) {
        // Field id 0 is the library's catch-all id for "the whole object changed." Any other field
        // id leaves the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMoreTools(com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding IncludeMoreTools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingConnectState(com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding SettingConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingCard(com.caldatro.module_device.databinding.DeviceSettingCardBinding SettingCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSettingOther(com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding IncludeSettingOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run. A change that arrives while they bind
            // therefore sets a fresh bit and leads to another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings immediately, in the same order
        // invalidateAll used: title first and setting other last.
        executeBindingsOn(includeTitle);
        executeBindingsOn(settingConnectState);
        executeBindingsOn(includeDialCenter);
        executeBindingsOn(settingCard);
        executeBindingsOn(includeMoreTools);
        executeBindingsOn(includeSettingOther);
    }
}
