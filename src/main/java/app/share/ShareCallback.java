/*
 * Reports whether a share finished, passing the exception on failure.
 */
package app.share;

public interface ShareCallback {
    void onSuccess();
    void onFailure(Exception e);
}
