/*
 * Concrete to-do screen binding that has no expressions of its own; it mainly passes work on to
 * its three included bindings. A four-bit dirty mask records which include changed (bits 0x1, 0x2
 * and 0x4) or whether everything was invalidated (0x8). onFieldChange routes each change, by local
 * field number, to a handler that sets the matching bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the includes in the same order: title,
 * edit title, then empty placeholder.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceToDoActivityBindingImpl extends DeviceToDoActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 15 is the total number of view slots, indices 0 to 14. Slot 2 hosts the title and
        // edit-title includes at slots 5 and 6, and slot 3 hosts the empty-state include at slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"device_include_title", "device_todo_edit_title"},
            new int[] {5, 6},
            new int[] {R.layout.device_include_title,
                R.layout.device_todo_edit_title});
        sIncludes.setIncludes(3, 
            new String[] {"device_layout_empty_to_do"},
            new int[] {7},
            new int[] {R.layout.device_layout_empty_to_do});
        // IDs of plain views that need a reference. Their slots, 4 and 8 to 14, do not overlap the
        // include slots above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeBleError, 4);
        sViewsWithIds.put(R.id.modifyTodo, 8);
        sViewsWithIds.put(R.id.editTodoCancel, 9);
        sViewsWithIds.put(R.id.llRecycle, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.flAdd, 12);
        sViewsWithIds.put(R.id.btnAdd, 13);
        sViewsWithIds.put(R.id.buttonDelete, 14);
    }

    public DeviceToDoActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout contentLayout, TextView btnAdd, AppCompatButton addButton, ImageView deleteIcon,
            FrameLayout editFrame, FrameLayout addFrame, View bleErrorView,
            DeviceLayoutEmptyToDoBinding includeTodoBinding, DeviceIncludeTitleBinding includeTitileBinding,
            DeviceTodoEditTitleBinding tileEditLayout, LinearLayoutCompat llRecycle, ImageView modifyIcon,
            RecyclerView recyclerView) {
        super(bindingComponent, root, contentLayout, btnAdd, addButton, deleteIcon, editFrame, addFrame,
                bleErrorView, includeTodoBinding, includeTitileBinding, tileEditLayout, llRecycle, modifyIcon,
                recyclerView);
    }
    /**
     * Field ID 0 means the include as a whole changed. In that case the handler marks bit 0x1 and
     * returns true, which tells the framework a rebind is needed. Any other field ID is ignored.
     */
    private boolean onChangeIncludeTitileBinding(DeviceIncludeTitleBinding includeTitileBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, for the empty-state include, using bit 0x2.
     */
    private boolean onChangeIncludeTodoBinding(DeviceLayoutEmptyToDoBinding includeTodoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, for the edit-title include, using bit 0x4.
     */
    private boolean onChangeTileEditLayout(DeviceTodoEditTitleBinding tileEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any partial bits
                // already set.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state, separate from this mask, so each must be
        // invalidated too.
        includeTitileBinding.invalidateAll();
        tileEditLayout.invalidateAll();
        includeTodoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this mask is non-zero or if any include still has work. The lock is released
        // before the includes are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitileBinding.hasPendingBindings()) {
            return true;
        }
        if (tileEditLayout.hasPendingBindings()) {
            return true;
        }
        if (includeTodoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field numbers match the three slots reserved by the parent constructor; any other
        // number is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitileBinding((DeviceIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTodoBinding((DeviceLayoutEmptyToDoBinding) object, fieldId);
            case 2 :
                return onChangeTileEditLayout((DeviceTodoEditTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so each sub-layout uses the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitileBinding.setLifecycleOwner(lifecycleOwner);
        tileEditLayout.setLifecycleOwner(lifecycleOwner);
        includeTodoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings right away, in the same order that invalidateAll
        // uses.
        executeBindingsOn(includeTitileBinding);
        executeBindingsOn(tileEditLayout);
        executeBindingsOn(includeTodoBinding);
    }
    /**
     * Read and written only inside synchronized blocks on this object.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeTitileBinding
        flag 1 (0x2L): includeTodoBinding
        flag 2 (0x4L): tileEditLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
