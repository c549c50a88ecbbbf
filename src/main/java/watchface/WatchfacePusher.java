package watchface;

import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManager;
import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManagerCallback;

/**
 * Shared instance. manager is never assigned in this class and must be set before push is called.
 */
public final class WatchfacePusher {
    public static final WatchfacePusher INSTANCE = new WatchfacePusher();
    public SFWatchfaceFilePushManagerCallback callback;
    public SFWatchfaceFilePushManager manager;
    public boolean pushing = false;
    /** Set once manager has been initialised for this process. */
    public boolean initialized = false;
    public android.content.Context context;

    /**
     * Each call replaces callback and installs it on manager before the push starts.
     */
    public final void push(String str, int i, String str2, boolean z, SFWatchfaceFilePushManagerCallback sFWatchfaceFilePushManagerCallback){
        this.callback = sFWatchfaceFilePushManagerCallback;
        this.manager.setCallback(callback);
        this.manager.pushWatchfaceFile(str, i, str2, z);

    }
}
