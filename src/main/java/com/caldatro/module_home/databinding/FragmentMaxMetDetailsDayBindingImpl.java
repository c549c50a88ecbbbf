/*
 * Concrete binding for the max MET day layout that watches two included children, a bar layout and
 * an EPOC footer, and evaluates no expressions of its own. dirtyFlags uses 0x1 and 0x2 for changes
 * on those children and 0x4 for invalidateAll. executeBindings clears every bit before running
 * both children. invalidateAll, hasPendingBindings and setLifecycleOwner each touch both children,
 * so neither child falls out of step with the parent.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.lib_common.view.SportLevelProgressBar;
import com.brarivia.hayloufun.R;

public class FragmentMaxMetDetailsDayBindingImpl extends FragmentMaxMetDetailsDayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 1 is the include container, 2 and 3 are the included roots, and 4
        // to 12 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // One container in slot 1 hosts both includes, with the footer at slot 2 and the bar
        // layout at slot 3; the three arrays must list them in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"view_epoc_footer_item", "item_details_bar_layout"},
            new int[] {2, 3},
            new int[] {R.layout.view_epoc_footer_item, R.layout.item_details_bar_layout});
        // viewBg gets slot 4 but has no constructor field. Slots 5 to 12 supply the time, progress
        // and cardio views in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.chartProgress, 6);
        sViewsWithIds.put(R.id.tvEpocLevelEmpty1, 7);
        sViewsWithIds.put(R.id.tvEpocLevelEmpty2, 8);
        sViewsWithIds.put(R.id.tvCardioCapacityLevel, 9);
        sViewsWithIds.put(R.id.tvCardioCapacityLevelUnit, 10);
        sViewsWithIds.put(R.id.tvCardioCapacityLevelAvg, 11);
        sViewsWithIds.put(R.id.tvCardioCapacityLevelMsg, 12);
    }

    public FragmentMaxMetDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root,
            SportLevelProgressBar progressBar, ViewEpocFooterItemBinding footerBinding,
            ItemDetailsBarLayoutBinding barLayoutBinding, TextView timeView, TextView epocEmptyView1,
            TextView epocEmptyView2, TextView cardioLevelView, TextView cardioLevelUnitView, TextView cardioAvgView,
            TextView cardioMsgView) {
        super(bindingComponent, root, progressBar, footerBinding, barLayoutBinding, timeView, epocEmptyView1,
                epocEmptyView2, cardioLevelView, cardioLevelUnitView, cardioAvgView, cardioMsgView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending child bits, since a full pass covers them. Both
                // children are invalidated next so they also rebind.
                dirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The footer is checked before the bar layout, and either one having pending work returns
        // true.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner set on this binding is passed to both children so they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids do not follow include order: 0 is the bar layout, which sets 0x1 on
            // fieldId 0, and 1 is the footer.
            case 0 : {
                ItemDetailsBarLayoutBinding binding = (ItemDetailsBarLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            // The footer child sets 0x2 when fieldId is 0, returns false for other field ids, and
            // any unknown localFieldId falls through to false.
            case 1 : {
                ViewEpocFooterItemBinding binding = (ViewEpocFooterItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock before children bind, so a change reported during their pass
            // sets a bit again.
            dirtyFlags = 0L;
        }
        // Runs the footer and then the bar layout, matching the include order rather than the
        // local field ids.
        executeBindingsOn(footerBinding);
        executeBindingsOn(barLayoutBinding);
    }

    // Bits: 0x1 barLayoutBinding, 0x2 footerBinding, 0x4 invalidate all
    public long dirtyFlags;
}
