/*
 * Supplies the concrete binding for mine_fragment and fills in the change-tracking methods that
 * ViewDataBinding requires. No variable or expression is bound, so the state is a single dirty
 * bit. invalidateAll sets the bit and asks for a rebind. hasPendingBindings reports whether the
 * bit is set. executeBindings clears it without touching any view. The static viewIdMap pairs the
 * layout's view ids with index numbers 1 through 33.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivenor.module_mine.view.MineItemView;
import com.brarivia.hayloufun.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    // Maps view ids of the layout to their binding indices.
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.appBarLayout, 1);
        viewIdMap.put(R.ViewIds.rl_bar_photo, 2);
        viewIdMap.put(R.ViewIds.ll_photo, 3);
        viewIdMap.put(R.ViewIds.iv_photo, 4);
        viewIdMap.put(R.ViewIds.tv_nickname, 5);
        viewIdMap.put(R.ViewIds.iv_title_arrow, 6);
        viewIdMap.put(R.ViewIds.scrollView, 7);
        viewIdMap.put(R.ViewIds.ll_mine_deivce, 8);
        viewIdMap.put(R.ViewIds.ll_have_device, 9);
        viewIdMap.put(R.ViewIds.rv_add_device, 10);
        viewIdMap.put(R.ViewIds.tv_more, 11);
        viewIdMap.put(R.ViewIds.tv_blue_add_device, 12);
        viewIdMap.put(R.ViewIds.itemview_target, 13);
        viewIdMap.put(R.ViewIds.itemview_setting, 14);
        viewIdMap.put(R.ViewIds.itemview_help, 15);
        viewIdMap.put(R.ViewIds.itemview_feedback, 16);
        viewIdMap.put(R.ViewIds.rl_protect, 17);
        viewIdMap.put(R.ViewIds.iv_protect, 18);
        viewIdMap.put(R.ViewIds.cl_protect, 19);
        viewIdMap.put(R.ViewIds.tv_protect, 20);
        viewIdMap.put(R.ViewIds.rl_state, 21);
        viewIdMap.put(R.ViewIds.tv_permission_setting_state, 22);
        viewIdMap.put(R.ViewIds.tv_protect_tips, 23);
        viewIdMap.put(R.ViewIds.iv_arrow_right, 24);
        viewIdMap.put(R.ViewIds.rl_update, 25);
        viewIdMap.put(R.ViewIds.iv_update, 26);
        viewIdMap.put(R.ViewIds.tv_update, 27);
        viewIdMap.put(R.ViewIds.iv_update_arrow_right, 28);
        viewIdMap.put(R.ViewIds.iv_dot, 29);
        viewIdMap.put(R.ViewIds.itemview_about, 30);
        viewIdMap.put(R.ViewIds.lr_bar_top, 31);
        viewIdMap.put(R.ViewIds.iv_add, 32);
        viewIdMap.put(R.ViewIds.iv_scan, 33);
    }

    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            MineItemView itemViewAbout, MineItemView itemViewFeedback, MineItemView itemViewHelp,
            MineItemView itemViewSetting, MineItemView itemViewTarget, ImageView ivTitleArrow, ImageView ivProtect,
            ShapeableImageView ivPhoto, ImageView ivArrowRight, ImageView ivUpdate, LinearLayoutCompat llPhoto,
            LinearLayoutCompat llMineDevice, LinearLayoutCompat llHaveDevice, RelativeLayout rlBarPhoto,
            RelativeLayout rlProtect, RelativeLayout rlUpdate, ConstraintLayout clProtect, RecyclerView rvAddDevice,
            TextView tvNickname, TextView tvMore, TextView tvBlueAddDevice, TextView tvProtect, TextView tvUpdate) {
        super(bindingComponent, root, appBarLayout, itemViewAbout, itemViewFeedback, itemViewHelp, itemViewSetting,
                itemViewTarget, ivTitleArrow, ivProtect, ivPhoto, ivArrowRight, ivUpdate, llPhoto, llMineDevice,
                llHaveDevice, rlBarPhoto, rlProtect, rlUpdate, clProtect, rvAddDevice, tvNickname, tvMore,
                tvBlueAddDevice, tvProtect, tvUpdate);
    }

    /**
     * The value 0x1 means a full rebind is pending and 0 means nothing is pending. In this class
     * it is read and written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, but requestRebind runs after the lock is released, so
        // the scheduled rebind can take the same lock when it clears the flag.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After executeBindings sets it to 0, this
            // returns false until invalidateAll runs again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked. The value is ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, because no view takes a value from a variable or
        // expression.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
