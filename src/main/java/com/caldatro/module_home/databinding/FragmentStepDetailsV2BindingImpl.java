/*
 * Binds the v2 layout. An 8-slot array is filled by mapBindings from a table with one include and
 * five id-bearing views. The constructor passes the chart, axis row, title, Compose host and
 * container to the parent, then registers the title binding and requests a first bind. Only the
 * title binding is observed: its whole-object change sets a dirty bit, and executeBindings clears
 * the flags and rebinds it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class FragmentStepDetailsV2BindingImpl extends FragmentStepDetailsV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are tagged views, slot 2 the included title binding and 3–7 views found by
        // id, so 8 must match the count used in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title include sits inside the view in slot 1, which becomes rootLayout, and its
        // binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
        // chartBottomDayXAxis fills slot 5 and tvChartTitle slot 6. The constructor reads these
        // indexes, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.chartLayout, 3);
        sViewsWithIds.put(R.ViewIds.chartView, 4);
        sViewsWithIds.put(R.ViewIds.chartBottomDayXAxis, 5);
        sViewsWithIds.put(R.ViewIds.tvChartTitle, 6);
        sViewsWithIds.put(R.ViewIds.composeView, 7);
    }
    /**
     * 0x1 marks the title binding and 0x2 a full invalidation. -1 starts with every bit dirty.
     */
    public long mDirtyFlags = -1L;

    public FragmentStepDetailsV2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStepDetailsV2BindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are picked by slot to fit the parent's constructor order: 5 is the axis row, 6
        // the title text, 7 the Compose host, 1 the container, 2 the title binding and 4 the
        // chart.
        super(root
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindingComponent
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) bindings[2]
            , (com.caldatro.module_home.v2.view.bar.CommonBarChart) bindings[4]
            );
        // Registers the title binding as a child so it shares lifecycle and pending-binding
        // checks.
        setContainedBinding(this.topTitleBinding);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Drops the lookup tags from the tagged views after they have been located.
        this.rootLayout.setTag(null);
        // Associates the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; the title's own state is reset by the call that
                // follows.
                mDirtyFlags = 0x2L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending here.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeTopTitleBinding(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding TopTitleBinding, int fieldId) {
        // Only the whole-binding change with fieldId 0 sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change during the title rebind set a new bit and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
    }
}
