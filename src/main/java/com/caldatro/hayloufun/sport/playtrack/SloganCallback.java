/*
 * Camera-animation callback that calls showSlogan on the activity both when the animation finishes
 * and when it is cancelled, so the slogan appears either way.
 */
package com.caldatro.hayloufun.sport.playtrack;

import com.caldatro.maps.map.HaylouMap;

public final class SloganCallback implements HaylouMap.CancelableCallback {
    public final SportPlayTrackActivity activity;

    public SloganCallback(SportPlayTrackActivity sportPlayTrackActivity) {
        this.activity = sportPlayTrackActivity;
    }

    @Override // com.caldatro.maps.map.HaylouMap.CancelableCallback
    public final void onCancel() {
        this.activity.showSlogan();
    }

    @Override // com.caldatro.maps.map.HaylouMap.CancelableCallback
    public final void onFinish() {
        this.activity.showSlogan();
    }
}
