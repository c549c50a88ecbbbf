/*
 * Callback contract for an action's start and stop, plus integer code, status and progress
 * updates.
 */
package app.events;

public interface ActionListener {
    void onStart();

    void onStop();

    void onCode(int code);

    void onStatus(int s);

    void onProgress(int p);
}
