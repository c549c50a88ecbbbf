/*
 * Builds the weight detail binding by looking up 23 view ids in one pass and placing each found
 * view at the slot viewIdMap gives it, with the root LinearLayoutCompat at slot 0. Twelve slots
 * feed the parent's fields; the other eleven are cast into constructor locals and dropped. The
 * dirty-flag methods then only record whether the first pass, requested at the end of
 * construction, has run, since there are no variables or observed fields.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.curve.CircularWeightView;
import com.brarivia.hayloufun.R;

public class ActivityWeightDetailBindingImpl extends ActivityWeightDetailBinding {

    /**
     * Keys are layout view ids and values are slots 1 to 23, all below the array size 24 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.ViewIds.head_left, 1);
        viewIdMap.put(R.ViewIds.head_right, 2);
        viewIdMap.put(R.ViewIds.tv_weight_msg_count, 3);
        viewIdMap.put(R.ViewIds.tv_title, 4);
        viewIdMap.put(R.ViewIds.cl_msg_tip, 5);
        viewIdMap.put(R.ViewIds.ic_message, 6);
        viewIdMap.put(R.ViewIds.tv_weight_msg, 7);
        viewIdMap.put(R.ViewIds.iv_del_msg_tip, 8);
        viewIdMap.put(R.ViewIds.cl_user, 9);
        viewIdMap.put(R.ViewIds.iv_user_avatar, 10);
        viewIdMap.put(R.ViewIds.tv_user_nike, 11);
        viewIdMap.put(R.ViewIds.iv_more_user, 12);
        viewIdMap.put(R.ViewIds.line, 13);
        viewIdMap.put(R.ViewIds.cl_weight_info, 14);
        viewIdMap.put(R.ViewIds.tv_my_fat_weight, 15);
        viewIdMap.put(R.ViewIds.iv_next1, 16);
        viewIdMap.put(R.ViewIds.tv_my_fat_rate, 17);
        viewIdMap.put(R.ViewIds.tv_my_fat_rate_value, 18);
        viewIdMap.put(R.ViewIds.tv_body_score, 19);
        viewIdMap.put(R.ViewIds.tv_body_score_value, 20);
        viewIdMap.put(R.ViewIds.weightView, 21);
        viewIdMap.put(R.ViewIds.fl_weight_history, 22);
        viewIdMap.put(R.ViewIds.fl_bmi_history, 23);
    }

    public ActivityWeightDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 24 is root slot 0 plus the 23 mapped ids, so adding an id to viewIdMap means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }
    private ActivityWeightDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent's parameter order. For example, cl_msg_tip is
        // slot 5 and goes first as clMsgTip, head_left is slot 1 and goes third as headLeft, and
        // weightView is slot 21 and goes last.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (CircularWeightView) bindings[21]
            );
        // views the layout holds without a field
        ConstraintLayout clWeightInfo = (ConstraintLayout) bindings[14];
        FrameLayout flBmiHistory = (FrameLayout) bindings[23];
        FrameLayout flWeightHistory = (FrameLayout) bindings[22];
        AppCompatImageView icMessage = (AppCompatImageView) bindings[6];
        AppCompatImageView ivDelMsgTip = (AppCompatImageView) bindings[8];
        AppCompatImageView ivNext1 = (AppCompatImageView) bindings[16];
        // line is cast only to View, so any view type at that id passes the cast.
        View line = (View) bindings[13];
        AppCompatTextView tvBodyScore = (AppCompatTextView) bindings[19];
        AppCompatTextView tvMyFatRate = (AppCompatTextView) bindings[17];
        AppCompatTextView tvMyFatWeight = (AppCompatTextView) bindings[15];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root view so that looking up the binding from that view
        // returns this object.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules executeBindings; until that runs, hasPendingBindings
        // is true.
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
            // Any nonzero value counts. The field starts with all bits set and invalidateAll
            // leaves just bit 0, so both read as pending.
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
        // Clears the flag and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
