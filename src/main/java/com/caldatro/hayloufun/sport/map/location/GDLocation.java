/*
 * Receives AMap location callbacks and handles them in one of two modes. In one-shot mode it waits
 * for a fix that names a country, stops the client, and stores the detail through
 * saveLocationDetail. Otherwise it forwards each successful fix to the listener as coordinates
 * plus a province, city and district string. onDestroy releases the client and this observer when
 * the lifecycle ends.
 */
package com.caldatro.hayloufun.sport.map.location;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

public class GDLocation extends ILocationImpl implements AMapLocationListener {
    public static final String TAG = "GDLocation";
    public AMapLocationClient locationClient;
    public Lifecycle lifecycle;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The client is stopped, unregistered and destroyed in that order, so no callback reaches
        // this object after it is released.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }

        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        double lat = aMapLocation.getLatitude();
        double lng = aMapLocation.getLongitude();
        String country = aMapLocation.getCountry();
        String province = aMapLocation.getProvince();
        String city = aMapLocation.getCity();
        String area = aMapLocation.getDistrict();
        String addr = country + province + city + area;
        Log.e(TAG, "address:" + addr + ", poi name:" + aMapLocation.getAdCode());

        // One-shot mode does not check the error code. It relies only on the country being
        // present.
        if (isOnlyOnce()) {
            //暂时只关注国家
            if (TextUtils.isEmpty(country)) {
                // Returns without stopping the client, so fixes keep arriving until one carries a
                // country.
                return;
            }
            if (locationClient != null) {
                locationClient.stopLocation();
            }

            // The country is passed as both countryCode and country. The base class's non-empty
            // check on countryCode therefore tests the country, which is already known to be
            // non-empty here.
            saveLocationDetail(lat, lng, country, country, province, city, area);
        } else {
            if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                return;
            }
            // The country is left out here. For example, province "P", city "C" and area "A" reach
            // the listener as "PCA".
            notifyLocationChanged(lat, lng, province + city + area);
        }
    }
}
