/*
 * Contract for a map backend: a display name, setup with a context, and creation of a map view
 * from options.
 */
package app.maps;

import android.content.Context;

import com.caldatro.maps.google.delegate.GoogleMapViewDelegate;
import com.caldatro.maps.map.HaylouMapOptions;

public interface MapProvider {

    String getName();

    void initialize(Context context);

    GoogleMapViewDelegate createMapView(Context context, HaylouMapOptions options);
}
