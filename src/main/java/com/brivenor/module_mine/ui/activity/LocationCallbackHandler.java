/*
 * Turns a fused-location result into a cached place name. It takes the last fix and
 * reverse-geocodes it in English through a Geocoder built on the GGLocation's activity. Once a
 * non-empty country, region and locality string comes back, it stops further updates, caches the
 * coordinates and names through ILocationImpl and notifies the GGLocation's change listener. If
 * the platform reports no geocoder, it stops updates, logs a warning and returns without caching.
 * The getFromLocation lookup is synchronous and runs on whatever thread delivers this call.
 */
package com.brivenor.module_mine.ui.activity;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationResult;
import com.caldatro.haylou.utils.map.location.GGLocation;
import com.caldatro.haylou.utils.map.location.ILocation;
import com.caldatro.haylou.utils.map.location.ILocationImpl;
import com.caldatro.lib_common.utils.LogUtil;

import location.GGLocationCallback;
import rx.functions.Action1;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Receives GGLocationCallback's location result (target is that callback).
 * The date, wheel and file-observer roles no code constructs, naming another version's members, are dropped.
 */
public final class LocationCallbackHandler implements Action1 {
    public final Object target;

    public LocationCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void call(Object obj) {
        GGLocationCallback callback = (GGLocationCallback) this.target;
        LocationResult result = (LocationResult) obj;
        GGLocation ggLocation = callback.location;
        Location lastLocation = result.getLastLocation();
        // A result with no last fix is ignored, so updates keep running and nothing is logged.
        if (lastLocation != null) {
            // The flag starts as true, so if isPresent throws, the code still tries geocoding
            // instead of stopping updates.
            boolean present = true;
            try {
                present = Geocoder.isPresent();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!present) {
                FusedLocationProviderClient fusedLocationProviderClient = ggLocation.fusedLocationClient;
                // Removal is skipped when the client is null, but the warning and the early return
                // happen either way.
                if (fusedLocationProviderClient != null) {
                    fusedLocationProviderClient.removeLocationUpdates(ggLocation.locationCallback);
                }
                LogUtil.warn("GGLocation", "not support geocoder");
                return;
            }
            try {
                double latitude = lastLocation.getLatitude();
                double longitude = lastLocation.getLongitude();
                List<Address> fromLocation = new Geocoder(ggLocation.activity, Locale.ENGLISH).getFromLocation(latitude, longitude, 1);
                // Only one match is requested. A null list falls through and an empty list
                // returns, and in both cases updates stay active.
                if (fromLocation != null) {
                    if (fromLocation.size() == 0) {
                        return;
                    }
                    Address address = fromLocation.get(0);
                    String countryName = address.getCountryName();
                    String adminArea = address.getAdminArea();
                    String locality = address.getLocality();
                    // Null parts become empty strings and are joined with no separator. For
                    // example, country "France", a null admin area and locality "Paris" give
                    // "FranceParis". The string is empty only when all three parts are null or
                    // empty.
                    String fullAddress = (countryName == null ? "" : countryName) + (adminArea == null ? "" : adminArea) + (locality == null ? "" : locality);
                    LogUtil.debug("GGLocation", "address:" + fullAddress);
                    // Stop updates once a usable address has been resolved.
                    if (!TextUtils.isEmpty(fullAddress)) {
                        FusedLocationProviderClient fusedLocationProviderClient2 = ggLocation.fusedLocationClient;
                        if (fusedLocationProviderClient2 != null) {
                            fusedLocationProviderClient2.removeLocationUpdates(ggLocation.locationCallback);
                        }
                        // The country name is passed as both the fourth and the fifth argument,
                        // and an empty string as the last.
                        ILocationImpl.cacheLocation(latitude, longitude, countryName, countryName, adminArea, locality, "");
                        if (TextUtils.isEmpty(address.getAddressLine(0))) {
                            address.getAddressLine(1);
                        }
                        // The listener receives the raw Location, not the resolved address.
                        ILocation.LocationChangeListener locationChangeListener = ggLocation.locationChangeListener;
                        if (locationChangeListener != null) {
                            locationChangeListener.onLocationChange(lastLocation);
                        }
                    }
                }
            } catch (IOException e2) {
                // Only IOException is caught, and it is printed and swallowed. When it comes from
                // the lookup, updates are still active, so a later fix tries again. Unchecked
                // exceptions reach the caller.
                e2.printStackTrace();
            }
        }
    }
}
