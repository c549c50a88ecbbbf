/*
 * Walks an inflated fragment_sleep_statistics_v2 tree, fills the parent class's fields from a slot
 * array, and forwards invalidation, lifecycle and rebind calls to the three included child
 * bindings. The layout has no variables or expressions of its own, so its dirty-flag word only
 * records that something changed. Observed child changes arrive through onFieldChange and set one
 * bit each. hasPendingBindings then reports true until executeBindings clears the word and runs
 * each child.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class FragmentSleepStatisticsV2BindingImpl extends FragmentSleepStatisticsV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root (0), the content layout (1), three includes (2 to 4) and
        // three id-only views (5 to 7). This count must match the 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 hosts the three includes, which go to slots 2, 3 and 4 in the same
        // order as the layout names and resource ids.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2", "item_details_sleep_mark_view_with_nap", "item_details_sleep_mark_only_nap_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_calendar_details_top_title_v2, R.layout.item_details_sleep_mark_view_with_nap, R.layout.item_details_sleep_mark_only_nap_view});
        // Views that have ids but no binding expressions; each is put into the listed slot so the
        // constructor can cast it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chartSleep, 5);
        sViewsWithIds.put(R.id.tvSleepTime, 6);
        sViewsWithIds.put(R.id.composeView, 7);
    }

    public FragmentSleepStatisticsV2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns the filled slot array, which the private constructor casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSleepStatisticsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldatro.module_home.v2.view.sleepstatistics.SleepStatisticsBarChart) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewWithNapBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find bound views, here on the content layout;
        // slot 0, the NestedScrollView root, is cleared just above.
        this.contentLayout.setTag(null);
        // Registering each child binding ties it to this one, so it follows this binding's
        // rebinds.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.markWithNapBinding);
        setContainedBinding(this.markOnlyNapBinding);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with the single
        // 0x8 flag so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-layout flag in the mapping below. Children are
                // invalidated separately because their state is not held in this word.
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        markWithNapBinding.invalidateAll();
        markOnlyNapBinding.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock and the children outside it; the
            // first dirty one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (markWithNapBinding.hasPendingBindings()) {
            return true;
        }
        if (markOnlyNapBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        markWithNapBinding.setLifecycleOwner(lifecycleOwner);
        markOnlyNapBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the with-nap mark binding, 1 the only-nap mark binding and 2 the top
        // title. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewWithNapBinding) object, fieldId);
            case 1 :
                return onChangeMarkOnlyNapBinding((com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) object, fieldId);
            case 2 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewWithNapBinding Binding, int fieldId) {
        // fieldId 0 means the whole child changed. For example, if this sets 0x1 while 0x8 is
        // still pending, the word holds 0x9 and hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkOnlyNapBinding(com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitleBinding(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding TopTitleBinding, int fieldId) {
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
            // The flags are cleared before the children run, so a change reported while they bind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The children run in the order top title, with-nap mark, only-nap mark.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(markWithNapBinding);
        executeBindingsOn(markOnlyNapBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): markWithNap
        flag 1 (0x2L): markOnlyNap
        flag 2 (0x4L): topTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
