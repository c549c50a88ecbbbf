/*
 * Concrete binding for the my-cards layout. The public constructor walks the inflated tree once
 * and collects the views listed in sViewsWithIds into an array. It hands the exposed views to the
 * parent constructor, then registers itself on the root and schedules a first pass. The dirty flag
 * follows the library's rebind cycle, but executeBindings only clears it and never touches a view.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyCardsBindingImpl extends ActivityMyCardsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.llyt_content, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.llyt_enabled, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_enabled_card, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.cardStackView, 4);
        // rlyt_add_card is found and stored in slot 5 but is not passed to the parent, so it gets
        // no field.
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlyt_add_card, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.btn_add, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityMyCardsBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 7 covers root slot 0 plus the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMyCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (com.loopeer.cardstack.CardStackView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this object;
        // the root's plain tag is cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take;
        // requestRebind runs outside it.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can ever request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
