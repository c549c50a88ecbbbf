/*
 * Forwards a map-ready event to a static handler chosen by variant, casting the two stored objects
 * to the types that handler needs. The order of those objects differs between branches: variant 0
 * expects bounds then a SportPlayTrackActivity, and any other variant expects a
 * SportRunningActivity then marker options.
 */
package com.caldatro.hayloufun.sport.playtrack;

import com.caldatro.maps.callback.OnMapReadyCallback;

import com.google.android.gms.maps.model.LatLngBounds;
import com.caldatro.hayloufun.sport.v2.SportRunningActivity;
import com.caldatro.maps.map.HaylouMap;
import com.caldatro.maps.map.HaylouMarkerOptions;

public final class MapReadyAction implements OnMapReadyCallback {
    public final int variant;
    /**
     * Typed by the variant: LatLngBounds for 0, SportRunningActivity otherwise.
     */
    public final Object first;
    /**
     * Typed by the variant: SportPlayTrackActivity for 0, HaylouMarkerOptions otherwise.
     */
    public final Object second;

    public MapReadyAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // OnMapReadyCallback
    public final void onMapReady(HaylouMap haylouMap) {
        switch (this.variant) {
            case 0:
                SportPlayTrackActivity.onDefaultMapReady((LatLngBounds) this.first, (SportPlayTrackActivity) this.second, haylouMap);
                return;
            default:
                SportRunningActivity.addMarkerOnMapReady((SportRunningActivity) this.first, (HaylouMarkerOptions) this.second, haylouMap);
                return;
        }
    }
}
