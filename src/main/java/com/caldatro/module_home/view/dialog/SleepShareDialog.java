/*
 * Bottom share sheet that shows a screenshot held in a static field above a five-column grid of
 * share targets. A pick from the grid is passed to shareListener through SleepShareAdapter.
 * Callers must assign screenshotBitmap before the dialog builds its view, and onDismiss recycles
 * and clears it. Helpers capture the scroll view as a bitmap, build a timestamped png path, and
 * show or hide the bottom container.
 */
package com.caldatro.module_home.view.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.file.FileUtils2;

import com.brivenor.module_mine.ui.activity.MineNavClickListener;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.utils.ImageUtils2;
import com.caldatro.haylou.utils.ShareItemsProvider;
import com.caldatro.haylou.view.dialog.BaseDialog;
import com.caldatro.haylou.view.dialog.DialogViewHolder;
import com.caldatro.lib_common.utils.AppConfig;
import com.caldatro.module_home.databinding.DialogSleepPicShareBinding;
import com.brarivia.hayloufun.R;

public class SleepShareDialog extends BaseDialog<DialogSleepPicShareBinding> {
    /**
     * Shared by every instance and owned by the dialog once shown. Dismissal recycles it, so
     * callers must not draw it or reuse it afterwards.
     */
    public static Bitmap screenshotBitmap;
    /**
     * Read by SleepShareAdapter on each click. Leaving it null makes grid taps do nothing.
     */
    public OnShareItemSelectedListener shareListener;

    public interface OnShareItemSelectedListener {
        void onShareSelected(ShareModel shareModel);
    }

    @Override // com.caldatro.haylou.view.dialog.BaseDialog
    public final int setUpLayoutId() {
        return R.layout.dialog_sleep_pic_share;
    }

    @Override // com.caldatro.haylou.view.dialog.BaseDialog
    public final void convertView(DialogViewHolder dialogViewHolder, BaseDialog baseDialog) {
        setShowBottom(true);
        setSize(-2, -2);
        setAnimStyle(R.style.animate_dialog_bottom_in);
        Bundle arguments = getArguments();
        // Without an arguments Bundle the screenshot is never put into ivShare either, so callers
        // must pass a Bundle even when it holds no user.
        if (arguments != null) {
            UserInfo userInfo = (UserInfo) arguments.getSerializable("key_user_info");
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                // The avatar URL is resolved but not used here.
                if (userInfo.getAvatar().startsWith("http")) {
                    userInfo.getAvatar();
                } else {
                    "https://files.example/".concat(userInfo.getAvatar());
                }
            }
            ((DialogSleepPicShareBinding) this.mBinding).ivShare.setImageBitmap(screenshotBitmap);
        }
        ((DialogSleepPicShareBinding) this.mBinding).recyclerViewShare.setLayoutManager(new GridLayoutManager(getContext(), 5));
        ((DialogSleepPicShareBinding) this.mBinding).recyclerViewShare.setAdapter(new SleepShareAdapter(this, getContext(), ShareItemsProvider.getShareList(HyApplication.mApp)));
        String configValue = AppConfig.urlPrefix;
        ((DialogSleepPicShareBinding) this.mBinding).tvCancel.setOnClickListener(new MineNavClickListener(this, 21));
    }

    /**
     * Returns clBottomTap, the same container that hideHealthRemind and showHealthRemind toggle.
     */
    public final ConstraintLayout getHealthRemindContainer() {
        return ((DialogSleepPicShareBinding) this.mBinding).clBottomTap;
    }

    /**
     * Joins the "screenshot" directory, "share_", the current epoch milliseconds and ".png" with
     * no separator added, so millis 123 gives the directory string followed by share_123.png. Two
     * calls in the same millisecond yield the same path.
     */
    public final String getScreenshotFilePath() {
        return FileUtils2.getExternalDirectory("screenshot").concat("share_").concat(String.valueOf(System.currentTimeMillis())).concat(".png");
    }

    /**
     * Captures the scroll view, not ivShare alone, so any visible content below the screenshot
     * ends up in the shared image.
     */
    public final Bitmap getShareBitmap() {
        return ImageUtils2.captureLayout(((DialogSleepPicShareBinding) this.mBinding).scrollView);
    }

    /**
     * 8 is View.GONE, so the container also stops taking layout space.
     */
    public final void hideHealthRemind() {
        ((DialogSleepPicShareBinding) this.mBinding).clBottomTap.setVisibility(8);
    }

    /**
     * 0 is View.VISIBLE.
     */
    public final void showHealthRemind() {
        ((DialogSleepPicShareBinding) this.mBinding).clBottomTap.setVisibility(0);
    }

    @Override // com.caldatro.haylou.view.dialog.BaseDialog, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The base dismissal runs before the recycle. Nulling the static field afterwards stops a
        // later show from displaying a recycled bitmap.
        super.onDismiss(dialogInterface);
        Bitmap bitmap = screenshotBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            screenshotBitmap = null;
        }
    }
}
