/*
 * Binds the weight unit change layout to two radio groups and five radio buttons under a
 * ScrollView root, and binds no data. mapBindings fills a nine-slot array from the root using the
 * static id table. The private constructor passes seven slots to the superclass fields and
 * type-checks the remaining image. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state, and hasPendingBindings reads it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityWeightUnitChangeBindingImpl extends ActivityWeightUnitChangeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8 after the root's slot 0, giving the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rg_user_height, 1);
        sViewsWithIds.put(R.ViewIds.rb_cm, 2);
        sViewsWithIds.put(R.ViewIds.rb_inch, 3);
        sViewsWithIds.put(R.ViewIds.rg_user_weight, 4);
        sViewsWithIds.put(R.ViewIds.rb_kg, 5);
        sViewsWithIds.put(R.ViewIds.rb_lb, 6);
        sViewsWithIds.put(R.ViewIds.rb_st, 7);
        sViewsWithIds.put(R.ViewIds.iv_weight_tips, 8);
    }

    /**
     * All bits set at first, so the binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeightUnitChangeBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, sViewsWithIds));
    }

    private ActivityWeightUnitChangeBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The arguments map slots 2, 3, 5, 6, 7 to rb_cm, rb_inch, rb_kg, rb_lb, rb_st, then slot
        // 1 to rg_user_height and slot 4 to rg_user_weight.
        super(bindingComponent, rootView, (RadioButton) bindings[2],
                (RadioButton) bindings[3], (RadioButton) bindings[5],
                (RadioButton) bindings[6], (RadioButton) bindings[7],
                (RadioGroup) bindings[1], (RadioGroup) bindings[4]);
        // view without a field of its own, cast only to check its type
        AppCompatImageView ivWeightTips = (AppCompatImageView) bindings[8];

        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view; invalidateAll then marks it dirty and requests the
        // first pass.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any prior flag value with 0x1 under this binding's monitor.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing, which leaves the radio buttons as the layout and
            // callers set them.
            mDirtyFlags = 0;
        }
    }
}
