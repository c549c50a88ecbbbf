/*
 * Runs one-shot location lookups and turns geocoded addresses into short place names.
 * requestLocation registers one shared callback on every enabled LocationManager provider and arms
 * a 20-second timeout on a main-looper Handler. The first fix reaching LocationCallbackListener
 * goes to the stored listener, which is then cleared; if the timeout fires first, the listener
 * gets null instead. stopLocation undoes the registration and the timeout, and because all state
 * is static, only one request is tracked at a time. getAddressFromLocation and extractLocality
 * separately reverse-geocode coordinates and reduce an Address to city and district text.
 */
package com.caldatro.haylou.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import logging.Logger2;
import rf.LogExporter;
import unnamed.OtaPackageHelper;

public final class LocationUtils {
    /**
     * Created once in the static initializer so postDelayed and removeCallbacks always see the
     * same instance, since Handler removes callbacks by identity.
     */
    public static final LocationTimeoutTask timeoutTask;
    /**
     * Created lazily on the main looper by the first requestLocation and kept afterwards.
     */
    public static Handler handler;
    public static LocationManager locationManager;
    /**
     * Holds the last fix delivered to a waiting listener; fixes that arrive after the listener is
     * cleared do not update it.
     */
    public static Location lastLocation;
    /**
     * Pending consumer of the current request; cleared after one delivery, by the timeout task, or
     * by stopLocation.
     */
    public static LocationChangeListener listener;
    public static LocationCallbackListener locationCallback;

