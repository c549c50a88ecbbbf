/*
 * Binds the health data share dialog layout. Its only dynamic part is an included share-platform
 * layout, held as a nested binding. A long of dirty bits tracks pending work: bit 0x1 is set when
 * the nested binding reports a change, and bit 0x2 is set by invalidateAll. invalidateAll marks
 * both this binding and the nested one and requests a rebind. executeBindings clears the bits and
 * runs the nested binding's pending work, and hasPendingBindings stays true while either level
 * still has work.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.haylou.view.CircleImageView;
import com.caldatro.haylou.view.DataUnitView;
import com.brarivia.hayloufun.R;

public class DialogHealthDataShareBindingImpl extends DialogHealthDataShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots cover index 0 for the root, index 1 for the included layout and indices 2
        // to 14 for the id-mapped views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits under the view at index 0, and its binding goes into slot 1, inflated
        // from include_layout_share_platform.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_share_platform"},
            new int[] {1},
            new int[] {R.layout.include_layout_share_platform});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.layout_data_card, 2);
        sViewsWithIds.put(R.ViewIds.layout_top, 3);
        sViewsWithIds.put(R.ViewIds.iv_photo, 4);
        sViewsWithIds.put(R.ViewIds.tv_nickname, 5);
        sViewsWithIds.put(R.ViewIds.layout_data, 6);
        sViewsWithIds.put(R.ViewIds.tv_date, 7);
        sViewsWithIds.put(R.ViewIds.item_data1, 8);
        sViewsWithIds.put(R.ViewIds.item_data2, 9);
        sViewsWithIds.put(R.ViewIds.item_data3, 10);
        sViewsWithIds.put(R.ViewIds.item_data4, 11);
        sViewsWithIds.put(R.ViewIds.divider, 12);
        sViewsWithIds.put(R.ViewIds.tv_data_sources, 13);
        sViewsWithIds.put(R.ViewIds.tv_app_name, 14);
    }
    /**
     * Bit 0x1 comes from onFieldChange and bit 0x2 from invalidateAll; zero means this level has
     * nothing pending, and with no initializer the field starts at zero.
     */
    public long mDirtyFlags;

    /**
     * Receives views and the included binding that have already been located, and hands them
     * unchanged to the base binding; nothing here looks them up.
     */
    public DialogHealthDataShareBindingImpl(DataBindingComponent bindingComponent, View root, IncludeLayoutSharePlatformBinding sharePlatformLayout, DataUnitView itemData1, DataUnitView itemData2, DataUnitView itemData3, DataUnitView itemData4, CircleImageView ivPhoto, RelativeLayout layoutData, RelativeLayout layoutTop, AppCompatTextView tvNickname, AppCompatTextView tvDate) {
        super(bindingComponent, root, sharePlatformLayout, itemData1, itemData2, itemData3, itemData4, ivPhoto, layoutData, layoutTop, tvNickname, tvDate);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending bindings now, so both levels are brought up to
        // date in the same pass.
        executeBindingsOn(sharePlatformLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags may be clear while the included layout still has work queued, so
        // the nested binding is asked as well.
        if (sharePlatformLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full rebind refreshes it along with this
        // level.
        sharePlatformLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other local id is ignored and reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means the whole included share-platform layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its data with the same lifecycle owner as this
        // dialog.
        sharePlatformLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
