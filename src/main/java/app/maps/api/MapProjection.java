/*
 * Gives the map's currently visible region as a Google Maps VisibleRegion.
 */
package app.maps.api;

import com.google.android.gms.maps.model.VisibleRegion;

public interface MapProjection {
    VisibleRegion getVisibleRegion();
}
