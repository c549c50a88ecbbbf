/*
 * Holds one pending share in static fields while a separate share activity runs. share records the
 * type, id, bitmap and a ShareResultCallback that wraps the caller's listener, then starts that
 * activity. dispatchIntent passes result intents to shareData when it is set. Each result hook
 * forwards at most once to the listener, and then clear recycles the bitmap and drops all pending
 * state.
 */
package app.share.util;

import com.brarivia.shareutil.ShareActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.share.ShareCallbackAdapter;
import sharebase.BaseShareListener;
import app.wrapper.ShareHandler;
import share.ShareContent;

public class ShareLauncher {
    /**
     * Set to 1 by share; clear resets neither this nor shareId.
     */
    public static int shareType = 0;

    public static int shareId = 0;

    @Nullable
    public static ShareHandler shareData;

    @Nullable
    public static ShareResultCallback callback;

    @Nullable
    public static ShareContent pendingData;

    public static class ShareResultCallback extends BaseShareListener {
        public ShareCallbackAdapter listener;

        @Override
        public void onCancel() {
            if (listener != null) {
                listener = null;
            }
            // Cancel notifies no listener, but it still clears the pending state and recycles the
            // bitmap.
            clear();
        }

        @Override
        public void onError(Exception e) {
            if (listener != null) {
                listener.onError(e);
                // Nulled after forwarding so that a later hook on the same callback cannot notify
                // the listener twice.
                listener = null;
            }
            clear();
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
            if (listener != null) {
                listener.onSuccess();
                listener = null;
            }
            clear();
        }

    }


    public static void dispatchIntent(@Nullable final Intent intent) {
        if (shareData != null && intent != null) {
            shareData.handleResult(intent);
        }
    }

    // Releases the pending bitmap and the share state
    public static void clear() {
        callback = null;
        if (pendingData != null) {
            Bitmap bitmap = pendingData.image;
            // The bitmap passed to share is recycled here, so callers must not use it once the
            // share ends.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        pendingData = null;
        if (shareData != null) {
            shareData.recycle();
        }
        shareData = null;
    }

    /**
     * Replaces any earlier pending share without clearing it, so this call does not recycle the
     * earlier bitmap.
     */
    public static void share(Context context, int me, Bitmap bitmap, ShareCallbackAdapter listener) {
        ShareLauncher.shareType = 1;
        ShareLauncher.shareId = me;
        ShareContent data = new ShareContent();
        data.image = bitmap;
        ShareLauncher.pendingData = data;
        ShareResultCallback callback = new ShareResultCallback();
        callback.listener = listener;
        ShareLauncher.callback = callback;

        context.startActivity(ShareActivity.newInstance(context, 798));
    }

}
