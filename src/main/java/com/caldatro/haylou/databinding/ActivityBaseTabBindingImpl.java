/*
 * Concrete binding for activity_base_tab. It uses mapBindings and the slot table to collect the
 * root and four id-bearing views. Three of those views go to the parent's fields, and titleLayout
 * is located but not kept. With no variables in the binding, its update cycle consists solely of
 * setting, clearing and testing mDirtyFlags.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityBaseTabBindingImpl extends ActivityBaseTabBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        // R.id.viewPager2 maps to slot 4, and bindings[4] is stored in the field viewPager;
        // R.id.tabLayout maps to slot 3, which becomes tabLayout.
        sViewsWithIds.put(R.id.viewPager2, 4);
    }

    public ActivityBaseTabBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The 5 sizes the array: slot 0 for the root and slots 1 to 4 for the mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private ActivityBaseTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // view without a field, cast only to check its type
        LinearLayout titleLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, whose tag was cleared just above.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing the bindings only resets the flag to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set under the lock that hasPendingBindings also takes, so the pending state it
            // reports stays consistent.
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
            // Reports any variable as set without storing it.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a change never calls for a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
