/*
 * Concrete binding for home_activity_v4 with no variables or expressions, so rebinding only tracks
 * and clears a dirty flag. sViewsWithIds gives each view id an index in the binding's view array.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between.
 */
package com.caldatro.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivia.hayloufun.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public class HomeActivityV4BindingImpl extends HomeActivityV4Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the views array used when building the binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.target, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.bgView, 3);
        sViewsWithIds.put(R.id.flowLayout, 4);
        sViewsWithIds.put(R.id.item1Layout, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.item2Layout, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        // itemDeviceTab gets slot 9, but no field in the base class holds that view.
        sViewsWithIds.put(R.id.itemDeviceTab, 9);
        sViewsWithIds.put(R.id.imageDeviceTab, 10);
        sViewsWithIds.put(R.id.item3Layout, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
    }

    public HomeActivityV4BindingImpl(DataBindingComponent bindingComponent, View root, BlurView bgView,
            ImageView imageView1, ImageView imageView2, ImageView imageDeviceTab, ImageView imageView3,
            LinearLayout flowLayout, LinearLayout item1Layout, LinearLayout item2Layout,
            LinearLayout item3Layout, BlurTarget target, ViewPager2 viewPager) {
        super(bindingComponent, root, bgView, imageView1, imageView2, imageDeviceTab, imageView3,
                flowLayout, item1Layout, item2Layout, item3Layout, target, viewPager);
    }

    /**
     * Marks everything dirty with the single bit 0x1, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that writes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
