/*
 * Binds each ShareModel's icon resource and display name into a share item cell for the generic
 * CommonAdapter list.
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
public final class HealthShareAdapter extends CommonAdapter<ShareModel, ShareItemViewBinding> {
    public HealthShareAdapter(Context context, List<ShareModel> list) {
        super(context, list);
    }

    @Override
    public final void bindView(ViewDataBinding itemBinding, Object item) {
        // The casts assume the list holds ShareModel items shown through ShareItemViewBinding; any
        // other type throws ClassCastException.
        ShareItemViewBinding binding = (ShareItemViewBinding) itemBinding;
        ShareModel model = (ShareModel) item;
        binding.shareItemIcon.setImageResource(model.iconRes);
        binding.shareItemName.setText(model.name);
    }

    @Override
    public final void onItemClick(ViewDataBinding itemBinding, Object item) {
        ShareItemViewBinding binding = (ShareItemViewBinding) itemBinding;
        ShareModel model = (ShareModel) item;
        int calendarStyle = HealthDataShareDialog.DEFAULT_TYPE;
    }
}
