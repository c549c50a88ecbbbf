/*
 * Supplies the concrete binding for mine_fragment_v2 and fills in ViewDataBinding's
 * change-tracking methods with a single dirty bit. invalidateAll sets the bit and schedules a
 * rebind. hasPendingBindings reports the bit. executeBindings only clears it, because no variable
 * or expression is bound. The static viewIdMap pairs 36 view ids of the layout with indices 1
 * through 36.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivenor.module_mine.ui.v2.MineItemView;
import com.brarivia.hayloufun.R;

public class MineFragmentV2BindingImpl extends MineFragmentV2Binding  {

    // Maps view ids of the layout to their binding indices.
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.scrollView, 1);
        viewIdMap.put(R.ViewIds.ivTopBg, 2);
        viewIdMap.put(R.ViewIds.viewPullBg, 3);
        viewIdMap.put(R.ViewIds.rlBarPhoto, 4);
        viewIdMap.put(R.ViewIds.ll_photo, 5);
        viewIdMap.put(R.ViewIds.iv_photo, 6);
        viewIdMap.put(R.ViewIds.tv_nickname, 7);
        viewIdMap.put(R.ViewIds.tvSex, 8);
        viewIdMap.put(R.ViewIds.tvAge, 9);
        viewIdMap.put(R.ViewIds.tvHeight, 10);
        viewIdMap.put(R.ViewIds.iv_title_arrow, 11);
        viewIdMap.put(R.ViewIds.btnCheckNowStore, 12);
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
        viewIdMap.put(R.ViewIds.appBarLayout, 31);
        viewIdMap.put(R.ViewIds.collapsingToolbarLayout, 32);
        viewIdMap.put(R.ViewIds.toolbar, 33);
        viewIdMap.put(R.ViewIds.tvTitle, 34);
        viewIdMap.put(R.ViewIds.ivNotification, 35);
        viewIdMap.put(R.ViewIds.statusBarView, 36);
    }

    public MineFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            MineItemView itemViewAbout, MineItemView itemViewFeedback, MineItemView itemViewHelp,
            MineItemView itemViewSetting, MineItemView itemViewTarget, ImageView ivTopBg, ImageView ivTitleArrow,
            ShapeableImageView ivPhoto, ImageView ivNotification, RelativeLayout rlBarPhoto, RelativeLayout rlProtect,
            RelativeLayout rlUpdate, ConstraintLayout clProtect, View statusBarView, Toolbar toolbar,
            TextView tvNickname, TextView tvSex, TextView tvAge, TextView tvHeight, TextView tvTitle) {
        super(bindingComponent, root, appBarLayout, itemViewAbout, itemViewFeedback, itemViewHelp, itemViewSetting,
                itemViewTarget, ivTopBg, ivTitleArrow, ivPhoto, ivNotification, rlBarPhoto, rlProtect, rlUpdate,
                clProtect, statusBarView, toolbar, tvNickname, tvSex, tvAge, tvHeight, tvTitle);
    }

    /**
     * Only two values are ever written here: 0x1 for a pending full rebind and 0 once bindings
     * have run. Every access in this class happens under synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // The write is locked so it cannot interleave with executeBindings clearing the flag.
        // requestRebind is called outside the lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero value. It stays false after executeBindings until the
            // next invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The rebind consists only of resetting the flag, because no view reads from a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
