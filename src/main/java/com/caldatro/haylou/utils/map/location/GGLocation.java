/*
 * Location source built around the Google Play services fused location client, with teardown tied
 * to the lifecycle. stopLocation removes updates for the stored callback; onDestroy does the same,
 * marks the instance destroyed, leaves the lifecycle, ends any active Rx subscription and drops
 * its references, while onResume clears the destroyed flag.
 */
package com.caldatro.haylou.utils.map.location;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import location.GGLocationCallback;
import rx.Subscription;

public class GGLocation extends ILocationImpl {
    public Activity activity;
    /**
     * Set true in onDestroy and false again in onResume.
     */
    public boolean destroyed;
    public Subscription subscription;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient fusedLocationClient;
    public GGLocationCallback locationCallback;
    public Lifecycle lifecycle;

    @Override
    public final void stopLocation() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        destroyed = true;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Once these are cleared, stopLocation finds fusedLocationClient null and does nothing.
        activity = null;
        lifecycle = null;
        fusedLocationClient = null;
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        destroyed = false;
    }

}
