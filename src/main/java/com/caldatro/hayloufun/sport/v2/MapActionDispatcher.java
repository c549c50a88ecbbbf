package com.caldatro.hayloufun.sport.v2;

import com.caldatro.maps.callback.OnMapReadyCallback;

import com.caldatro.hayloufun.sport.routes.Route;
import com.caldatro.maps.map.HaylouCameraUpdate;
import com.caldatro.maps.map.HaylouMap;
import com.caldatro.maps.map.HaylouMapView;

/**
 * Map-ready callback selected by tag:
 *   0 draws the captured route on the track map activity,
 *   otherwise applies the captured camera update to the map view.
 */
public final class MapActionDispatcher implements OnMapReadyCallback {
    private final int tag;
    private final Object a;
    private final Object b;

    /**
     * The meaning of a and b depends on tag. Tag 0 needs a Route and the activity; any other tag
     * needs a map view and a camera update.
     */
    public MapActionDispatcher(int tag, Object a, Object b) {
        this.tag = tag;
        this.a = a;
        this.b = b;
    }
    @Override
    public void onMapReady(HaylouMap map) {
        switch (tag) {
            case 0: TrackMapActivity.onRouteMapReady((Route) a, (TrackMapActivity) b, map); break;
            default: HaylouMapView.moveCameraOnMap((HaylouMapView) a, (HaylouCameraUpdate) b, map); break;
        }
    }
}
