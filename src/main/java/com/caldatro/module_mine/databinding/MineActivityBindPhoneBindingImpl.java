/*
 * Concrete binding for the bind-phone layout. It passes eleven views straight to the base class
 * and keeps a single dirty flag. sViewsWithIds lists eighteen view ids, among them divider lines,
 * tip layouts, the commit button and the push-switch label, which have no field in the base. The
 * flag is the only state: invalidateAll raises it and requests a rebind, executeBindings lowers
 * it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.caldatro.module_mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;

public class MineActivityBindPhoneBindingImpl extends MineActivityBindPhoneBinding  {

    /**
     * Slot numbers run from 1 to 18 in the order the ids are put. The ids vPhoneLine, vPsdLine,
     * layoutTips1, layoutTips2, btn_commit and tvEmailPushSwitch have no field of that name in the
     * base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.titleBar, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tv_bind_tips, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.et_phone, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.vPhoneLine, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tv_phone_tips, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.et_pwd, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.ivPsd, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.vPsdLine, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layoutTips1, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.ivPsdTips1, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvPsdTips1, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.layoutTips2, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.ivPsdTips2, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvPsdTips2, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn_commit, 15);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.llEmailPushSwitch, 16);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.cbEmailPushSwitch, 17);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvEmailPushSwitch, 18);
    }

    /**
     * Forwards the eleven views in the base constructor's order. The base then finds tvPhoneTips
     * itself from root.
     */
    public MineActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvBindTips,
            CheckBox cbEmailPushSwitch, EditText etPhone, EditText etPwd, ImageView ivPsd,
            AppCompatImageView ivPsdTips1, AppCompatImageView ivPsdTips2, LinearLayout llEmailPushSwitch,
            TitleBarLayout titleBar, TextView tvPsdTips1, TextView tvPsdTips2) {
        super(bindingComponent, root, tvBindTips, cbEmailPushSwitch, etPhone, etPwd, ivPsd, ivPsdTips1, ivPsdTips2,
                llEmailPushSwitch, titleBar, tvPsdTips1, tvPsdTips2);
    }

    /**
     * With no expressions to evaluate, a pass only resets the flag, so two calls in a row act the
     * same as one.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Example: right after invalidateAll the flag is 0x1 and this returns true; after
     * executeBindings the flag is 0 and this returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is raised first, so hasPendingBindings already reports true when the rebind is
     * requested. The requestRebind call stays outside the lock, which keeps the lock held only for
     * the write.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id counts as set and nothing is kept, so passing a value has no effect on the views.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
