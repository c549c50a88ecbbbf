/*
 * Maps the world clock view tree and keeps its included empty-clock binding in step. An include
 * table places that binding in slot 3 inside the view at slot 1, and an id table fills slots 2 and
 * 4 to 7, for eight entries. The dirty bits are 0x2 for a full invalidate and 0x1 for an
 * all-properties change from the empty-clock binding. Invalidation, pending checks, lifecycle
 * owner and executeBindings are each passed on to it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceActivityWorldClockBindingImpl extends DeviceActivityWorldClockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 8 is one past the highest slot, 7 for tvAdd; the include's parent is slot 1, not
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"device_layout_empty_clock"},
            new int[] {3},
            new int[] { R.layout.device_layout_empty_clock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.includeBleError, 2);
        sViewsWithIds.put(R.ViewIds.titleBar, 4);
        sViewsWithIds.put(R.ViewIds.recycler_clock, 5);
        sViewsWithIds.put(R.ViewIds.llAdd, 6);
        sViewsWithIds.put(R.ViewIds.tvAdd, 7);
    }

    public long mDirtyFlags = -1L;

    public DeviceActivityWorldClockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private DeviceActivityWorldClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot: error view 2, empty clock 3, add row 6, list 5, title bar
        // 4 and add text 7.
        super(bindingComponent, root,
              (View) bindings[2],
              (DeviceLayoutEmptyClockBinding) bindings[3],
              (LinearLayout) bindings[6],
              (RecyclerView) bindings[5],
              (TitleBarLayout) bindings[4],
              (TextView) bindings[7]);
        // Registers the empty-clock binding as local field 0, the source of onFieldChange calls
        // with localFieldId 0.
        setContainedBinding(emptyClock);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the empty-clock
        // views.
        emptyClock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding also counts as pending here.
        if (emptyClock.hasPendingBindings()) {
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
        emptyClock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyClock((DeviceLayoutEmptyClockBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for the all-properties id; other ids return false and leave the flags alone.
     */
    private boolean onChangeEmptyClock(DeviceLayoutEmptyClockBinding EmptyClock, int fieldId) {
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
        // The nested binding executes after the flags are cleared, in the same pass.
        executeBindingsOn(emptyClock);
    }
}
