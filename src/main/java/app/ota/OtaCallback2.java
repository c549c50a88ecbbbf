/*
 * Listener for an OTA run: float progress, int states, success, or failure with a cause and a
 * throwable.
 */
package app.ota;

public interface OtaCallback2 {

    void onSuccess();

    void onFailure(int cause, Throwable exception);

    void onStateChange(int newState);

    void onProgress(float percent);
}
