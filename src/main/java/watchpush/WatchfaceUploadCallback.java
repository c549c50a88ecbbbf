/*
 * Carries a packaged watchface file on to the push. onPackaged first tells the pusher's callback
 * that the zip is done, then hands the file path to the pusher's manager for this MAC. onError is
 * reached from the packager, or with code 4200 when onPackaged throws. It clears the pusher's
 * pushing flag and callback before it reports, so a later push starts with neither set.
 */
package watchpush;

import java.io.File;

import com.prisavan.watchface.Callback;
import listener.PackageCallback;
import watchface.WatchfacePusher;

/**
 * Pushes a packaged AI watchface to the watch with the given MAC; a packaging error ends the push
 * with that code.
 */
public final class WatchfaceUploadCallback implements PackageCallback {
    public final WatchfacePusher pusher;
    public final String mac;

    public WatchfaceUploadCallback(WatchfacePusher pusher, String mac) {
        this.pusher = pusher;
        this.mac = mac;
    }

    @Override
    public final void onPackaged(File file) {
        WatchfacePusher pusher = this.pusher;
        if (pusher.pushCallback != null) {
            pusher.pushCallback.onZipCompleted(file);
        }
        try {
            // The pusher's listener is set on the manager before the push starts, so it is in
            // place for that push.
            pusher.manager.setCallback(pusher.listener);
            pusher.manager.pushWatchfaceFile(this.mac, 3, file.getAbsolutePath(), true);
        } catch (Exception e) {
            e.printStackTrace();
            onError(4200);
        }
    }

    @Override
    public final void onError(int code) {
        WatchfacePusher pusher = this.pusher;
        // The callback is read into a local first, because the field is set to null before the
        // callback is called.
        Callback callback = pusher.pushCallback;
        pusher.pushing = false;
        pusher.pushCallback = null;
        if (callback != null) {
            callback.onError(code);
        }
    }
}
