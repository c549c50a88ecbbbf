/*
 * shareImage saves the image, puts its local path into the share bundle and calls
 * tencent.shareToQQ with uiListener. The QQ SDK answers through uiListener, also when handleResult
 * passes the activity result to Tencent.handleResultData. tencent is set from outside and must be
 * in place before isInstall or shareImage runs.
 */
package app.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import share.ShareContent;
import sharebase.BaseShareListener;

/** Shares the image to a QQ chat (shareId 1) or to QZone (2) through the QQ SDK. */
public class QqShareHandler extends ShareHandler {
    public Tencent tencent;

    /**
     * One listener serves every share and forwards to the BaseShareListener stored by the latest
     * shareImage; the null checks drop answers after recycle.
     */
    private final IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            if (listener != null) listener.onSuccess();
        }

        @Override
        public void onError(UiError error) {
            // Only the error's message is passed on.
            if (listener != null) listener.onError(new Exception(error.errorMessage));
        }

        @Override
        public void onCancel() {
            if (listener != null) listener.onCancel();
        }

        // Warnings are not reported to the listener.
        @Override
        public void onWarning(int code) {
        }
    };

    @Override
    public boolean isInstall(Context context) {
        return tencent.isQQInstalled(context);
    }

    @Override
    public void shareImage(int shareId, ShareContent content, Activity activity, BaseShareListener listener) {
        this.listener = listener;
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        try {
            // If saving fails, the error is reported and the method returns before anything
            // reaches QQ.
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, saveImage(activity, content.image).getAbsolutePath());
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        // Only shareId 2 adds the QZone flag; every other id, 1 included, shares to a chat.
        if (shareId == 2) {
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        }
        tencent.shareToQQ(activity, params, uiListener);
    }

    @Override
    public void handleResult(Intent intent) {
        // The result intent goes to the QQ SDK, which then calls uiListener.
        Tencent.handleResultData(intent, uiListener);
    }
}
