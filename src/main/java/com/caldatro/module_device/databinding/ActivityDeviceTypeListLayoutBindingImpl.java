/*
 * Concrete binding for activity_device_type_list_layout. mapBindings fills a five-slot array: slot
 * 0 holds the root FrameLayout, slot 1 an inner LinearLayout not listed in sViewsWithIds, and
 * slots 2 to 4 the listed id views. Slot 2 is wrapped with GroupErrorLayoutBinding.bind to form
 * the nested errorView. mDirtyFlags is set by invalidateAll and cleared by executeBindings, which
 * evaluates no expressions.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityDeviceTypeListLayoutBindingImpl extends ActivityDeviceTypeListLayoutBinding {

    /**
     * Id slots begin at 2 because slots 0 and 1 belong to the root and the inner LinearLayout,
     * which are reached without ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorView, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.device_item_rv, 4);
    }

    public ActivityDeviceTypeListLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: root, inner LinearLayout and three id views, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDeviceTypeListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is empty, errorView receives null instead of bind being called on a null view.
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , bindings[2] != null ? GroupErrorLayoutBinding.bind((View) bindings[2]) : null
            , (TitleBarLayout) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding, so a later bind on the view finds it.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no bound expressions exist.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
