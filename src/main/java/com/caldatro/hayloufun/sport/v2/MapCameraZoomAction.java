/*
 * Moves the map camera to one stored GPS fix once the map reports ready.
 */
package com.caldatro.hayloufun.sport.v2;

import com.caldatro.maps.callback.OnMapReadyCallback;

import com.google.android.gms.maps.model.LatLng;
import com.caldatro.maps.map.CameraUpdateLatLngZoom;
import com.caldatro.maps.map.HaylouMap;

import gpsdata.GpsEntity;

/**
 * Animates the map camera to the captured GPS point once the map is ready.
 */
public final class MapCameraZoomAction implements OnMapReadyCallback {
    private final GpsEntity location;

    public MapCameraZoomAction(GpsEntity location) {
        this.location = location;
    }

    @Override
    public void onMapReady(HaylouMap haylouMap) {
        // Centres on the fix's latitude and longitude at zoom level 17, with a duration argument
        // of 500 and no completion callback.
        haylouMap.animateCamera(
                new CameraUpdateLatLngZoom(new LatLng(location.latitude, location.longitude), 17f),
                500,
                null
        );
    }
}
