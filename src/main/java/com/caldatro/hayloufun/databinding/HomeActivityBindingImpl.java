/*
 * The concrete binding for home_activity. It forwards the views to the base fields and keeps one
 * dirty flag. invalidateAll sets the flag and schedules a rebind, and executeBindings only clears
 * it, since the layout binds nothing.
 */
package com.caldatro.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.brarivia.hayloufun.R;

/**
 * The layout binds no expressions; the mapper hands in the views.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding {

    /**
     * Maps view ids to slots in the mapper's view array; only the three tab layouts are listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots 4, 7 and 10 step by three, one step per tab.
        sViewsWithIds.put(R.id.item1Layout, 4);
        sViewsWithIds.put(R.id.item2Layout, 7);
        sViewsWithIds.put(R.id.item3Layout, 10);
    }

    public HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            View mHomeBottomLayout,
            ImageView item1Icon,
            ImageView item2Icon,
            ImageView item3Icon,
            LinearLayout item1Layout,
            LinearLayout item2Layout,
            LinearLayout item3Layout,
            TextView item1Text,
            TextView item2Text,
            TextView item3Text,
            ViewPager2 vp) {
        super(bindingComponent, root, mHomeBottomLayout, item1Icon, item2Icon, item3Icon, item1Layout, item2Layout, item3Layout, item1Text, item2Text, item3Text, vp);
    }

    /**
     * Bit 0x1 stays set from here until the scheduled executeBindings clears it, and
     * hasPendingBindings reports that.
     */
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

    /**
     * No observable fields exist, so a field change never asks for a rebind.
     */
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
    public long mDirtyFlags;
}
