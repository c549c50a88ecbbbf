/*
 * Reports progress and completion, and reports failures as an error code plus its Throwable.
 */
package app.events;

public interface ErrorCallback {
    void onProgress(int p);
    void onFinish();

    void onError(int e,Throwable t);
}
