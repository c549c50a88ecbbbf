/*
 * Fills each share grid cell with a ShareModel's icon resource and name, and on a click hands that
 * model to the owning SleepShareDialog's shareListener. The adapter keeps the dialog itself, not
 * the listener, so it reads the listener at click time. A listener assigned after the adapter is
 * built still receives selections.
 */
package com.caldatro.module_home.view.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.haylou.common.recycleView.CommonAdapter;
import com.caldatro.haylou.databinding.ShareItemViewBinding;

import java.util.List;

public final class SleepShareAdapter extends CommonAdapter<ShareModel, ShareItemViewBinding> {
    public final SleepShareDialog sleepDialog;

    public SleepShareAdapter(SleepShareDialog sleepShareDialog, Context context, List<ShareModel> list) {
        super(context, list);
        this.sleepDialog = sleepShareDialog;
    }

    @Override // com.caldatro.haylou.common.recycleView.CommonAdapter
    public final void bindView(ViewDataBinding viewDataBinding, Object item) {
        ShareModel shareModel = (ShareModel) item;
        ((ShareItemViewBinding) viewDataBinding).shareItemIcon.setImageResource(shareModel.iconRes);
        ((ShareItemViewBinding) viewDataBinding).shareItemName.setText(shareModel.name);
    }

    @Override // com.caldatro.haylou.common.recycleView.CommonAdapter
    public final void onItemClick(ViewDataBinding viewDataBinding, Object item) {
        ShareModel shareModel = (ShareModel) item;
        // With no listener set, clicks are dropped silently, so the dialog stays open and nothing
        // is shared.
        if (this.sleepDialog.shareListener == null) {
            return;
        }
        this.sleepDialog.shareListener.onShareSelected(shareModel);
    }
}
