package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceAddTodoBindingImpl extends DeviceAddTodoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the five binding slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The first argument is the slot of the parent view that holds the include, here the root
        // RelativeLayout.
        sIncludes.setIncludes(0, 
            new String[] {"device_add_todo_content"},
            new int[] {3},
            new int[] {R.layout.device_add_todo_content});
        // The container in slot 1 holds the title include, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        // Only saveToDo needs an id lookup; the other slots come from the includes and the tagged
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saveToDo, 4);
    }

    public DeviceAddTodoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceAddTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot assigned in the static tables, or the wrong object is cast.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceAddTodoContentBinding) bindings[3]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Resets the tags that mapBindings used to find the container and the root.
        this.contentLayout.setTag(null);
        // Both nested bindings are linked to this one as their container.
        setContainedBinding(addTodoContent);
        setContainedBinding(includeTitle);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and cascades the invalidation to both
        // nested bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x4 outright, which drops any pending 0x1 or 0x2 bits; the children are
        // invalidated next, so their work is still redone.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        addTodoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (addTodoContent.hasPendingBindings()) {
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
        addTodoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeAddTodoContent((com.caldatro.module_device.databinding.DeviceAddTodoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTodoContent(com.caldatro.module_device.databinding.DeviceAddTodoContentBinding AddTodoContent, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(addTodoContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): addTodoContent
        flag 2 (0x4L): null
    flag mapping end*/
}
