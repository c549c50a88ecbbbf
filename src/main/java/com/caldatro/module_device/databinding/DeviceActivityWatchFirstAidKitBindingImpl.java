/*
 * Maps the watch first-aid-kit view tree and keeps its included title binding in step. A static
 * include table puts the title binding in slot 1, and an id table fills slots 2 to 5, giving a
 * six-entry array. Two dirty bits are kept: 0x2 for a full invalidate and 0x1 for a change
 * reported by the title binding. Invalidation, pending checks, lifecycle owner and executeBindings
 * are all forwarded to the title binding too.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceActivityWatchFirstAidKitBindingImpl extends DeviceActivityWatchFirstAidKitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the bindings array; setIncludes(0, ...) says the include sits inside
        // the root view at slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {1},
            new int[] { R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        // ll_search takes slot 2 but no superclass field, so it is reachable only through the
        // array during construction.
        sViewsWithIds.put(R.ViewIds.ll_search, 2);
        sViewsWithIds.put(R.ViewIds.tv_search, 3);
        sViewsWithIds.put(R.ViewIds.rv_watch, 4);
        sViewsWithIds.put(R.ViewIds.tv_not_found_device, 5);
    }

    public long mDirtyFlags = -1L;

    public DeviceActivityWatchFirstAidKitBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private DeviceActivityWatchFirstAidKitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
              (DeviceIncludeTitleBinding) bindings[1],
              (RecyclerView) bindings[4],
              (AppCompatTextView) bindings[5],
              (AppCompatTextView) bindings[3]);
        // Registers the title binding as local field 0, which is where onFieldChange calls with
        // localFieldId 0 come from.
        setContainedBinding(includeTitle);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while 0x1 is left for title changes set in
                // onChangeIncludeTitle.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id sets 0x1; any other field id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeIncludeTitle(DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        // 0 is the id for "all properties changed"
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
        // The title binding runs after this binding's flags are cleared, so its own pending values
        // are applied in the same pass.
        executeBindingsOn(includeTitle);
    }
}
