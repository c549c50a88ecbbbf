/*
 * Maps the inflated view tree into 14 slots and attaches itself to the root. It keeps no view
 * references, because DataTabViewLayoutBinding declares no view fields to receive them. Slot 0 is
 * the ConstraintLayout root and slots 1 to 4 hold four UnderLineTextView views. Slots 5 to 8 hold
 * a FrameLayout, two ImageViews and a TextView, slot 9 a FrameLayout named content, and slots 10
 * to 13 four TabDateRecycleView lists. With no variables or expressions, its dirty flag only
 * records that a pass is due: invalidateAll sets bit 0x1 and executeBindings clears it.
 */
package com.caldatro.haylou.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.TabDateRecycleView;
import com.caldatro.haylou.view.UnderLineTextView;
import com.brarivia.hayloufun.R;

public class DataTabViewLayoutBindingImpl extends DataTabViewLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The casts in the private constructor read these same indices, so any renumbering here
        // must be repeated there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_day, 1);
        sViewsWithIds.put(R.ViewIds.tv_week, 2);
        sViewsWithIds.put(R.ViewIds.tv_month, 3);
        sViewsWithIds.put(R.ViewIds.tv_year, 4);
        sViewsWithIds.put(R.ViewIds.layoutIndicate, 5);
        sViewsWithIds.put(R.ViewIds.iv_left, 6);
        sViewsWithIds.put(R.ViewIds.iv_right, 7);
        sViewsWithIds.put(R.ViewIds.tv_data_section, 8);
        sViewsWithIds.put(R.ViewIds.content, 9);
        sViewsWithIds.put(R.ViewIds.listDay, 10);
        sViewsWithIds.put(R.ViewIds.listWeek, 11);
        sViewsWithIds.put(R.ViewIds.listMonth, 12);
        sViewsWithIds.put(R.ViewIds.listYear, 13);
    }

    public DataTabViewLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 slots are the root plus the 13 listed IDs, with null for includes; adding an ID means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DataTabViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so this binding observes nothing.
        super(bindingComponent, root, 0);
        // Views without a binding field; the casts only check the layout's view types.
        FrameLayout content = (FrameLayout) bindings[9];
        ImageView ivLeft = (ImageView) bindings[6];
        ImageView ivRight = (ImageView) bindings[7];
        FrameLayout layoutIndicate = (FrameLayout) bindings[5];
        TabDateRecycleView listDay = (TabDateRecycleView) bindings[10];
        TabDateRecycleView listMonth = (TabDateRecycleView) bindings[12];
        TabDateRecycleView listWeek = (TabDateRecycleView) bindings[11];
        TabDateRecycleView listYear = (TabDateRecycleView) bindings[13];
        TextView tvDataSection = (TextView) bindings[8];
        UnderLineTextView tvDay = (UnderLineTextView) bindings[1];
        UnderLineTextView tvMonth = (UnderLineTextView) bindings[3];
        UnderLineTextView tvWeek = (UnderLineTextView) bindings[2];
        UnderLineTextView tvYear = (UnderLineTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x1 and schedules a first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x1 before the
     * binding is used. It is read and written only under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
