/*
 * Wires the add-reminder layout to its base fields and keeps the included title layout in step
 * with this binding. Mapping fills an eight-slot array that also holds the title's own binding.
 * The constructor registers that child as observed local field 0, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Dirty state is a
 * two-bit mask: 0x1 marks a change reported by the title binding and 0x2 marks a full
 * invalidation.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class DeviceActivityAddReminderBindingImpl extends DeviceActivityAddReminderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2. The
        // name, slot and layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1,
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 3 to 7, after the root (0), clRoot (1) and the title include (2),
        // so 8 slots are needed.
        sViewsWithIds.put(R.ViewIds.tv_add_reminder, 3);
        sViewsWithIds.put(R.ViewIds.device_linearlayout, 4);
        sViewsWithIds.put(R.ViewIds.cl_repeat_time, 5);
        sViewsWithIds.put(R.ViewIds.tv_repeat_title, 6);
        sViewsWithIds.put(R.ViewIds.tv_repeat_duration, 7);
    }

    public DeviceActivityAddReminderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapping inflate-bind the title layout into its slot rather than
        // leaving a plain view there.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base class.
    private DeviceActivityAddReminderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order: clRoot from slot 1, clRepeatTime from 5,
        // the title binding from 2, then slots 3 and 7.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5],
                (DeviceIncludeTitleBinding) bindings[2], (ImageView) bindings[3], (AppCompatTextView) bindings[7]);
        final FrameLayout _mboundView4 = (FrameLayout) bindings[4];
        final AppCompatTextView _mboundView6 = (AppCompatTextView) bindings[6];
        this.clRoot.setTag(null);
        // Must come after super has stored titleBinding. It makes the child observable as local
        // field 0 and ties it to this binding as its parent.
        setContainedBinding(titleBinding);
        final LinearLayoutCompat _mboundView0 = (LinearLayoutCompat) bindings[0];
        _mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only, because flag 0 is reserved for changes from the title binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because this binding does not itself rebind the
        // included views.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, so callers see one combined
        // state.
        if (titleBinding.hasPendingBindings()) {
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
        // Gives the title binding the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding registered in the constructor, and any other
                // id is ignored.
                return onChangeTitleBinding((DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(DeviceIncludeTitleBinding TitleBinding, int fieldId) {
        // Field id 0 means the whole object changed. Only that case sets 0x1; for example, flags
        // of 0x2 become 0x3 before the next rebind.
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
        // Flags are cleared first. The title's pending bindings then run now rather than waiting
        // for their own scheduled pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
