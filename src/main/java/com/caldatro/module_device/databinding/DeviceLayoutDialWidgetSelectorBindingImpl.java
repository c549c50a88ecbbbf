/*
 * Concrete binding for the dial widget selector layout that finds its views by id and keeps one
 * dirty-flag word. The public constructor walks the tree once through mapBindings and uses the
 * static id table to place each view in a fixed slot. The private constructor then hands those
 * slots to the parent's fields. No variable feeds a view, so executeBindings only clears the flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceLayoutDialWidgetSelectorBindingImpl extends DeviceLayoutDialWidgetSelectorBinding {

    /**
     * Maps each view id to an array slot for mapBindings. Slot 0 holds the root, so the ids start
     * at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rlTagLayout, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.imgExpand, 3);
        sViewsWithIds.put(R.ViewIds.clLayout, 4);
        sViewsWithIds.put(R.ViewIds.tvType, 5);
        sViewsWithIds.put(R.ViewIds.recyclerviewWidgetType, 6);
        sViewsWithIds.put(R.ViewIds.tvStyle, 7);
        sViewsWithIds.put(R.ViewIds.recyclerviewWidgetStyle, 8);
        sViewsWithIds.put(R.ViewIds.device_textview40, 9);
        sViewsWithIds.put(R.ViewIds.recyclerviewWidgetColor, 10);
        sViewsWithIds.put(R.ViewIds.viewLine, 11);
    }

    public DeviceLayoutDialWidgetSelectorBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots cover the root plus the eleven ids in sViewsWithIds. For example, clLayout
        // is stored at slot 4 and later cast to ConstraintLayout for contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DeviceLayoutDialWidgetSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the table: slot 2, tvTitle, becomes titleText and slot 7,
        // tvStyle, becomes styleText. Changing one side alone puts the wrong view in a field or
        // throws ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that a later lookup of the binding for that
        // root finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value the field
            // holds before invalidateAll sets it to 1.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
