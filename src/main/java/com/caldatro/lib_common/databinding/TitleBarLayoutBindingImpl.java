/*
 * Concrete binding for the title bar. It keeps a single dirty bit and binds no data to the bar's
 * views. invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. All three take the lock on this instance.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class TitleBarLayoutBindingImpl extends TitleBarLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds nine view ids, keyed in the order they are put, with values 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.pageConstraintLayout, 1);
        sViewsWithIds.put(R.ViewIds.page_title_left_icon, 2);
        sViewsWithIds.put(R.ViewIds.page_title_left_text, 3);
        sViewsWithIds.put(R.ViewIds.page_title_center_text, 4);
        sViewsWithIds.put(R.ViewIds.page_title_right_text, 5);
        sViewsWithIds.put(R.ViewIds.page_title_right_icon2, 6);
        sViewsWithIds.put(R.ViewIds.page_title_right_layout, 7);
        sViewsWithIds.put(R.ViewIds.page_title_right_icon, 8);
        sViewsWithIds.put(R.ViewIds.red_point_view, 9);
    }

    public TitleBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout pageConstraintLayout, ImageView leftIcon, TextView leftText, ImageView rightIcon2,
            ImageView rightIcon, TextView rightText) {
        // Arguments are forwarded in the parent's parameter order, with rightIcon2 before
        // rightIcon.
        super(bindingComponent, root, pageConstraintLayout, leftIcon, leftText, rightIcon2, rightIcon, rightText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
        // Returns true for any variable id without storing the value.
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
            // Only the flag is reset; none of the bar's views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
