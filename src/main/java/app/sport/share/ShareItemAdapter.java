/*
 * Recycler adapter for the share targets in the sport share dialog. Each row shows the model's
 * icon, and a tap passes the chosen model to SportDetailActivity through the dialog's callback
 * forwarder.
 */
package app.sport.share;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.haylou.common.recycleView.CommonAdapter;
import com.caldatro.haylou.databinding.ShareItemViewBinding;
import com.caldatro.haylou.service.watch.dongxin.CallbackForwarder;
import com.caldatro.hayloufun.sport.share.SportShareDialog;
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity;

import java.util.List;

public final class ShareItemAdapter extends CommonAdapter<ShareModel, ShareItemViewBinding> {
    public final SportShareDialog dialog;

    public ShareItemAdapter(SportShareDialog dialog, Context context, List<ShareModel> dataList) {
        super(context, dataList);
        this.dialog = dialog;
    }

    /**
     * Only iconRes is bound, so no other ShareModel field appears in the row.
     */
    @Override
    public final void bindData(ViewDataBinding binding, Object data) {
        ShareItemViewBinding shareItemViewBinding = (ShareItemViewBinding) binding;
        ShareModel item = (ShareModel) data;

        shareItemViewBinding.shareIcon.setImageResource(item.iconRes);
    }

    @Override
    public final void onItemClick(ViewDataBinding binding, Object data) {
        ShareItemViewBinding shareItemViewBinding = (ShareItemViewBinding) binding;
        ShareModel item = (ShareModel) data;

        // With no forwarder set, the tap is ignored. Otherwise its target must be a
        // SportDetailActivity, because the cast throws for any other object.
        CallbackForwarder callbackForwarder = this.dialog.target;
        if (callbackForwarder == null) {
            return;
        }
        SportDetailActivity.onShareModelSelected((SportDetailActivity) callbackForwarder.target, item);
    }
}
