/*
 * Holds a fused-location client, its callback and an Rx subscription, and releases them when the
 * observed lifecycle is destroyed. The paused flag records whether the owner was last destroyed or
 * resumed.
 */
package com.caldatro.hayloufun.sport.map.location;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class GGLocation extends ILocationImpl {
    public Activity activity;
    public Lifecycle lifecycle;
    public FusedLocationProviderClient locationClient;
    public LocationCallback locationCallback;
    public Subscription subscription;

    // onDestroy 时置位，onResume 时清除
    public boolean paused;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The flag is set first so that code checking it sees teardown as soon as it starts.
        paused = true;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        if (locationClient != null) {
            // This must run before locationClient is nulled below, because it needs the client
            // reference. locationCallback and subscription are not cleared.
            locationClient.removeLocationUpdates(locationCallback);
        }

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // 释放持有的引用
        activity = null;
        lifecycle = null;
        locationClient = null;
    }

    @Override
    public void onResume(@NonNull @NotNull LifecycleOwner owner) {
        paused = false;
    }
}
