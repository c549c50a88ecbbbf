/*
 * Binding for the home fragment layout, which declares no bound variables, so its whole binding
 * state is one dirty bit. A static table gives eleven view ids their indices, and the constructor
 * passes the eleven views it receives on to the parent constructor. invalidateAll sets the bit and
 * asks for a rebind, hasPendingBindings reports whether the bit is set, and executeBindings clears
 * it without touching any view. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brarivia.hayloufun.R;

public class HomeFragmentHomeV2BindingImpl extends HomeFragmentHomeV2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an index from 1 to 11, in the order the entries are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ivTopBg, 2);
        sViewsWithIds.put(R.id.viewPullBg, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.tvSubTitle, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivAddDevice, 10);
        sViewsWithIds.put(R.id.statusBarView, 11);
    }

    /**
     * The views arrive already found and go to the parent constructor in the same order; the
     * argument order has to match the parent's parameter order.
     */
    public HomeFragmentHomeV2BindingImpl(DataBindingComponent bindingComponent, View root
            , AppBarLayout appBarLayout
            , ImageView ivAddDevice
            , ImageView ivTopBg
            , ConstraintLayout collapsingToolbarLayout
            , RecyclerView rvList
            , NestedScrollView scrollView
            , SmartRefreshLayout smartRefreshLayout
            , View statusBarView
            , Toolbar toolbar
            , TextView tvSubTitle
            ) {
        super(bindingComponent, root
            , appBarLayout
            , ivAddDevice
            , ivTopBg
            , collapsingToolbarLayout
            , rvList
            , scrollView
            , smartRefreshLayout
            , statusBarView
            , toolbar
            , tvSubTitle
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding tracks, because there are no variables that
                // would need further bits.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a binding pass, which ends in executeBindings and clears
        // the bit again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending work; it is 0 again once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here, and the method answers true for any id or value, including
        // null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
