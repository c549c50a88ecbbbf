package app.callback2;

/**
 * Callback that reports an integer progress value or the Throwable that ended the work.
 */
public interface TaskProgressCallback {
    void onProgress(int progress);

    void onFailure(Throwable error);
}
