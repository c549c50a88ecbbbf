package app.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.brarivia.shareutil.share.instance.ShareInstance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import share.ShareContent;
import sharebase.BaseShareListener;

/**
 * One share target (QQ, WeChat or the system share sheet) for ShareActivity: it shares the pending
 * image and reports the target app's answer to the listener.
 */
public abstract class ShareHandler implements ShareInstance {
    protected BaseShareListener listener;

    /* shareImage starts sharing the content's image to the target shareId names (1 QQ, 2 QZone,
       3 WeChat chat, 4 WeChat moments); handleResult takes the target app's answer, as it reaches
       ShareActivity. */

    /** Shares the text through the system share sheet; coming back from it counts as shared. */
    @Override
    public void shareText(int platform, String text, Activity activity, BaseShareListener listener) {
        this.listener = listener;
        activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null), DefaultShareHandler.REQUEST_SHARE);
    }

    /** The title, the text and the link, shared as one text. */
    @Override
    public void shareMedia(int platform, String title, String content, String imageUrl, ShareContent shareMedia, Activity activity, BaseShareListener listener) {
        shareText(platform, title + "\n" + content + "\n" + imageUrl, activity, listener);
    }

    @Override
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
