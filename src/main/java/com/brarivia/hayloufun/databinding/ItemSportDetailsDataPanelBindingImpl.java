/*
 * Concrete data-panel binding that finds its own views rather than receiving them. The public
 * constructor has mapBindings walk the view tree into a 16-slot array guided by sViewsWithIds, and
 * the private constructor casts each slot to its widget type and hands them to the parent. It then
 * clears the root LinearLayout's tag, records this binding on the root view and invalidates. The
 * dirty-flag methods only set, test and clear a flag word; no view is written during a bind pass.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemSportDetailsDataPanelBindingImpl extends ItemSportDetailsDataPanelBinding {

    // View ids of the layout with their indexes in the mapped bindings
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.ViewIds.rvSportData maps to 15, so bindings[15] becomes rvSportData. Slot 0 is left
        // for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivPhoto, 1);
        sViewsWithIds.put(R.ViewIds.tvName, 2);
        sViewsWithIds.put(R.ViewIds.tvSportDate, 3);
        sViewsWithIds.put(R.ViewIds.flSportType, 4);
        sViewsWithIds.put(R.ViewIds.ivSportType, 5);
        sViewsWithIds.put(R.ViewIds.tvSportName, 6);
        sViewsWithIds.put(R.ViewIds.tvDataTitle, 7);
        sViewsWithIds.put(R.ViewIds.tvDataUnit, 8);
        sViewsWithIds.put(R.ViewIds.cardView, 9);
        sViewsWithIds.put(R.ViewIds.rlContent, 10);
        sViewsWithIds.put(R.ViewIds.btnMapStyle, 11);
        sViewsWithIds.put(R.ViewIds.btnMapPlay, 12);
        sViewsWithIds.put(R.ViewIds.btnMapMax, 13);
        sViewsWithIds.put(R.ViewIds.ivShareMap, 14);
        sViewsWithIds.put(R.ViewIds.rvSportData, 15);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
     * construction returns.
     */
    public long mDirtyFlags = -1L;

    public ItemSportDetailsDataPanelBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots cover the fifteen tagged views plus the root at index 0. The null argument
        // means the layout declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemSportDetailsDataPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type its id is expected to have, in the parent
        // constructor's parameter order. A layout whose view type differs from the cast would fail
        // here with a ClassCastException. After the parent call, bindings[0] is the root
        // LinearLayout and its tag is cleared.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.FrameLayout) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so later lookups for the same view return this
        // instance instead of creating another.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a rebind; the resulting executeBindings only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock guards only the flag write; requestRebind is issued after release.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because the constructor invalidates, and false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and ignores the value; the panel has no variables.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; none of the fifteen views is modified.
            mDirtyFlags = 0;
        }
    }
}
