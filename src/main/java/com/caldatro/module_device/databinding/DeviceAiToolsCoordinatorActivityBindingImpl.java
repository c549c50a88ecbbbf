/*
 * Resolves this coordinator layout's views into the base fields. mapBindings fills a nine-slot
 * array using the id table, and the constructor casts selected slots into place. With no variables
 * and no included bindings, the dirty flag holds a single bit. invalidateAll sets that bit and
 * executeBindings clears it, with nothing else to do.
 */
package com.caldatro.module_device.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeviceAiToolsCoordinatorActivityBindingImpl extends DeviceAiToolsCoordinatorActivityBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root coordinator and slot 1 is a LinearLayout without an id; slots 2 to 8
        // are found by id, and slots 2, 4 and 5 are not passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.includeBleError, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivTopBg, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvTitle, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rvList, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.titleBar, 8);
    }

    public DeviceAiToolsCoordinatorActivityBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // null is passed for includes because the layout has none; 9 is the array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // Views are looked up once and handed to the base constructor
    private DeviceAiToolsCoordinatorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The mapping tags on the views this binding owns are cleared; setRootTag then marks the
        // root so that bind() returns this instance.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so after an invalidation hasPendingBindings stays true
                // until the scheduled executeBindings resets the flags to 0.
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
        // No observed fields exist, so every change report is ignored.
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
