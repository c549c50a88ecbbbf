/*
 * Forwards a map-ready event to a static handler chosen by variant. Variant 0 passes a
 * Workout3DPlaybackCameraConfig and a SportPlayTrackActivity to startPlaybackOnMapReady. Any other
 * variant passes a SportRunningActivity and a list to drawTrackOnMapReady. Wrong types for the
 * chosen variant fail with ClassCastException.
 */
package com.caldatro.hayloufun.sport.playtrack;

import com.caldatro.maps.callback.OnMapReadyCallback;

import com.caldatro.hayloufun.sport.v2.SportRunningActivity;
import com.caldatro.maps.map.HaylouMap;

import java.util.ArrayList;

import workout.map.Workout3DPlaybackCameraConfig;

public final class TrackDrawCallback implements OnMapReadyCallback {
    public final int variant;
    public final Object first;
    public final Object second;

    public TrackDrawCallback(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // OnMapReadyCallback
    public final void onMapReady(HaylouMap haylouMap) {
        switch (this.variant) {
            case 0:
                SportPlayTrackActivity.startPlaybackOnMapReady((Workout3DPlaybackCameraConfig) this.first, (SportPlayTrackActivity) this.second, haylouMap);
                return;
            default:
                // Raw ArrayList cast; the element type is not checked here.
                SportRunningActivity.drawTrackOnMapReady((SportRunningActivity) this.first, (ArrayList) this.second, haylouMap);
                return;
        }
    }
}