    /**
     * Blocking reverse geocode that asks for at most one result; returns that first Address, or
     * null when nothing is found or an IOException is thrown.
     */
    public static Address getAddressFromLocation(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(Utils.getApp(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts a new lookup after cancelling any previous one. Returns false without requesting
     * updates when coarse location permission is missing or when neither the network nor the GPS
     * provider is enabled. Otherwise it returns true, and the result later arrives through
     * locationChangeListener as a Location, or as null on timeout.
     */
    @RequiresPermission(value = "android.permission.ACCESS_FINE_LOCATION")
    public static boolean requestLocation(LocationChangeListener locationChangeListener) {
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return false;
        else {
            if (LocationUtils.handler == null) LocationUtils.handler = new Handler(Looper.getMainLooper());
            // Must run before the new listener is stored, because stopLocation clears listener,
            // removes the old updates and cancels a pending timeout.
            LocationUtils.stopLocation();
            LocationUtils.listener = locationChangeListener;
            LocationUtils.locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
            if (!LocationUtils.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !LocationUtils.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Logger2.info("LocationUtils", "无法定位，请打开定位服务");
                return false;
            } else {
                // Recreated on each request because stopLocation sets it to null.
                if (LocationUtils.locationCallback == null) LocationUtils.locationCallback = new LocationCallbackListener();
                List<String> providers = LocationUtils.locationManager.getProviders(true);
                LogExporter.writeLog("使用LocationManager定位", 3);
                // A minimum time and distance of zero ask each enabled provider for updates as
                // often as it can, delivered on the main thread; the callback acts only on the
                // first.
                for (String provider : providers) LocationUtils.locationManager.requestLocationUpdates(provider, 0, 0, LocationUtils.locationCallback, Looper.getMainLooper());
                // Give up after 20 seconds without a location
                LocationUtils.handler.postDelayed(LocationUtils.timeoutTask, 20000);
                return true;
            }
        }
    }

    /**
     * Cancels the pending timeout, unregisters the callback from the current LocationManager and
     * drops the listener, so a waiting caller receives nothing. Each step checks for null, so the
     * method also works when no request is running.
     */
    @RequiresPermission(value = "android.permission.ACCESS_COARSE_LOCATION")
    public static void stopLocation() {
        if (LocationUtils.handler != null) LocationUtils.handler.removeCallbacks(LocationUtils.timeoutTask);
        if (LocationUtils.locationManager != null) {
            LogExporter.writeLog("结束定位...", 3);
            if (LocationUtils.locationCallback != null) LocationUtils.locationManager.removeUpdates(LocationUtils.locationCallback);
            LocationUtils.locationManager = null;
        }
        if (LocationUtils.listener != null) LocationUtils.listener = null;
        LocationUtils.locationCallback = null;
    }

    /**
     * Builds a short place name from an Address. Returns null if anything throws, for example when
     * getCountryCode returns null and the equalsIgnoreCase call below fails.
     */
    @Nullable
    public static String extractLocality(@NonNull Address address) {
        try {
            String country = address.getCountryCode();
            String cpt = "countryCode : ".concat(String.valueOf(country));
            if (OtaPackageHelper.versionConfig != null) Logger2.debug("splitLocalAddress", cpt);
            boolean isChinaLanguage = country.equalsIgnoreCase("CN");
            String adminArea = address.getAdminArea();
            String locality = address.getLocality();
            String sub = address.getSubLocality();
            String subAdminArea = address.getSubAdminArea();
            String cityName = "";
            String districtName = "";
            // Null or empty parts become empty strings and the rest are trimmed, so the branches
            // below only need to test for emptiness.
            adminArea = TextUtils.isEmpty(adminArea) ? "" : adminArea.trim();
            locality = TextUtils.isEmpty(locality) ? "" : locality.trim();
            subAdminArea = TextUtils.isEmpty(subAdminArea) ? "" : subAdminArea.trim();
            sub = !TextUtils.isEmpty(sub) ? sub.trim() : "";
            if (isChinaLanguage) {
                String cpt2 = "国内环境，app天气显示市+区，手环显示区 adminArea:" + adminArea + " locality:" + locality + " subLocality:" + sub;
                if (OtaPackageHelper.versionConfig != null) Logger2.info("splitLocalAddress", cpt2);
                // Chinese addresses prefer city plus district: locality "Hangzhou" with
                // subLocality "Xihu" gives "Hangzhou Xihu", locality alone gives "Hangzhou", only
                // a subLocality gives that subLocality, and neither gives adminArea.
                cityName = locality;
                districtName = sub;
                if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(districtName)) return cityName + " " + districtName;
                if (TextUtils.isEmpty(districtName) && !TextUtils.isEmpty(cityName)) return cityName; 
                if (!TextUtils.isEmpty(cityName) || TextUtils.isEmpty(districtName)) return adminArea; 
                return districtName;
            } else {
                String cpt2 = "国外环境 adminArea : " +  adminArea + " locality : " +  locality + " subLocality : " +  sub + " subAdminArea:" +  subAdminArea;
                if (OtaPackageHelper.versionConfig != null) Logger2.debug("splitLocalAddress", cpt2);
                // Elsewhere the locality is paired with adminArea unless adminArea is empty or
                // identical: "Lyon" with "Rhone" gives "Lyon Rhone", while "Lyon" with "Lyon"
                // gives "Lyon".
                cityName = locality;
                // Without a locality, it falls back in turn to subAdminArea (joined with adminArea
                // when that differs), then adminArea, then subLocality, and finally the first
                // address line.
                if (cityName.isEmpty()) {
                    if (!subAdminArea.isEmpty()) {
                        if (!adminArea.isEmpty() && !subAdminArea.equals(adminArea)) {
                            return subAdminArea +" "+ adminArea;
                        }
                        return subAdminArea;
                    } else if (!adminArea.isEmpty()) {
                        return adminArea;
                    } else if (!sub.isEmpty()) {
                        return sub;
                    }
                    try {
                        return address.getAddressLine(0);
                    } catch (Exception ignored) {
                        // Any failure while reading the address line yields the fixed text Unknown
                        // rather than null.
                        return "Unknown";
                    }
                } else if (adminArea.isEmpty() || Objects.equals(cityName, adminArea)) {
                    return cityName;
                }
                return cityName + " "+adminArea;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Implements both the Play services LocationCallback and the framework LocationListener, so
     * one object can receive either kind of update; requestLocation registers it only with
     * LocationManager.
     */
    public static final class LocationCallbackListener extends LocationCallback implements LocationListener {
        @Override
        public final void onLocationChanged(Location location) {
            if (LocationUtils.listener != null) {
                LocationUtils.lastLocation = location;
                LocationUtils.listener.onLocationChanged(location);
            }
            LocationUtils.listener = null;
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            // Only logs the provider status and never affects the pending request.
            switch (status) {
                case LocationProvider.AVAILABLE:
                    Log.d("LocationUtils", "当前GPS状态为可见状态");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    Log.d("LocationUtils", "当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.d("LocationUtils", "当前GPS状态为暂停服务状态");
                    break;
            }
        }

        @Override
        public final void onProviderEnabled(String provider) {}

        @Override
        public final void onProviderDisabled(String provider) {}

        @Override
        public final void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Sends fused results through the same one-shot path, using the most recent location
            // in the batch.
            onLocationChanged(locationResult.getLastLocation());
        }

        @Override
        public final void onLocationAvailability(@NonNull LocationAvailability availability) {
            LogExporter.writeLog("onLocationAvailability " + availability.isLocationAvailable(), 3);
            super.onLocationAvailability(availability);
        }
    }

    public interface LocationChangeListener {
        void onLocationChanged(@Nullable Location location);
    }

    static {
        timeoutTask = new LocationTimeoutTask();
    }
}
