/*
 * Implements the first-open-card binding over a FrameLayout root with five id-mapped views, none
 * of them kept in a field. The constructor collects the views, casts each one to confirm its type,
 * records the binding on the root and requests a rebind. After that the dirty-flag methods only
 * track that request, since executeBindings has no views to update.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivityFirstOpenCardBindingImpl extends ActivityFirstOpenCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5 and slot 0 is the root, which gives the 6 passed to mapBindings.
        sViewsWithIds.put(R.ViewIds.btn_open, 1);
        sViewsWithIds.put(R.ViewIds.tv_traffic_card_tip2, 2);
        sViewsWithIds.put(R.ViewIds.tv_traffic_card_tip, 3);
        sViewsWithIds.put(R.ViewIds.iv_back, 4);
        sViewsWithIds.put(R.ViewIds.tv_card_title, 5);
    }

    public ActivityFirstOpenCardBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFirstOpenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the views without fields are only type-checked
        Button openButton = (Button) bindings[1];
        ImageView backImage = (ImageView) bindings[4];
        TextView cardTitleText = (TextView) bindings[5];
        TextView trafficCardTipText = (TextView) bindings[3];
        TextView trafficCardTip2Text = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind or lookup on the same view returns this
        // object instead of building a new one.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
