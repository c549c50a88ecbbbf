/*
 * Sends a map-ready event to one of two static activity handlers chosen by variant. Variant 0 goes
 * to SportPlayTrackActivity.setupMapOnReady; any other value goes to
 * SelectCityMapActivity.onCityMapReady. The stored activity is cast to the type that matches, so
 * it must be that type or a ClassCastException is thrown.
 */
package com.caldatro.hayloufun.sport.playtrack;

import com.caldatro.maps.callback.OnMapReadyCallback;

import com.caldatro.maps.map.HaylouMap;
import com.caldatro.module_device.v2.SelectCityMapActivity;
import com.brarivia.lib_base.ui.BaseActivity;

public final class ActivityMapCallback implements OnMapReadyCallback {
    public final int variant;
    public final BaseActivity activity;

    public ActivityMapCallback(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // OnMapReadyCallback
    public final void onMapReady(HaylouMap haylouMap) {
        switch (this.variant) {
            case 0:
                SportPlayTrackActivity.setupMapOnReady((SportPlayTrackActivity) this.activity, haylouMap);
                return;
            default:
                SelectCityMapActivity.onCityMapReady((SelectCityMapActivity) this.activity, haylouMap);
                return;
        }
    }
}
