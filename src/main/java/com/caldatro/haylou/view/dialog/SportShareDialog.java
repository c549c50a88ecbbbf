/*
 * Share sheet for a sport result. convertView fills the avatar and nickname from the
 * "key_user_info" argument, shows the static shareBitmap, and lists share targets in a four-column
 * grid whose adapter reports picks through onShareClick. Tapping the image asks the host through
 * onSelectPhotoClick for a new picture, which updateShareBitmap puts in place. getScreenshot
 * renders the whole scroll view into one bitmap, and getScreenShotSavePath gives a file path for
 * it.
 */
package com.caldatro.haylou.view.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brivenor.module_mine.ui.activity.MineMenuClickListener;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.utils.ImageUtils2;
import com.caldatro.haylou.databinding.DialogSportShareBinding;
import com.caldatro.haylou.utils.ShareItemsProvider;
import com.caldatro.lib_common.utils.AppConfig;
import com.brarivia.hayloufun.R;

import app.file.FileUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ble.train.WatchUiUtils;

public class SportShareDialog extends BaseDialog<DialogSportShareBinding> {
    /** The image to share, set by the screen before the dialog shows. */
    public static Bitmap shareBitmap;
    /** Called with the share target the user picked. */
    public Function1<? super ShareModel, Unit> onShareClick;
    /** Called when the user taps the image to put a photo of their own behind it. */
    public Function0<Unit> onSelectPhotoClick;

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // These display settings are applied inside convertView, each time the view is built,
        // rather than in a constructor.
        setShowBottom(true);
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimStyle(R.style.animate_dialog_bottom_in);

        Bundle arguments = getArguments();
        if (arguments != null) {
            UserInfo userInfo = (UserInfo) arguments.getSerializable("key_user_info");
            if (userInfo != null) {
                String imageUrl = "";
                // An empty avatar gives an empty URL, and one starting with "http" is used as is.
                // Any other value is treated as a relative path and appended to the fixed file
                // host.
                if (TextUtils.isEmpty(userInfo.getAvatar())) {
                    imageUrl = "";
                } else if (userInfo.getAvatar().startsWith("http")) {
                    imageUrl = userInfo.getAvatar();
                } else {
                    imageUrl = "https://app-files.example/".concat(userInfo.getAvatar());
                }
                WatchUiUtils.loadAvatar(mBinding.avatarView, imageUrl);
                mBinding.nicknameView.setText(userInfo.getNickName());
            }
            // The share image is set whenever arguments exist, even without user info.
            mBinding.shareImageView.setImageBitmap(shareBitmap);

        }


        // Four columns, so eight share targets fill two rows.
        mBinding.sharePlatformBinding.platformList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ShareAdapter shareAdapter = new ShareAdapter(this, getContext(), ShareItemsProvider.getShareList(HyApplication.mApp));
        mBinding.sharePlatformBinding.platformList.setAdapter(shareAdapter);

        String url = AppConfig.urlPrefix;


        mBinding.sharePlatformBinding.titleText.setOnClickListener(new MineMenuClickListener(this, 4));

        mBinding.scrollView.setScrollingEnabled(false);
        mBinding.shareImageView.setOnClickListener(v -> {
            if (onSelectPhotoClick != null) {
                onSelectPhotoClick.invoke();
            }
        });
    }

    /** The share content as one bitmap. */
    public final Bitmap getScreenshot() {
        return ImageUtils2.captureLayout(mBinding.scrollView);
    }

    public final String getScreenShotSavePath() {
        // Gives share_<millis>.png under the external screenshot directory; two calls in the same
        // millisecond return the same path.
        return FileUtils2.getExternalDirectory("screenshot") + "/share_" + System.currentTimeMillis() + ".png";
    }

    /**
     * Both the static field and the view change, so a dialog built later also starts with the new
     * image.
     */
    public final void updateShareBitmap(Bitmap bitmap) {
        shareBitmap = bitmap;
        mBinding.shareImageView.setImageBitmap(bitmap);
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_sport_share;
    }
}
