/*
 * Movable, resizable map circle, with MapObject's visibility and removal.
 */
package app.maps.api;

import com.google.android.gms.maps.model.LatLng;

public interface MapCircle extends MapObject {
    void setRadius(double radiusMeters);

    void setPosition(LatLng pos);
}
