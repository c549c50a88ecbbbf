/*
 * Concrete binding for the geo map layout that combines its own dirty flags with those of the
 * included empty-view binding. invalidateAll and setLifecycleOwner forward to the included
 * binding, and hasPendingBindings also reports true when only that binding has work. onFieldChange
 * sets bit 0x1 when the included layout changes, and executeBindings clears the flags before
 * running the included binding. Bit 0x2 is reserved for a full invalidate.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.databinding.LayoutCommonEmptyViewBinding;
import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;

public class DeviceFragmentMyGeoLocalMapBindingImpl extends DeviceFragmentMyGeoLocalMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 covers indices 0 through 7: the include is recorded under parent index 1 with
        // slot 2, and the ids below take slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_empty_view"},
            new int[] {2},
            new int[] {R.layout.layout_common_empty_view});
        // Set once when the class loads, next to sIncludes; indices 3 to 7 follow the include's
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.btnCreateMap, 4);
        sViewsWithIds.put(R.id.btnSync, 5);
        sViewsWithIds.put(R.id.btnDel, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public DeviceFragmentMyGeoLocalMapBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView btnCreateMap, TextView btnDel, ProgressButton btnSync,
            LayoutCommonEmptyViewBinding emptyView, LinearLayout llBottom,
            RecyclerView recyclerView) {
        super(bindingComponent, root, btnCreateMap, btnDel, btnSync, emptyView, llBottom,
                recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the 0x1 set in onFieldChange; assigning drops a
                // pending 0x1, so flags 0x1 become 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before the rebind is requested, so both are dirty
        // when it runs.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here even when this binding's own flags are
        // 0.
        if (emptyView.hasPendingBindings()) {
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
        // The base class records the owner first, then the same owner is passed down so both
        // bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one reserved; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                // the included empty view changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            // ORs so earlier bits survive: flags 0x2 become 0x3, and 0x0 become
                            // 0x1; any fieldId other than 0 leaves them unchanged and returns
                            // false.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the reset, so the included binding executes its own pending bindings even
        // though this binding writes nothing.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public long mDirtyFlags;
}
