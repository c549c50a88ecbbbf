/*
 * Implements the geo map name binding over an inflated dialog_geo_map_name tree. Seven ids are
 * mapped to slots 1 to 7. The rlEdit container gets a slot and a type check but no field. The
 * constructor reorders the slots into the parent's field order, then starts the dirty-flag cycle,
 * which only clears a bit, since the layout binds no data.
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

public class DialogGeoMapNameBindingImpl extends DialogGeoMapNameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Slot numbers follow the table order below, with 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivCancel, 1);
        sViewsWithIds.put(R.ViewIds.ivConfirm, 2);
        sViewsWithIds.put(R.ViewIds.tvTitle, 3);
        sViewsWithIds.put(R.ViewIds.rlEdit, 4);
        sViewsWithIds.put(R.ViewIds.tv_limit_size, 5);
        sViewsWithIds.put(R.ViewIds.tv_value_size, 6);
        sViewsWithIds.put(R.ViewIds.et_value, 7);
    }

    public DialogGeoMapNameBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
                        sViewsWithIds));
    }

    private DialogGeoMapNameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The edit field at slot 7 leads. It is followed by ivCancel at 1 and ivConfirm at 2, then
        // limit size at 5, title at 3 and value size at 6.
        super(bindingComponent, root, (android.widget.EditText) bindings[7],
                (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[6]);
        // the edit layout has no binding field; only its view type is checked
        RelativeLayout editLayout = (RelativeLayout) bindings[4];
        // The root here is a RelativeLayout, and its layout tag is cleared on the next line before
        // the binding tag is set.
        this.mDirtyFlags = -1L;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Saves this binding in the root view's tag so the view can be mapped back to it.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
