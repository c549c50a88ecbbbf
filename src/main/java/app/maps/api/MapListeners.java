/*
 * Setters for map event listeners. Most take HaylouMap listener types, but the three camera
 * listeners use GoogleMap's own interfaces, so every implementation must accept those Google Maps
 * types.
 */
package app.maps.api;

import com.google.android.gms.maps.GoogleMap;
import com.caldatro.maps.map.HaylouMap;

public interface MapListeners {
    void setOnMarkerDragListener(HaylouMap.OnMarkerDragListener listener);

    void setOnMapLongClickListener(HaylouMap.OnMapLongClickListener listener);

    void setOnScaleListener(HaylouMap.OnScaleListener listener);

    void setOnMapMoveListener(HaylouMap.OnMapMoveListener listener);

    void setOnMapClickListener(HaylouMap.OnMapClickListener listener);

    void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener);

    void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener listener);

    void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener);

    void setOnMarkerClickListener(HaylouMap.OnMarkerClickListener listener);

    void setOnMap3dModeChangedWithTiltListener(HaylouMap.OnMap3dModeChangedListener listener);
}
