/*
 * Location source using Android's LocationManager and Geocoder. The constructor registers with the
 * lifecycle, looks up the system location service and posts a DeferredServiceTask one second
 * later. Each non-null fix from locationListener is reverse-geocoded; the first address is cached
 * through cacheLocation, updates are removed, and the listener gets the raw fix, or null when
 * geocoding fails. stopLocation and onDestroy remove the updates, and onDestroy also drops the
 * manager.
 */
package com.caldatro.haylou.utils.map.location;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.haylou.service.DeferredServiceTask;

import java.util.List;
import java.util.Locale;

public class SystemLocation extends ILocationImpl {
    public final Activity activity;
    /**
     * Only onLocationChanged acts; provider and status callbacks are ignored.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.v("TAG--", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                geocodeLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    public LocationManager locationManager;

    public SystemLocation(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        lifecycle.addObserver(this);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            // new Handler() binds to the calling thread's Looper and throws when that thread has
            // none, which the catch absorbs.
            new Handler().postDelayed(new DeferredServiceTask(this, 4), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the geocoder's list, which may be empty, or null when an exception occurs before it
     * is assigned.
     */
    public final List<Address> geocodeLocation(Location location) {
        List<Address> addList = null;
        try {
            double lat = location.getLatitude();
            double lon = location.getLongitude();

            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            // At most 11 results
            addList = geocoder.getFromLocation(lat, lon, 11);
            Log.v("TAG--", "重新获取地址信息：" + addList.toString());
            if (!addList.isEmpty()) {
                // Only the first address is used, and the cached coordinates come from it rather
                // than from the raw fix.
                Address address = addList.get(0);
                double lat1 = address.getLatitude();
                double lon1 = address.getLongitude();
                String countryCode = address.getCountryCode();
                String countryName = address.getCountryName();
                String adminArea = address.getAdminArea();
                String locality = address.getLocality();
                String subAdminArea = address.getSubAdminArea();
                // The country code is passed as sCode, so the app country is updated only when the
                // geocoder supplies one.
                cacheLocation(lat1, lon1, countryCode, countryName, adminArea, locality, subAdminArea);
                if (locationManager != null) {
                    // Removing updates once an address is found makes listening one-shot; with no
                    // address, updates continue.
                    locationManager.removeUpdates(locationListener);
                }
                if (TextUtils.isEmpty(address.getAddressLine(0))) {
                    address.getAddressLine(1);
                }
            }
            if (locationChangeListener == null) return addList;
            // The listener gets the original fix even when the geocoder found no address.
            locationChangeListener.onLocationChange(location);
        } catch (Exception e) {
            // Any failure, including an I/O error from the geocoder, reports null to the listener.
            e.printStackTrace();
            if (locationChangeListener != null) {
                locationChangeListener.onLocationChange(null);
            }
        }
        return addList;
    }

    @Override
    public final void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            // Nulling the manager makes later stopLocation calls and geocode results skip
            // removeUpdates.
            locationManager = null;
        }
    }
}
