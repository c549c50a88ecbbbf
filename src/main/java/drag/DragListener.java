/*
 * Callbacks reporting a drag's position and coordinates, plus a release notification.
 */
package drag;

public interface DragListener {
    void onDragChange(int position, float x, float y);

    void onRelease();
}
