/*
 * Builds the ruler dialog binding from an inflated root. mapBindings fills a seven-slot array,
 * with slot 0 holding the root LinearLayout and slots 1–6 filled from sViewsWithIds, and four of
 * those slots become the parent's view fields. No variables or observed fields exist, so the dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.RulerView;
import com.brarivia.hayloufun.R;

public class DialogRulerBindingImpl extends DialogRulerBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // The indices must match the casts in the private constructor. For example, iv_cancel at 1
        // becomes cancelButton and rulerView at 6 becomes rulerView, while ll_center_title (2) and
        // tv_title_bottom (4) are mapped but not kept.
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.ll_center_title, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_title_bottom, 4);
        sViewsWithIds.put(R.id.iv_submit, 5);
        sViewsWithIds.put(R.id.rulerView, 6);

    }

    public long mDirtyFlags = -1L;

    public DialogRulerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 7 is one more than the highest index in sViewsWithIds, since slot 0 holds the
        // root; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private DialogRulerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1], (ImageView) bindings[5], (RulerView) bindings[6], (TextView) bindings[3]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root, which is how bind and DataBindingUtil.getBinding later
        // find it from the view.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
