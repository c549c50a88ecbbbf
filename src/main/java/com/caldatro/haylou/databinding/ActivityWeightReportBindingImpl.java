/*
 * Binds the weight report layout to the views it exposes, and binds no data: an avatar image, the
 * report list and four text views, under a NestedScrollView root. mapBindings fills an eleven-slot
 * array using the static id table. The private constructor passes six of those slots to the
 * superclass and only type-checks the other four. A dirty flag set by invalidateAll and cleared by
 * executeBindings is all the state kept, and hasPendingBindings reads it under the same lock.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.brarivia.hayloufun.R;

public class ActivityWeightReportBindingImpl extends ActivityWeightReportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids occupy slots 1 to 10, with the root in slot 0, which gives the 11 passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_weight_user_avatar, 1);
        sViewsWithIds.put(R.ViewIds.tv_weight_user_nikeName, 2);
        sViewsWithIds.put(R.ViewIds.tv_weight_record_date, 3);
        sViewsWithIds.put(R.ViewIds.iv_weight_body, 4);
        sViewsWithIds.put(R.ViewIds.tv_body_score, 5);
        sViewsWithIds.put(R.ViewIds.tv_body_score_value, 6);
        sViewsWithIds.put(R.ViewIds.tv_body_shape, 7);
        sViewsWithIds.put(R.ViewIds.tv_body_shape_value, 8);
        sViewsWithIds.put(R.ViewIds.rv_weight_report_list, 9);
        sViewsWithIds.put(R.ViewIds.iv_report_tips, 10);
    }

    /**
     * Begins as all bits set so the binding counts as dirty until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeightReportBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, sViewsWithIds));
    }

    private ActivityWeightReportBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The arguments reuse table slots: slot 1 is the avatar, 9 the report list, 6 the body
        // score value, 8 the body shape value (an AutoScaleTextView), 3 the record date and 2 the
        // nickname.
        super(bindingComponent, rootView, (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[6],
                (AutoScaleTextView) bindings[8],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // views without a field of their own, cast only to check their type
        AppCompatImageView ivReportTips = (AppCompatImageView) bindings[10];
        AppCompatImageView ivWeightBody = (AppCompatImageView) bindings[4];
        AppCompatTextView tvBodyScore = (AppCompatTextView) bindings[5];
        AppCompatTextView tvBodyShape = (AppCompatTextView) bindings[7];

        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces whatever bits were set with just 0x1, which is enough because executeBindings
        // only checks that work is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the following executeBindings.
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
        // The superclass registers no observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, since the layout has no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
