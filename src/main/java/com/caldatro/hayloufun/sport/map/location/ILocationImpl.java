/*
 * Base for location providers. It observes a lifecycle, where every callback just delegates to the
 * default no-op so subclasses override only what they need. It holds the one-shot flag and the
 * listener. It offers two outputs: notifyLocationChanged pushes coordinates and an address to the
 * listener, and saveLocationDetail stores a JSON snapshot in shared preferences and syncs the
 * cached country.
 */
package com.caldatro.hayloufun.sport.map.location;

import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.hayloufun.sport.data.SportCache;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.lib_base.utils.SharedPrefUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ILocationImpl implements DefaultLifecycleObserver, ILocation {
    /**
     * Defaults to true, so subclasses start in the save-once mode until setLocationOnlyOnce(false)
     * is called.
     */
    public boolean onlyOnce = true;
    public ILocation.OnLocationChangedListener listener;

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    public boolean isOnlyOnce() {
        return onlyOnce;
    }

    @Override
    public void setLocationOnlyOnce(boolean only) {
        onlyOnce = only;
    }

    @Override
    public void setOnLocationChangeListener(ILocation.OnLocationChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener the fix is dropped.
     */
    public void notifyLocationChanged(double lat, double lng, String addr) {
        if (listener == null) {
            return;
        }

        if (TextUtils.isEmpty(addr)) {
            // Null or empty addresses are normalised, so the listener never receives a null
            // address.
            addr = "";
        }

        listener.onLocationChange(lat, lng, addr);
    }

    /**
     * Empty country, province, city or area values are left out of the JSON, so the stored key set
     * varies. Only lat and lng are always present.
     */
    public void saveLocationDetail(double lat, double lng, String countryCode, String country, String province, String city, String area) {
        try {
            JSONObject locationJson = new JSONObject();
            locationJson.put("lat", lat);
            locationJson.put("lng", lng);
            if (!TextUtils.isEmpty(country)) {
                locationJson.put("country", country);
            }
            if (!TextUtils.isEmpty(province)) {
                locationJson.put("province", province);
            }
            if (!TextUtils.isEmpty(city)) {
                locationJson.put("city", city);
            }
            if (!TextUtils.isEmpty(area)) {
                locationJson.put("area", area);
            }

            LogUtil.log("ILocationImpl", "locationJson: " + locationJson);

            // Each call overwrites the previous snapshot under the same key.
            SharedPrefUtils.INSTANCE.putString("sport_key_location_detail", locationJson.toString());

            String countryA = SportCache.INSTANCE.getCountry();

            //定位到的国家与缓存的不同时，更新缓存的国家值
            if (!TextUtils.isEmpty(countryCode) && !country.equals(countryA)) {
                SportCache.INSTANCE.setCountry(country);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
