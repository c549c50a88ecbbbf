/*
 * Fills the remove-card binding from the inflated layout. The static table puts five views in
 * slots 1 to 5 of a six-slot bindings array, with the RelativeLayout root in slot 0. All five are
 * passed to the superclass constructor, root first and component last. mDirtyFlags, guarded by the
 * object lock, records pending work; invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityRemoveCardBindingImpl extends ActivityRemoveCardBinding {
    /**
     * Bitmask of pending binds, accessed only under synchronized(this).
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots used by the constructor: 1 ivCardType, 2 tvEnabled, 3 ivSelect, 4 tvAgree, 5
        // btnRemove.
        viewIds.put(R.ViewIds.iv_card_type, 1);
        viewIds.put(R.ViewIds.tv_enabled, 2);
        viewIds.put(R.ViewIds.iv_select, 3);
        viewIds.put(R.ViewIds.tv_agree, 4);
        viewIds.put(R.ViewIds.btn_remove, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    public ActivityRemoveCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The highest slot is 5, so 6 entries hold the root and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityRemoveCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (btnRemove, ivCardType, ivSelect, tvAgree,
        // tvEnabled), so slots appear as 5, 1, 3, 4, 2.
        super(root, (Button) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], bindingComponent);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings right away.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
