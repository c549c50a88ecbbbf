/*
 * Map marker with a settable icon, icon scale, rotation, alpha, position and drawing priority;
 * alpha and position can also be read back, and MapObject adds visibility and removal.
 */
package app.maps.api;

import com.google.android.gms.maps.model.LatLng;
import com.caldatro.maps.map.HaylouBitmapDescriptor;
import com.caldatro.maps.map.MarkerZPriority;

public interface MapMarker extends MapObject {
    void setIcon(HaylouBitmapDescriptor descriptor);

    void setIconScale(float scale);

    float getAlpha();

    void setRotation(float rotation);

    void setAlpha(float alpha);

    void setPosition(LatLng pos);

    LatLng getPosition();

    void setZPriority(MarkerZPriority priority);
}
