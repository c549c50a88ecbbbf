/*
 * Connects the views of the banner layout to the base binding and runs a one-bit dirty-flag cycle.
 * Construction marks the binding dirty and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set. All flag reads and writes lock on this
 * instance, and rebinding writes to no view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;
import com.youth.banner.Banner;

public class ActivityDoorCardBannerBindingImpl extends ActivityDoorCardBannerBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; none uses slot 0, which the
     * constructor reads as the FrameLayout root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.progressbar, 2);
        sViewsWithIds.put(R.ViewIds.iv_back, 3);
        sViewsWithIds.put(R.ViewIds.tv_card_title, 4);
        sViewsWithIds.put(R.ViewIds.tv_opening, 5);
        sViewsWithIds.put(R.ViewIds.tv_tip, 6);
        sViewsWithIds.put(R.ViewIds.banner_card, 1);
    }

    public ActivityDoorCardBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots cover index 0 plus mapped slots 1 to 6; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDoorCardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields through the map above: 1 is banner, 2 is progressBar, 6 is
        // tvTip; a view of another type in the layout fails the cast here.
        super(bindingComponent, root
            , (Banner) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[6]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // Field initializers run right after super, so mDirtyFlags is all ones at this point;
        // invalidateAll lowers it to 1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after construction the value is 1, so this is true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock that readers also take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
