/*
 * Implements the haylou-key binding over a FrameLayout root and six id-mapped views, none of which
 * is kept as a field. Construction collects and type-checks the views, clears the root tag,
 * records the binding on the root and requests a rebind. After that the dirty flag is the only
 * state, and executeBindings just resets it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivityHaylouKeyBindingImpl extends ActivityHaylouKeyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the mapped views and slot 0 holds the root, so mapBindings is given 7.
        sViewsWithIds.put(R.ViewIds.rlyr_copy, 1);
        sViewsWithIds.put(R.ViewIds.tv_copy_access_card, 2);
        sViewsWithIds.put(R.ViewIds.rlyr_add, 3);
        sViewsWithIds.put(R.ViewIds.tv_add_access_card, 4);
        sViewsWithIds.put(R.ViewIds.iv_back, 5);
        sViewsWithIds.put(R.ViewIds.tv_card_title, 6);
    }

    public ActivityHaylouKeyBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHaylouKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the views without fields are only type-checked
        ImageView backImage = (ImageView) bindings[5];
        RelativeLayout addLayout = (RelativeLayout) bindings[3];
        RelativeLayout copyLayout = (RelativeLayout) bindings[1];
        TextView addAccessCardText = (TextView) bindings[4];
        TextView cardTitleText = (TextView) bindings[6];
        TextView copyAccessCardText = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value, so a caller that sets a variable is told
     * it was accepted.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
