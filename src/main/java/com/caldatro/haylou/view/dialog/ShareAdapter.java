/*
 * Grid adapter for the sport share dialog. Each ShareModel shows its icon and name, and a tap
 * hands that model to the owning dialog's onShareClick callback.
 */
package com.caldatro.haylou.view.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.haylou.common.recycleView.CommonAdapter;
import com.caldatro.haylou.databinding.ShareItemViewBinding;

import java.util.List;

/**
 * 分享列表适配器
 */
public final class ShareAdapter extends CommonAdapter<ShareModel, ShareItemViewBinding> {
    /** The dialog whose onShareClick gets the picked target, read at click time. */
    public final SportShareDialog shareDialog;

    public ShareAdapter(SportShareDialog shareDialog, Context context, List<ShareModel> list) {
        super(context, list);
        this.shareDialog = shareDialog;
    }

    @Override
    public final void bindView(ViewDataBinding itemBinding, Object item) {
        // The casts assume ShareModel items shown through ShareItemViewBinding.
        ShareItemViewBinding binding = (ShareItemViewBinding) itemBinding;
        ShareModel model = (ShareModel) item;
        // The icon and the name are bound from the share model.
        binding.shareItemIcon.setImageResource(model.iconRes);
        binding.shareItemName.setText(model.name);
    }

    @Override
    public final void onItemClick(ViewDataBinding itemBinding, Object item) {
        ShareItemViewBinding binding = (ShareItemViewBinding) itemBinding;
        ShareModel model = (ShareModel) item;
        // The callback is read on each tap, so one assigned after the adapter is built still gets
        // the click; with none set, the tap does nothing.
        if (shareDialog.onShareClick != null) {
            shareDialog.onShareClick.invoke(model);
        }
    }
}
