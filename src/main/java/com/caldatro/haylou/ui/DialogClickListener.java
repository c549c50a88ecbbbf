/*
 * Click listener that forwards a click, with a stored owner and dialog, to a static handler chosen
 * by type. Type 0 casts owner to RunBgWebViewActivity and any other type casts it to
 * WeightUserInfoVm, so an owner of the wrong class fails with ClassCastException on click, not at
 * construction.
 */
package com.caldatro.haylou.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.caldatro.haylou.ui.fatweight.vm.WeightUserInfoVm;

/**
 * 按 type 分发的 Dialog 点击监听。
 * <p>
 * type=0 → RunBgWebViewActivity#onProtectConfirmClick
 * 其他 → WeightUserInfoVm#onSelectThirdPhotoOption
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final DialogFragment dialogFragment;

    public DialogClickListener(Object owner, DialogFragment dialogFragment, int type) {
        this.type = type;
        this.owner = owner;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                RunBgWebViewActivity.onProtectConfirmClick((RunBgWebViewActivity) owner, dialogFragment, view);
                break;
            default:
                WeightUserInfoVm.onSelectThirdPhotoOption((WeightUserInfoVm) owner, dialogFragment, view);
                break;
        }
    }
}
