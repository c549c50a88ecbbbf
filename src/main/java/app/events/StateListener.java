/*
 * Single callback that pairs an event code with a string of parameters.
 */
package app.events;

public interface StateListener {
    void otStateChange(int eventCode,String params);
}
