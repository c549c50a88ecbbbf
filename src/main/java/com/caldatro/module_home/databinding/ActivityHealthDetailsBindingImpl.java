/*
 * Builds the health details binding by walking an inflated view tree once and handing the views it
 * finds to the parent class. sViewsWithIds gives each view id a slot in the bindings array, the
 * private constructor reads the slots back by index, and invalidateAll schedules the first pass.
 * With no variables or observed fields, a pass only clears dirtyFlags, which hasPendingBindings
 * inspects.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityHealthDetailsBindingImpl extends ActivityHealthDetailsBinding {

    /**
     * Slot 0 belongs to the root, so ids start at 1 and the array is sized 6. Example: the view
     * with id titleBar lands in bindings[2] and is passed on as titleBar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tabFrameLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }

    public ActivityHealthDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHealthDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (TabLayout) bindings[4]
            , (TitleBarLayout) bindings[2]
            , (ViewPager2) bindings[5]
            );
        // the title layout has an id but no field; it is only type-checked
        LinearLayout titleLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root view as belonging to this binding, after its own tag was cleared above.
        setRootTag(root);
        // Drops the all-ones starting value of dirtyFlags to 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under this object's lock, the same one invalidateAll takes, is the
            // whole pass; no view is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing; whatever the id, the caller gets true back.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
