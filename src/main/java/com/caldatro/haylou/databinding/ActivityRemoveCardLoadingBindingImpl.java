/*
 * Builds the remove-card loading binding from an inflated hierarchy whose root is a FrameLayout.
 * mapBindings fills slots 1 to 5 of a six-slot array from the static table, and the constructor
 * hands slots 1 and 3 to the superclass. The root is then tagged and invalidated. The flag methods
 * share mDirtyFlags under the object lock; executeBindings only resets it because nothing is
 * bound.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityRemoveCardLoadingBindingImpl extends ActivityRemoveCardLoadingBinding {
    /**
     * Nonzero while a bind is pending; always read and written under synchronized(this).
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is the one the constructor casts to ProgressBar for the progressBar field.
        viewIds.put(R.ViewIds.progressbar, 1);
        viewIds.put(R.ViewIds.iv_back, 2);
        viewIds.put(R.ViewIds.tv_card_title, 3);
        viewIds.put(R.ViewIds.tv_opening, 4);
        // Five ids in slots 1 to 5 plus the root in slot 0 give the array size of 6.
        viewIds.put(R.ViewIds.tv_tip, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores no variable; the answer is true whatever id is given.
        return true;
    }

    public ActivityRemoveCardLoadingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityRemoveCardLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as the progress bar and slot 3 as the text field, in the superclass
        // parameter order.
        super(bindingComponent, root, (ProgressBar) bindings[1], (TextView) bindings[3]);
        ImageView ivBack = (ImageView) bindings[2];
        TextView tvOpeningLabel = (TextView) bindings[4];
        TextView tvTip = (TextView) bindings[5];
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings after raising the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flags ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
