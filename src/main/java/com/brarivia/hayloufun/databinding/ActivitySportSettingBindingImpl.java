/*
 * Binds the sport settings layout by mapping its views into the parent's fields, with no includes,
 * variables or observed data. One dirty bit stands for the initial pass. The constructor sets it
 * through invalidateAll, which schedules a rebind, and executeBindings clears it without touching
 * any view. hasPendingBindings reports whether that bit is still set.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySportSettingBindingImpl extends ActivitySportSettingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, cast to LinearLayoutCompat in the constructor, so these ten ids at
        // indexes 1 to 10 exactly fill the 11 slots allocated below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cl_permission, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tv_permission_setting_text, 4);
        sViewsWithIds.put(R.id.tv_permission_setting_state, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.itemview_speech, 8);
        sViewsWithIds.put(R.id.itemview_km_tips, 9);
        sViewsWithIds.put(R.id.ll_sport_explanation_name, 10);
    }

    public ActivitySportSettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Null is passed for includes because this layout contains none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Entries are cast by index in the parent's order: cl_permission 2, divider 7,
     * itemview_km_tips 9, itemview_speech 8, ll_sport_explanation_name 10, titleBar 1,
     * tv_permission_setting_state 5.
     */
    private ActivitySportSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (com.caldatro.lib_common.view.CommItemView) bindings[9]
            , (com.caldatro.lib_common.view.CommItemView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing the binding as the root's tag lets later lookups on this root find the binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x1 marks a pass as pending. There are no includes to reset.
     */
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

    /**
     * Accepts any id without storing a value and returns true on every call.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no views to update here. Resetting the flag is what ends the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
