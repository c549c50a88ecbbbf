package watchpush;

import java.io.File;

/**
 * The outcome of one push through WatchfacePusher: progress, then success or an error code.
 */
public interface PushCallback {
    void onSuccess();

    void onError(int code);

    void onProgress(long current, long total);

    default void onManagerStatusChanged(int status) {
    }

    default void onZipCompleted(File file) {
    }
}
