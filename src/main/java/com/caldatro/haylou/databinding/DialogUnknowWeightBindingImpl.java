/*
 * Concrete binding for the unknown-weight dialog that finds its views by id and keeps a dirty
 * flag, but binds no expressions. The public constructor lets mapBindings walk the root and place
 * each view listed in sViewsWithIds into an array. The private constructor hands that array to the
 * parent's view fields, then marks everything dirty so the library schedules one executeBindings
 * pass that only clears the flag.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DialogUnknowWeightBindingImpl extends DialogUnknowWeightBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so six slots are
     * requested for these five ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.weightView, 1);
        sViewsWithIds.put(R.ViewIds.tv_weight_status, 2);
        sViewsWithIds.put(R.ViewIds.ll_btn, 3);
        sViewsWithIds.put(R.ViewIds.tv_goto_save, 4);
        sViewsWithIds.put(R.ViewIds.tv_not_save, 5);
    }

    public DialogUnknowWeightBindingImpl(@NonNull View _root, @Nullable DataBindingComponent component) {
        this(component, _root, mapBindings(component, _root, 6, null, sViewsWithIds));
    }
    private DialogUnknowWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table. For example, slot 3 (ll_btn) becomes llBtn, slot 4 becomes
        // tvGotoSave and slot 1 becomes weightView.
        super(bindingComponent, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.caldatro.haylou.view.curve.CircularWeightView) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, since no view takes a bound value. After
            // it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
