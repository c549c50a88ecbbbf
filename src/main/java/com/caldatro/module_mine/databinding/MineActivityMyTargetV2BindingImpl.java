/*
 * Binds the my-target screen through a static table of sixteen view ids, twenty-one views passed
 * up through the constructor, and one dirty bit that controls when the icon backgrounds are
 * styled. invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, then styles five icons only if that bit was set. hasPendingBindings reads
 * the same flags, from an invalidateAll until the next executeBindings.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.ShapeBindingAdapter;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivityMyTargetV2BindingImpl extends MineActivityMyTargetV2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 6 and run to 21; no entry in this table takes 0 to 5.
        sViewsWithIds.put(R.id.include_ble_error, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.rl_step, 8);
        sViewsWithIds.put(R.id.tvStepTitle, 9);
        sViewsWithIds.put(R.id.tv_step_value, 10);
        sViewsWithIds.put(R.id.rl_cal, 11);
        sViewsWithIds.put(R.id.tvCalTitle, 12);
        sViewsWithIds.put(R.id.tvCalValue, 13);
        sViewsWithIds.put(R.id.rlTrainDuration, 14);
        sViewsWithIds.put(R.id.tvTrainDurationTitle, 15);
        sViewsWithIds.put(R.id.tv_duration_value, 16);
        sViewsWithIds.put(R.id.rlWeight, 17);
        sViewsWithIds.put(R.id.tv_weight_value, 18);
        sViewsWithIds.put(R.id.rlDistance, 19);
        sViewsWithIds.put(R.id.tvDistanceTitle, 20);
        sViewsWithIds.put(R.id.tvDistanceValue, 21);
    }

    public MineActivityMyTargetV2BindingImpl(DataBindingComponent bindingComponent, View root, View includeBleError,
            ImageView orangeIcon, ImageView yellowIcon, ImageView blueIcon, ImageView greenIcon,
            ImageView secondBlueIcon, RelativeLayout rlCal, RelativeLayout rlDistance, RelativeLayout rlStep,
            RelativeLayout rlTrainDuration, RelativeLayout rlWeight, TitleBarLayout titleBar, TextView tvCalTitle,
            TextView tvCalValue, TextView tvDistanceTitle, TextView tvDistanceValue, TextView tvDurationValue,
            TextView tvStepTitle, TextView tvStepValue, TextView tvTrainDurationTitle, TextView tvWeightValue) {
        // The parent receives the icons, layouts and text views by position, so swapping two
        // arguments of the same type compiles and wires the wrong view.
        super(bindingComponent, root, includeBleError, orangeIcon, yellowIcon, blueIcon, greenIcon, secondBlueIcon,
                rlCal, rlDistance, rlStep, rlTrainDuration, rlWeight, titleBar, tvCalTitle, tvCalValue,
                tvDistanceTitle, tvDistanceValue, tvDurationValue, tvStepTitle, tvStepValue, tvTrainDurationTitle,
                tvWeightValue);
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
        // Accepts any id and value but stores nothing, since no branch reads them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are watched, so every change report is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside one lock. An invalidateAll arriving while the
        // views are being styled then sets a fresh bit that the next pass sees, rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rounded colored backgrounds of the target icons
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after invalidateAll, dirtyFlags is 1 and 1 & 0x1 is nonzero, so all five
            // calls run; a second executeBindings with no new invalidation reads 0 and skips them.
            // Every call uses radius 40.0f, and ivStep and ivWeight share one color string.
            ShapeBindingAdapter.applyShape(ivCal, 40.0f, "#FF783F");
            ShapeBindingAdapter.applyShape(ivDistance, 40.0f, "#FFBC03");
            ShapeBindingAdapter.applyShape(ivStep, 40.0f, "#287EFF");
            ShapeBindingAdapter.applyShape(ivDuration, 40.0f, "#47D87F");
            ShapeBindingAdapter.applyShape(ivWeight, 40.0f, "#287EFF");
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
