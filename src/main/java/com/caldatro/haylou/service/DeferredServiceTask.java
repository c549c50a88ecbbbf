/*
 * Wraps one deferred action as a Runnable. The constructor stores an int kind and an untyped
 * payload, and run picks a branch by kind and casts the payload to the type that branch needs.
 * Kinds 0 to 3 go to a heart rate insert, a Dongxin request timeout, a calendar refresh and a
 * call-state notification; any other kind treats the payload as a SystemLocation and looks up a
 * position.
 */
package com.caldatro.haylou.service;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import logging.Logger2;
import com.peldenix.agentclient.CallState;
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper;
import com.caldatro.haylou.utils.map.location.SystemLocation;
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity;
import com.caldatro.original.HealthDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DeferredServiceTask implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second; the payload's runtime type must match the kind,
     * or the cast in run throws ClassCastException.
     */
    public DeferredServiceTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Runs one of several deferred actions, chosen by kind, on the payload.
    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            // The whole list goes in one insertAll call, on whatever thread runs this task.
            HealthDatabase.Companion.getInstance().heartRateDao().insertAll((ArrayList) this.payload);
        } else if (kind == 1) {
            DongxinWatchControlHelper dongxinWatchControlHelper = (DongxinWatchControlHelper) this.payload;
            Logger2.warn("Dongxin", "getHealthDataForDx Timeout ");
            // Ends the helper's current request through onRequestFinished after logging the
            // timeout.
            dongxinWatchControlHelper.onRequestFinished(dongxinWatchControlHelper.currentRequest, true);
        } else if (kind == 2) {
            WomanHealthDetailsActivity.refreshCalendar((WomanHealthDetailsActivity) this.payload);
        } else if (kind == 3) {
            CallState.notifyRecognitionStopped((CallState) this.payload);
        } else {
            SystemLocation systemLocation = (SystemLocation) this.payload;
            final Activity activity = systemLocation.activity;
            LocationManager locationManager = systemLocation.locationManager;
            // With no LocationManager the task does nothing.
            if (locationManager != null) {
                List<String> providers = locationManager.getProviders(true);
                if (providers == null || providers.isEmpty()) {
                    return;
                }
                String provider = null;
                // GPS is preferred over network; if neither is among the enabled providers, it
                // returns without a fix.
                if (providers.contains("gps")) {
                    provider = "gps";
                    Log.v("TAG--", "定位方式GPS");
                } else if (providers.contains("network")) {
                    provider = "network";
                    Log.v("TAG--", "定位方式Network");
                } else {
                    return;
                }
                int fineLocationPermission = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
                int coarseLocationPermission = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
                // checkSelfPermission gives 0 (PERMISSION_GRANTED) when a permission is granted,
                // so both fine and coarse location must be granted to go on.
                if (fineLocationPermission != 0 || coarseLocationPermission != 0) {
                    return;
                }
                // Use the first provider that still has a last known location.
                Location location = null;
                // The loop walks every enabled provider in list order, not just the chosen one, so
                // a cached network fix can be used even when gps was picked.
                for (String name : providers) {
                    location = systemLocation.locationManager.getLastKnownLocation(name);
                    if (location != null) {
                        break;
                    }
                }
                if (location != null) {
                    Log.v("TAG--", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    // A cached fix is geocoded and no updates are requested.
                    systemLocation.geocodeLocation(location);
                    return;
                }
                // With no cached fix it listens on the chosen provider, at most every 3000 ms and
                // after at least 1 m of movement, through the SystemLocation's listener.
                systemLocation.locationManager.requestLocationUpdates(provider, 3000L, 1.0f, systemLocation.locationListener);
            }
        }
    }
}
