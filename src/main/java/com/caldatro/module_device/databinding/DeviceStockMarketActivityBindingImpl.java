/*
 * Concrete binding for the stock market screen. It holds static tables for a fifteen-slot layout:
 * one included title bar and thirteen id views. Its constructor takes views the caller has already
 * resolved and forwards them unchanged to the parent, so no rebind is scheduled here; one starts
 * from invalidateAll or from a change reported for the title bar. The layout binds no variables,
 * so a rebind clears mDirtyFlags under synchronized(this) and runs the title bar's binding.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.databinding.TitleBarLayoutBinding;

public class DeviceStockMarketActivityBindingImpl extends DeviceStockMarketActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 is the root, slot 2 is the include, and slots 1 and 3 to 14 are
        // the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Inside the root (index 0), the common title_bar_layout is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout"},
            new int[] {2},
            new int[] {com.brarivia.hayloufun.R.layout.title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id name also appears in the SOS telephone layout's table, also at slot 1.
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.includeBleError, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.llStockContent, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.rvList, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.llStockMarketEmpty, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.imgEmpty, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvMsgEmpty, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvAddStock, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.flStockSearch, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.llSearch, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.edSearch, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.searchRecycle, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.rlEmptyContent, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.imgEmptyContent, 14);
    }

    public DeviceStockMarketActivityBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText searchEdit,
            RelativeLayout searchFrame, TitleBarLayoutBinding titleBar, LinearLayout stockContent, RelativeLayout emptyLayout,
            RelativeLayout emptyContentLayout, RecyclerView stockList, RecyclerView searchList, TextView addStockText) {
        // Argument order must match the parent constructor exactly; for example, stockList lands
        // in rvList and searchList lands in searchRecycle.
        super(bindingComponent, root, searchEdit, searchFrame, titleBar, stockContent, emptyLayout, emptyContentLayout,
                stockList, searchList, addStockText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the no-variable flag; the title bar is invalidated through
                // its own call.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Defers the actual work to executeBindings on a later frame.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the title bar still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.caldatro.lib_common.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.caldatro.lib_common.databinding.TitleBarLayoutBinding TitleBar, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the title bar as changed; returning true lets the caller
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all flags, then runs the title bar's own pending bindings, which is the only
            // work this layout has.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
