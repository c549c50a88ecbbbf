/*
 * Location helpers in two groups. The first group does synchronous Geocoder reverse lookups that
 * turn coordinates into address text or an Address, and also picks the permission set for the
 * running SDK. The second group wraps LocationManager in static state: requestLocation first calls
 * stopLocation to clear any earlier request, then registers one shared SystemLocationListener on
 * every enabled provider. That listener forwards callbacks to a single static
 * OnLocationChangeListener, and a 20-second main-thread timeout later reports a null location.
 * Because the state is static, only one request is active at a time.
 */
package com.caldatro.lib_common.utils;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 位置服务工具类
 */
public final class LocationUtils {
    /**
     * 根据经纬度，返回地址描述
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return 地址描述，非中文环境下越具体越在前；国家在排除列表中时返回 "--"
     */
    public static String getAddressString(double latitude, double longitude) {
        // Outcomes: an IOException gives null, an excluded country code gives "--", and no
        // geocoder result gives an empty string because the loop never runs.
        try {
            String lan = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            List<String> addressList = new ArrayList<>();
            StringBuilder address = new StringBuilder();
            Geocoder gc = new Geocoder(Utils.getApp(), Locale.getDefault());
            // The maximum result count is 1, so the loop below runs at most once.
            List<Address> la = gc.getFromLocation(latitude, longitude, 1);
            for (int k = 0; k < la.size(); k++) {
                Address ad = la.get(k);
                if (!TextUtils.isEmpty(ad.getCountryCode()) && ExcludedCountries.getCodes().contains(ad.getCountryCode())) {
                    return "--";
                }

                if (lan.toLowerCase().contains("zh") || country.toLowerCase().contains("zh")) {
                    //中文环境下，先加入[城市中文名]
                    if (!TextUtils.isEmpty(ad.getLocality())) {
                        addressList.add(ad.getLocality());
                    }
                    if (!TextUtils.isEmpty(ad.getSubLocality())) {
                        addressList.add(ad.getSubLocality());
                    }

                    // Parts are joined with no separator, city first. For example, Locality "A"
                    // and SubLocality "B" give "AB".
                    for (String addrX : addressList) {
                        address.append(addrX);
                    }

                } else {
                    // Outside Chinese locales the parts are ordered from most to least specific.
                    if (!TextUtils.isEmpty(ad.getSubLocality())) {
                        addressList.add(ad.getSubLocality());
                    }
                    if (!TextUtils.isEmpty(ad.getLocality())) {
                        addressList.add(ad.getLocality());
                    }

                    if (!TextUtils.isEmpty(ad.getSubAdminArea())) {
                        addressList.add(ad.getSubAdminArea());
                    }
                    if (!TextUtils.isEmpty(ad.getAdminArea())) {
                        addressList.add(ad.getAdminArea());
                    }
                    if (!TextUtils.isEmpty(ad.getCountryName())) {
                        addressList.add(ad.getCountryName());
                    }

                    //最多取前三项
                    if (addressList.size() > 3) {
                        // Only the three most specific parts are kept. With all five present, this
                        // leaves sub-locality, locality and sub-admin area, and the country name
                        // is dropped.
                        addressList = addressList.subList(0, 3);
                    }

                    for (String addrX : addressList) {
                        address.append(addrX);
                        // Every part is followed by a space, so a non-empty result ends with a
                        // trailing space.
                        address.append(" ");
                    }
                }
            }
            return address.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException.
        return null;
    }

    /**
     * 根据经纬度，返回[国家]
     *
     * @return 国家名，查不到时为 "unknown"
     */
    public static String getCountryOf(double latitude, double longitude) {
        Address address = getAddressOf(latitude, longitude);
        // "unknown" is returned only when no Address was found. A found Address without a country
        // name still gives null.
        return address == null ? "unknown" : address.getCountryName();
    }

    /**
     * 根据经纬度，返回所在的[城]
     *
     * @return 城市名，查不到时为 "unknown"
     */
    public static String getLocalityOf(double latitude, double longitude) {
        Address address = getAddressOf(latitude, longitude);
        return address == null ? "unknown" : address.getLocality();
    }

    /**
     * 根据经纬度，返回详细地址文字描述
     *
     * @return 地址第一行，查不到时为 "unknown"
     */
    public static String getAddressLineOf(double latitude, double longitude) {
        Address address = getAddressOf(latitude, longitude);
        return address == null ? "unknown" : address.getAddressLine(0);
    }

    /**
     * 根据经纬度，返回地址对象
     *
     * @return 地址对象
     */
    public static Address getAddressOf(double latitude, double longitude) {
        // getFromLocation blocks the calling thread, so these helpers should not run on the main
        // thread.
        Geocoder gc = new Geocoder(Utils.getApp(), Locale.getDefault());
        Address result = null;
        try {
            //由经纬度反查地址
            List<Address> listAddress = gc.getFromLocation(latitude, longitude, 1);
            // An empty result, like an IOException, leaves result null.
            if (listAddress.size() > 0) {
                result = listAddress.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 返回所需定位权限
     *
     * @return 所需定位权限 permissions array
     */
    public static String[] getLocationPermissions() {
        // From Android Q (API 29), background access is a separate permission, so it is added to
        // the set there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION,
                    ACCESS_BACKGROUND_LOCATION};
        }
        return new String[]{
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
        };
    }

    ///////////////////////////////////////////////////////////////////////////
    // 以下都为系统定位需要的方法，定位的时候获取经纬度
    ///////////////////////////////////////////////////////////////////////////
    public static OnLocationChangeListener listener;
    public static SystemLocationListener locationListener;
    public static LocationManager locationManager;
    public static Handler handler;
    /**
     * A single Runnable instance, so removeCallbacks in stopLocation cancels exactly this pending
     * task.
     */
    public static Runnable timeoutTask = LocationUtils::notifyTimeout;

    /**
     * 位置改变监听接口
     */
    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 系统定位数据获取
    ///////////////////////////////////////////////////////////////////////////

    public static OnLocationChangeListener getListener() {
        return listener;
    }

    /**
     * A timeout is reported as onLocationChanged(null), so listeners must treat a null location as
     * "no fix in time". Exceptions thrown by the listener are swallowed. Updates are not stopped
     * here.
     */
    public static void notifyTimeout() {
        if (listener != null) {
            try {
                listener.onLocationChanged(null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 注册. 需要<uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />
     * 在主线程中调用需要校验权限
     *
     * @param minTime     位置信息更新周期（单位：毫秒）
     * @param minDistance 位置变化最小距离：当位置距离变化超过此值时，将更新位置信息（单位：米）
     * @param listener    位置刷新的回调接口
     * @return {@code true}: 初始化成功<br>{@code false}: 初始化失败
     */
    @RequiresPermission(ACCESS_FINE_LOCATION)
    public static boolean requestLocation(final long minTime, final long minDistance, final OnLocationChangeListener listener) {
        // Returns false before touching any state if the listener is null or coarse location
        // permission is missing.
        if (listener == null) return false;
        if (ContextCompat.checkSelfPermission(Utils.getApp(), ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) return false;
        // Created before stopLocation, which cancels the pending timeout on this handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Clears the previous registration, listener and pending timeout before new ones are
        // installed.
        stopLocation();
        locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // 没有开启定位功能
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.d("LocationUtils", "无法定位，请打开定位服务");
            // On this early return the old listener has already been cleared and no timeout is
            // armed.
            return false;
        }
        LocationUtils.listener = listener;
        // stopLocation nulls the listener object whenever a manager existed, so a fresh one is
        // normally created here.
        if (locationListener == null) locationListener = new SystemLocationListener();
        // Only enabled providers are returned. Each gets the same listener, so network and GPS
        // fixes interleave into one callback stream.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);
        }
        // SystemLocationListener does not cancel the timeout on a fix. The null callback arrives
        // 20 s after the request unless stopLocation or another requestLocation runs first.
        startTimeout();
        return true;
    }

    public static void startTimeout() {
        // 20 * 1000 = 20000 ms. This needs the handler, which only requestLocation creates.
        handler.postDelayed(timeoutTask, 20 * 1000);
    }

    /**
     * 反注册
     */
    @RequiresPermission(ACCESS_COARSE_LOCATION)
    public static void stopLocation() {
        // The pending timeout is cancelled first, so it cannot fire after the registration is
        // gone.
        if (handler != null) handler.removeCallbacks(timeoutTask);
        if (locationManager != null) {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                // The listener object is cleared only when a manager exists.
                locationListener = null;
            }
            locationManager = null;
        }
        // After this, SystemLocationListener callbacks that still arrive are dropped by their null
        // checks.
        if (listener != null) listener = null;
    }

    /**
     * Looks up the static listener on each callback rather than keeping its own reference, so
     * clearing it in stopLocation silences forwarding at once.
     */
    public static class SystemLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Called when a new location is found by a location provider.
            if (getListener() != null) {
                getListener().onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (getListener() != null) {
                getListener().onStatusChanged(provider, status, extras);
            }

            // Only logs. On Android Q and later the platform no longer calls onStatusChanged.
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
                default:
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Called when the provider is enabled by the user.
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Called when the provider is disabled by the user
        }
    }
    ///////////////////////////////////////////////////////////////////////////
}
