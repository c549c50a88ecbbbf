/*
 * Concrete binding for the open-card-banner layout. The public constructor gathers eight id-mapped
 * views into a slot array with one tree walk and passes five of them to the parent. It then
 * registers itself on the root view and schedules an initial pass. The single dirty flag tracks
 * whether a pass is pending, but executeBindings only resets it.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOpenCardBannerBindingImpl extends ActivityOpenCardBannerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.banner_card, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_point1, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_point2, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_point3, 4);
        // iv_back, tv_card_title and tv_opening (slots 5 to 7) are located but not exposed as
        // fields.
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_back, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_card_title, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_opening, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_tip, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityOpenCardBannerBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 9 is the root slot plus eight mapped ids; tv_tip in slot 8 is the last one passed
        // to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityOpenCardBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, whose plain tag was just cleared, so lookups on
        // that view find it.
        setRootTag(root);
        // Marks the binding dirty and queues the first pass right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards the flag against hasPendingBindings and executeBindings on other
        // threads; the rebind request is made after releasing it.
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
        // No observable fields are registered, so this always declines to schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect of a pass, leaving hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
