/*
 * Concrete binding for the music screen that finds sixteen views in one mapBindings pass using a
 * static id-to-slot table and hands thirteen of them to the superclass fields. The layout binds no
 * variables and observes no fields, so the single dirty bit 0x1 is the only state. invalidateAll
 * sets that bit and executeBindings clears it, so hasPendingBindings reports true from
 * construction until the first pass has run.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceAddMusicLayoutBindingImpl extends DeviceAddMusicLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeBleError, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.rlRootView, 3);
        sViewsWithIds.put(R.id.llMusicTitle, 4);
        sViewsWithIds.put(R.id.tvMusicCount, 5);
        sViewsWithIds.put(R.id.tvSelect, 6);
        sViewsWithIds.put(R.id.clContent, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.llAddMusic, 9);
        sViewsWithIds.put(R.id.llShadeView, 10);
        sViewsWithIds.put(R.id.rlEmptyView, 11);
        sViewsWithIds.put(R.id.imgMusic, 12);
        sViewsWithIds.put(R.id.llAdd, 13);
        sViewsWithIds.put(R.id.tvAddMusic, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
    }

    public DeviceAddMusicLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for includes because this layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DeviceAddMusicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above; for example, R.id.clContent is mapped to 7 and so
        // arrives as clContent from bindings[7].
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
            , (com.caldatro.lib_common.view.ProgressButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is set once super returns, and here it is
        // replaced by 0x1 before the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
