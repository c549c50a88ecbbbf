package com.caldatro.hayloufun.sport.v2;

import com.caldatro.maps.callback.OnMapReadyCallback;

import com.caldatro.maps.map.HaylouMap;

/**
 * Map-ready callback that hands the map to {@link SportRunningActivity#applyMapTypeFromSettings}.
 */
public final class MapCenterAction implements OnMapReadyCallback {
    @Override
    public void onMapReady(HaylouMap map) {
        // This callback holds no state; each ready map gets its type from settings.
        SportRunningActivity.applyMapTypeFromSettings(map);
    }
}
