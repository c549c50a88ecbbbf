/*
 * Connects the activity_door_card layout to its base binding, which exposes no views, and keeps a
 * dirty flag that marks whether a rebind is pending. Construction maps five slots, clears the
 * root's tag, registers the binding on the root and flags it dirty; executeBindings only clears
 * the flag again.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityDoorCardBindingImpl extends ActivityDoorCardBinding  {

    /**
     * Four ids take slots 1 to 4; slot 0 stays for the RelativeLayout root read in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_card_function, 1);
        sViewsWithIds.put(R.ViewIds.tv_card_function_tip, 2);
        sViewsWithIds.put(R.ViewIds.btn_next, 3);
        sViewsWithIds.put(R.ViewIds.tv_door_card_range, 4);
    }

    public ActivityDoorCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots means index 0 plus the four mapped ids; the null argument means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDoorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Must follow the tag clearing above so the root ends up carrying this binding.
        setRootTag(root);
        // The all-ones field value set after super is replaced by 1 here, and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the flag is already set when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (value 1) until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without keeping the value.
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
            // Nothing is bound to views; the only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
