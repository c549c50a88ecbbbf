/*
 * Shared base for map shapes: visibility can be read and written, and the shape can be removed
 * from the map.
 */
package app.maps.api;

public interface MapObject {
    boolean isVisible();
    void setVisible(boolean visible);
    void remove();
}
