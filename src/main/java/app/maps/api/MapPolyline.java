/*
 * Map polyline whose point list and color can be read and replaced; addPoint takes a whole list of
 * LatLng.
 */
package app.maps.api;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface MapPolyline extends MapObject {
    List<LatLng> getPoints();

    void setColor(int color);

    int getColor();

    void setPoints(List<LatLng> points);

    void addPoint(List<LatLng> list);
}
