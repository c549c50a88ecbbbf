/*
 * Concrete binding for the health-analysis list screen: mapBindings fills a five-slot array, with
 * the root at slot 0 and the four id-tagged views at slots 1 to 4, and the private constructor
 * casts those slots into the base fields. It has no variables or observed fields, so its only
 * state is the dirty bit 0x1, set by invalidateAll and cleared by executeBindings.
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

public class ActivityHealthAnalysisAllDataBindingImpl extends ActivityHealthAnalysisAllDataBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order here: titleLayout 1, titleBar 2, recyclerView 3, llNodata 4. The
        // constructor casts bindings[4] first because the base constructor takes llNodata first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.llNodata, 4);
    }

    public ActivityHealthAnalysisAllDataBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 5 covers the root plus the four tagged views; null because no layouts are
        // included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHealthAnalysisAllDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // The field initializer set every bit; this call narrows the flags to 0x1 and requests a
        // pass.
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
        // True between invalidateAll and the next executeBindings.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change notices never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the refresh bit; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
