/*
 * Location source backed by the AMap location SDK that keeps the first successful fix and then
 * stops. The constructor registers with the lifecycle, sets the SDK privacy flags and starts a
 * client polling every 2 seconds in high-accuracy mode with English geocoding. The first fix with
 * a success code stops the client, caches coordinates and region names through cacheLocation and
 * goes to the listener. stopLocation and onDestroy shut the client down, and onDestroy also
 * releases it and leaves the lifecycle.
 */
package com.caldatro.haylou.utils.map.location;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.caldatro.haylou.utils.CommonUtils;

public class GDLocation extends ILocationImpl implements AMapLocationListener {
    public final AMapLocationClient locationClient;
    public final Lifecycle lifecycle;

    public GDLocation(Activity activity, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        Log.e("GDLocation", "initialize====");
        lifecycle.addObserver(this);
        // The privacy flags are set before the client is built; an exception while creating or
        // starting the client is caught and leaves locationClient null, which every later method
        // checks.
        AMapLocationClient.updatePrivacyShow(activity, true, true);
        AMapLocationClient.updatePrivacyAgree(activity, true);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(2000);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.EN);
        AMapLocationClient client = null;
        try {
            client = new AMapLocationClient(CommonUtils.getContext());
            client.setLocationOption(option);
            client.setLocationListener(this);
            client.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationClient = client;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // Failed fixes are logged and ignored, so the client keeps running for its next 2-second
        // attempt.
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            Log.e("GDLocation", "location error:" + location.getErrorCode() + ", " + location.getErrorInfo());
            return;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();

        String country = location.getCountry();
        String province = location.getProvince();
        String city = location.getCity();
        String area = location.getDistrict();
        // The joined address and the ad code are used only in the log line.
        String address = country + province + city + area;
        String name = location.getAdCode();
        Log.e("GDLocation", "address:" + address + ", poi name:" + name);
        if (locationClient != null) {
            // Stopping here makes the request one-shot; caching and the listener run after the
            // stop.
            locationClient.stopLocation();
        }
        // The country is passed as both sCode and country, so the app's stored country is updated
        // when it differs.
        cacheLocation(lat, lng, country, country, province, city, area);
        if (locationChangeListener == null) return;
        // AMapLocation is a subclass of android.location.Location, so it goes to the listener as
        // is.
        locationChangeListener.onLocationChange(location);
    }

    @Override
    public final void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }
        if(lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }
}
