/*
 * Concrete binding for activity_consume_details. It locates the title bar, tab layout and
 * ViewPager2 by id and keeps a single dirty flag, which invalidateAll sets and executeBindings
 * clears. There are no variables or observed fields to update.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityConsumeDetailsBindingImpl extends ActivityConsumeDetailsBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(R.id.titleBar, 1);
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.viewPager2, 3);
    }

    public ActivityConsumeDetailsBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ActivityConsumeDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast by position: 2 is the tab layout, 1 the title bar, 3 the pager.
        super(bindingComponent, view, (TabLayout) bindings[2], (TitleBarLayout) bindings[1], (ViewPager2) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
