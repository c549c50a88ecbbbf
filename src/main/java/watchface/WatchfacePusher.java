/*
 * Keeps one shared instance that starts watchface file pushes through an
 * SFWatchfaceFilePushManager and relays the manager's events to a Callback. All fields are public
 * and mutable with no locking, and manager must be assigned from outside before push is called.
 */
package watchface;

import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManager;
import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback;
import com.lordanix.siflicore.error.SFError;
import com.prisavan.watchface.Callback;

public final class WatchfacePusher {
    public static final WatchfacePusher INSTANCE = new WatchfacePusher();
    public SFWatchfaceFilePushManagerCallback callback;
    public SFWatchfaceFilePushManager manager;
    public boolean pushing = false;
    /** Set once manager has been initialised for this process. */
    public boolean initialized = false;
    public android.content.Context context;
    /** The AI watchface push in progress; listener hands the manager's events to it. */
    public Callback pushCallback;
    /**
     * On completion, pushing and pushCallback are cleared before notifying, so a push started from
     * onSuccess or onError keeps its new callback; a null error reports code -1.
     */
    public final SFWatchfaceFilePushManagerCallback listener = new SFWatchfaceFilePushManagerCallback() {
        @Override
        public void onComplete(boolean success, SFError error) {
            Callback callback = pushCallback;
            pushing = false;
            pushCallback = null;
            if (callback == null) {
                return;
            }
            if (success) {
                callback.onSuccess();
            } else {
                callback.onError(error == null ? -1 : error.getCode());
            }
        }

        @Override
        public void onProgress(long current, long total) {
            if (pushCallback != null) {
                pushCallback.onProgress(current, total);
            }
        }

        @Override
        public void onManagerStatusChanged(int status) {
            if (pushCallback != null) {
                pushCallback.onManagerStatusChanged(status);
            }
        }
    };

    /**
     * Installs the given callback on the manager before starting the push, replacing the previous
     * one, so events from this push reach it.
     */
    public final void push(String str, int i, String str2, boolean z, SFWatchfaceFilePushManagerCallback sFWatchfaceFilePushManagerCallback){
        this.callback = sFWatchfaceFilePushManagerCallback;
        this.manager.setCallback(callback);
        this.manager.pushWatchfaceFile(str, i, str2, z);

    }
}
