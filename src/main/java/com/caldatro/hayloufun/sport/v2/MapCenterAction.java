package com.caldatro.hayloufun.sport.v2;

import mapready.MapReadyCallback;

import com.caldatro.maps.map.HaylouMap;

/**
 * Map-ready callback that hands the map to {@link SportRunningActivity#applyMapTypeFromSettings}.
 */
public final class MapCenterAction implements MapReadyCallback {
    @Override
    public void onMapReady(HaylouMap map) {
        // This callback holds no state; each ready map gets its type from settings.
        SportRunningActivity.applyMapTypeFromSettings(map);
    }
}
