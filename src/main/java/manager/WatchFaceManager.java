package manager;

import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;

import java.util.ArrayList;

/**
 * State of the apply-watch-face request: the result and the applied face the reply fills, released through applyWaiters.
 */
public final class WatchFaceManager {
    public static volatile WatchFaceManager instance;

    public static WatchFaceManager getInstance() {
        if (instance == null) {
            synchronized (WatchFaceManager.class) {
                if (instance == null) {
                    instance = new WatchFaceManager();
                }
            }
        }
        return instance;
    }

    public int responseCode = 408;
    public ApplyWatchFace applyResult;
    public final ArrayList applyWaiters = new ArrayList();
}
