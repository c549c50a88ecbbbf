/*
 * Concrete binding for the tab-and-pager screen: mapBindings places the root in slot 0 and the
 * title bar, tab layout and pager in slots 1 to 3, and the private constructor casts them into the
 * base fields. No variables or fields are observed, so the one dirty bit 0x1 only tracks a
 * requested refresh.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityEpocDetailsBindingImpl extends ActivityEpocDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each index here must match the cast in the private constructor: tabLayout goes to
        // bindings[2] and viewPager2 to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }

    public ActivityEpocDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 4 covers the root plus the three tagged views; there are no included layouts,
        // hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityEpocDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets a later lookup on the root view return this binding.
        setRootTag(root);
        // Replaces the all-ones field value with 0x1, so hasPendingBindings reports true until the
        // first executeBindings.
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
        // Takes no variables: it stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the refresh bit; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
