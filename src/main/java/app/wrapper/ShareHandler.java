package app.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import share.ShareContent;
import sharebase.BaseShareListener;

/**
 * One share target (QQ, WeChat or the system share sheet) for ShareActivity: it shares the pending
 * image and reports the target app's answer to the listener.
 */
public abstract class ShareHandler {
    protected BaseShareListener listener;

    public abstract boolean isInstalled(Context context);

    /** Starts sharing the content's image to the target shareId names (1 QQ, 2 QZone, 3 WeChat chat, 4 WeChat moments). */
    public abstract void shareWithData(int shareId, ShareContent content, Activity activity, BaseShareListener listener);

    /** The target app's answer, as it reaches ShareActivity. */
    public abstract void handleIntent(Intent intent);

    public void recycle() {
        listener = null;
    }

    /** Writes the image as cache/share/share.png, the file the target apps are handed. */
    protected static File saveImage(Context context, Bitmap image) throws IOException {
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
