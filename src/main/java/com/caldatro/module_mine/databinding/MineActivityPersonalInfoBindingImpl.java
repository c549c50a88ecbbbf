/*
 * Concrete binding for the personal-info layout. It forwards its sixteen constructor views to the
 * parent, keeps a static table pairing nineteen view ids with indices 1 to 19, and tracks rebinds
 * through one dirty bit. invalidateAll sets bit 0x1 and requests a rebind; executeBindings clears
 * it and updates no view. As a result, hasPendingBindings reads true from an invalidateAll until
 * the next executeBindings.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivityPersonalInfoBindingImpl extends MineActivityPersonalInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rl_setting_photo, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.tv_setting_photo, 4);
        sViewsWithIds.put(R.id.rlId, 5);
        sViewsWithIds.put(R.id.tvId, 6);
        sViewsWithIds.put(R.id.tvIdValue, 7);
        sViewsWithIds.put(R.id.rl_nickname, 8);
        sViewsWithIds.put(R.id.tv_nickname_text, 9);
        sViewsWithIds.put(R.id.tv_nickname_value, 10);
        sViewsWithIds.put(R.id.rl_sex, 11);
        sViewsWithIds.put(R.id.tv_sex_value, 12);
        sViewsWithIds.put(R.id.rl_birthday, 13);
        sViewsWithIds.put(R.id.tv_birthday_value, 14);
        sViewsWithIds.put(R.id.rl_height, 15);
        // tv_height_value (16) and tv_weight_value (18) are the same ids the parent looks up with
        // findViewById for its height and weight value fields.
        sViewsWithIds.put(R.id.tv_height_value, 16);
        sViewsWithIds.put(R.id.rl_weight, 17);
        sViewsWithIds.put(R.id.tv_weight_value, 18);
        // rl_hobby closes the table at 19; no value text id is paired with it here.
        sViewsWithIds.put(R.id.rl_hobby, 19);
    }

    public MineActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            ShapeableImageView avatar, RelativeLayout settingPhotoLayout, RelativeLayout idLayout,
            RelativeLayout nicknameLayout, RelativeLayout sexLayout, RelativeLayout birthdayLayout,
            RelativeLayout heightLayout, RelativeLayout weightLayout, RelativeLayout hobbyLayout,
            TitleBarLayout titleBar, TextView settingPhotoText, TextView idText, TextView idValueText,
            TextView nicknameValueText, TextView sexValueText, TextView birthdayValueText) {
        // Passes all sixteen views in the parent's order; the height and weight value texts are
        // not among them.
        super(bindingComponent, root, avatar, settingPhotoLayout, idLayout, nicknameLayout, sexLayout,
                birthdayLayout, heightLayout, weightLayout, hobbyLayout, titleBar, settingPhotoText, idText,
                idValueText, nicknameValueText, sexValueText, birthdayValueText);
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
        // Any id and value are accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 under the lock drops the pending state without any view work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
