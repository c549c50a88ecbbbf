/*
 * Concrete binding for the settings layout. The public constructor walks the inflated tree once
 * with mapBindings, collecting views into a 19-slot array guided by sViewsWithIds. The private
 * constructor then casts selected slots into the parent's fields. Slot 0 is cast to
 * LinearLayoutCompat and has its tag cleared. Slots 2, 12 and 14 are collected but given to no
 * field. With no variables or observed fields, the dirty flag only records whether a rebind is
 * pending.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityWomanHealthSettingBindingImpl extends ActivityWomanHealthSettingBinding {

    /**
     * Maps each view id to its slot, from 1 to 18. The highest slot here fixes the minimum array
     * size passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.tvPeriodSetting, 2);
        sViewsWithIds.put(R.ViewIds.llMenstruationLength, 3);
        sViewsWithIds.put(R.ViewIds.tvMenstruationLength, 4);
        sViewsWithIds.put(R.ViewIds.llPeriodLength, 5);
        sViewsWithIds.put(R.ViewIds.tvPeriodLength, 6);
        sViewsWithIds.put(R.ViewIds.rlIntelligentPrediction, 7);
        sViewsWithIds.put(R.ViewIds.tvIntelligentPrediction, 8);
        sViewsWithIds.put(R.ViewIds.ivPredictionMenstruation, 9);
        sViewsWithIds.put(R.ViewIds.tvRemind, 10);
        sViewsWithIds.put(R.ViewIds.llRemind1, 11);
        // Slots 12 and 14 use differently spelled ids and, like slot 2, are not passed on to any
        // parent field.
        sViewsWithIds.put(R.ViewIds.tv_title, 12);
        sViewsWithIds.put(R.ViewIds.ivPeriodStartNotify, 13);
        sViewsWithIds.put(R.ViewIds.layout_item, 14);
        sViewsWithIds.put(R.ViewIds.ivPeriodEndNotify, 15);
        sViewsWithIds.put(R.ViewIds.llRemind2, 16);
        sViewsWithIds.put(R.ViewIds.ivPregnancyStartNotify, 17);
        sViewsWithIds.put(R.ViewIds.ivPregnancyEndNotify, 18);
    }

    /**
     * The 19 is the highest slot (18) plus one, so every index in sViewsWithIds fits. Adding a
     * slot 19 would require raising this count.
     */
    public ActivityWomanHealthSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Receives the filled array and turns slot positions into typed views for the parent.
     */
    private ActivityWomanHealthSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first,
        // ivPeriodEndNotify, is slot 15, and titleBar is slot 1. Each cast must match the actual
        // view class at that id.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup from that view finds this instance
        // instead of building a new one.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which only clears the flag because
        // executeBindings updates no views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag field starts as all ones, so this already reports true before invalidateAll
        // runs.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never mark this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
