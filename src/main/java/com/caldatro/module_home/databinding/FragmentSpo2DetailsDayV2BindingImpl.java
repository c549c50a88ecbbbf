/*
 * Fills twelve view slots from an inflated fragment_spo2_details_day_v2 tree and casts nine of
 * them into the parent's fields. It forwards invalidation, lifecycle and rebind calls to the
 * top-title and SpO2 mark child bindings. With no layout variables, its dirty word tracks only
 * whether a child changed or a full rebind is due. onFieldChange sets bit 0x1 or 0x2,
 * invalidateAll sets 0x4, and executeBindings clears the word before running both children.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class FragmentSpo2DetailsDayV2BindingImpl extends FragmentSpo2DetailsDayV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the include host, 2 and 3 the includes, and 4 to 11 the id-only
        // views. The 12 must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both includes sit in slot 1; names, slots and layout ids pair up by position.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2", "item_details_spo2_mark_view"},
            new int[] {2, 3},
            new int[] {R.layout.view_calendar_details_top_title_v2, R.layout.item_details_spo2_mark_view});
        // chartLayout (4) and chartBottomDayXAxis (6) are located here but kept in no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 4);
        sViewsWithIds.put(R.id.chartView, 5);
        sViewsWithIds.put(R.id.chartBottomDayXAxis, 6);
        sViewsWithIds.put(R.id.llChartTitle, 7);
        sViewsWithIds.put(R.id.tvChartAvg, 8);
        sViewsWithIds.put(R.id.tvChartTitle, 9);
        sViewsWithIds.put(R.id.tvChartTitleStatus, 10);
        sViewsWithIds.put(R.id.composeView, 11);
    }

    public FragmentSpo2DetailsDayV2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns the slot array that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSpo2DetailsDayV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldatro.module_home.v2.view.bar.CommonBarChart) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // rootLayout is slot 1; its lookup tag and the root's are cleared once the views are
        // found.
        this.rootLayout.setTag(null);
        // Child bindings are attached so they follow this binding's rebinds.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.markViewBinding);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 to schedule the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout flag here, because only two child bits come
                // before it.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        markViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; each child is asked only if this word is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (markViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        markViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the top title and 1 the mark view. Other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
            case 1 :
                return onChangeMarkViewBinding((com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding Binding, int fieldId) {
        // A whole-object change (fieldId 0) sets 0x1. With a full rebind pending, the word reads
        // 0x5 until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkViewBinding(com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so changes raised during their binding set a fresh
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(markViewBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): markView
        flag 2 (0x4L): null
    flag mapping end*/
}
