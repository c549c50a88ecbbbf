/*
 * Concrete binding for the my-door-cards layout. It locates the views listed in sViewsWithIds with
 * a single tree walk into a slot array and passes five of them to the parent constructor. It then
 * tags the root with itself and schedules a first pass. Rebind bookkeeping uses one dirty flag,
 * and executeBindings does no view work beyond clearing it.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyDoorCardsBindingImpl extends ActivityMyDoorCardsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.llyt_content, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.llyt_enabled, 2);
        // iv_enabled_card (slot 3) and rlyt_add_card (slot 6) are located but not passed on, so
        // neither gets a field.
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_enabled_card, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_remark, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.cardStackView, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlyt_add_card, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.btn_add, 7);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityMyDoorCardsBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 8 is root slot 0 plus the seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMyDoorCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (com.loopeer.cardstack.CardStackView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so a later lookup on that view returns this
        // object rather than creating another.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes under the lock shared with hasPendingBindings and executeBindings, then requests
        // the rebind outside it.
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
        // No field is observed, so this callback never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire binding pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
