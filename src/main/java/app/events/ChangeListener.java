/*
 * Single callback that reports an integer state together with text content.
 */
package app.events;

public interface ChangeListener {
    void onChange(int state,String content);
}
