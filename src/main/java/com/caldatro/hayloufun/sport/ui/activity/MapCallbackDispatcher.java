/*
 * Runs a map-ready step chosen by type. A type of 0 hands the ready map to the sport detail
 * activity's toggle, and any other value resets the map camera with the held camera update.
 */
package com.caldatro.hayloufun.sport.ui.activity;

import com.caldatro.maps.callback.OnMapReadyCallback;

import com.caldatro.maps.map.HaylouCameraUpdate;
import com.caldatro.maps.map.HaylouMap;
import com.caldatro.maps.map.HaylouMapView;

public final class MapCallbackDispatcher implements OnMapReadyCallback {
    public final Object target;
    public final int type;

    /**
     * obj must be a SportDetailActivity for type 0 and a HaylouCameraUpdate for any other type.
     */
    public MapCallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // OnMapReadyCallback
    public final void onMapReady(HaylouMap haylouMap) {
        switch (this.type) {
            case 0:
                SportDetailActivity.toggleMapView((SportDetailActivity) this.target, haylouMap);
                break;
            default:
                HaylouMapView.resetCameraOnMapReady((HaylouCameraUpdate) this.target, haylouMap);
                break;
        }
    }
}
