/*
 * Callbacks keyed by an integer event for success, next step, completion, failure and removal,
 * plus state changes and timeouts; the first three carry extra values as varargs.
 */
package app.events;

public interface EventCallback {
    void onEventSuccess(int event,Object...args);

    void onNextEvent(int event,Object...args);

    void onEventCompleted(int event,Object...args);

    void onEventFailure(int event,Throwable throwable);

    void onEventStateChange(int state);

    void onEventTimeout(int timeout);

    void onEventRemove(int event);
}
