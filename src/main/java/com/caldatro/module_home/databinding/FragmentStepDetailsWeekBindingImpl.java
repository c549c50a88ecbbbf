/*
 * Concrete weekly step binding that finds every view of the inflated tree in one pass, hands the
 * typed ones to the parent and adopts the three included layouts as child bindings. Dirty state is
 * the bit mask mDirtyFlags, read and written under synchronized(this). A child change sets that
 * child's bit, invalidateAll sets bit 0x8 and cascades to every child, and executeBindings clears
 * the mask and then runs each child's pending work in order. No expressions read bound variables,
 * so a rebind amounts to flushing the children.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.wight.YMWDDetailsBarChart;
import com.brarivia.hayloufun.R;

public class FragmentStepDetailsWeekBindingImpl extends FragmentStepDetailsWeekBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the container views that hold the includes, and slots 4 to 6 receive
        // the matching child bindings. The 10 is the full slot count, shared with mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_step_total_ymw_view"},
            new int[] {5},
            new int[] {R.layout.item_details_step_total_ymw_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // Views reached by resource id rather than by tag take slots 7 to 9 of the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvStepValue, 8);
        sViewsWithIds.put(R.id.stepYMWDDetailsChart, 9);
    }

    public FragmentStepDetailsWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a ten-element array indexed as in the static block, and the private
        // constructor then casts each slot. An index change in the static block must therefore be
        // mirrored in those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStepDetailsWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is both the content RelativeLayout and the host of the second include; slot 8 is
        // the step text and slot 9 the chart.
        super(bindingComponent, root
            , (ViewCalendarDetailsTopTitleBinding) bindings[4]
            , (ItemDetailsStepTotalYmwViewBinding) bindings[5]
            , (ItemDetailsBarLayoutBinding) bindings[6]
            , (RelativeLayout) bindings[2]
            , (YMWDDetailsBarChart) bindings[9]
            , (TextView) bindings[8]
            );
        // Marks each child as contained by this binding, so the runtime routes the child's rebind
        // requests through this root.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.stepTotalYmwViewBinding);
        setContainedBinding(this.barLayoutBinding);
        // Clears the lookup tags left on these views once mapping is done, which frees each view's
        // tag for other use.
        this.contentLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that root can
        // find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        stepTotalYmwViewBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (stepTotalYmwViewBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        stepTotalYmwViewBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayout((ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitle((ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeStepTotalYmwView((ItemDetailsStepTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole child, sets bit 0x1. Returning true is what makes the
     * runtime schedule a rebind, so other ids return false.
     */
    private boolean onChangeBarLayout(ItemDetailsBarLayoutBinding BarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitle(ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepTotalYmwView(ItemDetailsStepTotalYmwViewBinding StepTotalYmwView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(stepTotalYmwViewBinding);
        executeBindingsOn(barLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barLayout
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): stepTotalYmwView
        flag 3 (0x8L): null
    flag mapping end*/
}
