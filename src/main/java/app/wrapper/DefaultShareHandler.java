/*
 * The system share sheet target: isInstall always answers true, shareImage saves the image and
 * opens a chooser for a result, and handleResult reports success.
 */
package app.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import share.ShareContent;
import sharebase.BaseShareListener;

/** Shares the image through the system share sheet; coming back from it counts as shared. */
public class DefaultShareHandler extends ShareHandler {
    public static final int REQUEST_SHARE = 798;

    @Override
    public boolean isInstall(Context context) {
        return true;
    }

    @Override
    public void shareImage(int shareId, ShareContent content, Activity activity, BaseShareListener listener) {
        // Kept in the base field so handleResult can report later; recycle clears it.
        this.listener = listener;
        try {
            // The file is handed out through FileProvider under packageName + ".provider", and the
            // read grant lets the chosen app open it.
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", saveImage(activity, content.image)))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(Intent.createChooser(send, null), REQUEST_SHARE);
        } catch (Exception e) {
            // A failed save or URI lookup ends here, and no chooser is started.
            listener.onError(e);
        }
    }

    @Override
    public void handleResult(Intent intent) {
        // Nothing is reported once recycle has cleared the listener.
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
